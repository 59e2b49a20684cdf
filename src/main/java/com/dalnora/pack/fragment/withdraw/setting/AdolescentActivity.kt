/*
 * Toggles a teen-mode flag kept under the "ADOLESCENT_SWITCH" preference key. onCreate inflates
 * the binding and then calls addListener. addListener sets the header, shows the icon for the
 * stored value (off when the key is absent), and adds a click handler. Each click reads the stored
 * value, flips it, swaps the icon and shows a toast naming the new state.
 */
package com.dalnora.pack.fragment.withdraw.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.dalnora.pack.base.AppBaseActivity
import com.velbelia.hsdj.R
import com.velbelia.hsdj.databinding.ActivityAdolescentBinding

import util.PrefsHelper

/**
 * 青少年模式
 */
class AdolescentActivity : AppBaseActivity() {
    /**
     * Assigned in onCreate before addListener runs; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAdolescentBinding

    override fun getPageId(): String {
        return "p_adolescent"
    }

    private fun addListener() {
        binding.aboutUsInclude.backIv.setOnClickListener { finish() }
        binding.aboutUsInclude.backTv.text = "青少年模式"
        // A missing key reads as false, so teen mode starts off and the unchecked icon is shown.
        if (PrefsHelper.getBoolean("ADOLESCENT_SWITCH", false)) {
            binding.adolescentIcon.setBackgroundResource(R.drawable.agree_icon)
        } else {
            binding.adolescentIcon.setBackgroundResource(R.drawable.unagree_icon)
        }
        binding.adolescentIcon.setOnClickListener(View.OnClickListener {
            // The click reads the stored preference each time rather than the icon, so the toggle
            // always follows what was last saved.
            if (PrefsHelper.getBoolean("ADOLESCENT_SWITCH", false)) {
                binding.adolescentIcon.setBackgroundResource(R.drawable.unagree_icon)
                PrefsHelper.putBoolean("ADOLESCENT_SWITCH", false)
                Toast.makeText(this, "青少年模式已关闭", Toast.LENGTH_SHORT).show()
            } else {
                binding.adolescentIcon.setBackgroundResource(R.drawable.agree_icon)
                PrefsHelper.putBoolean("ADOLESCENT_SWITCH", true)
                Toast.makeText(this, "青少年模式已开启", Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdolescentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must follow the binding assignment because addListener reads binding straight away.
        addListener()
    }

    companion object {
        fun startActivity(mContext: Context) {
            mContext.startActivity(
                    Intent(mContext, AdolescentActivity::class.java)
            )
        }
    }
}
