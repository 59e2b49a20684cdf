/*
 * Toggles the barrage flag stored under the "BARRAGE_SWITCH" preference key, which reads as on
 * when absent. onCreate inflates the binding and calls addListener, which sets the header and a
 * click handler. The handler flips the stored value and swaps the icon. onResume sets the icon
 * from the stored value, so the first display and each return to the page show what is saved.
 */
package com.dalnora.pack.fragment.withdraw.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.dalnora.pack.base.AppBaseActivity
import com.velbelia.hsdj.R
import com.velbelia.hsdj.databinding.ActivityBarrageBinding

import util.PrefsHelper

/**
 * 弹幕开关
 */
class BarrageActivity : AppBaseActivity() {
    lateinit var binding: ActivityBarrageBinding

    override fun getPageId(): String {
        return "p_barrage"
    }

    private fun addListener() {
        // 控制头部返回键的监听
        binding.aboutUsInclude.backIv.setOnClickListener { finish() }
        binding.aboutUsInclude.backTv.text = "弹幕开关"
        // Each click reads the saved value with a default of true, writes its opposite, and sets
        // the matching icon.
        binding.checkboxIcon.setOnClickListener {
            if (PrefsHelper.getBoolean("BARRAGE_SWITCH", true)) {
                binding.checkboxIcon.setBackgroundResource(R.drawable.unagree_icon)
                PrefsHelper.putBoolean("BARRAGE_SWITCH", false)
            } else {
                binding.checkboxIcon.setBackgroundResource(R.drawable.agree_icon)
                PrefsHelper.putBoolean("BARRAGE_SWITCH", true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBarrageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        addListener()
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate on every resume, so the icon matches the preference even if it
        // changed while the page was hidden.
        if (PrefsHelper.getBoolean("BARRAGE_SWITCH", true)) {
            binding.checkboxIcon.setBackgroundResource(R.drawable.agree_icon)
        } else {
            binding.checkboxIcon.setBackgroundResource(R.drawable.unagree_icon)
        }
    }

    companion object {
        fun startActivity(mContext: Context) {
            mContext.startActivity(
                    Intent(mContext, BarrageActivity::class.java)
            )
        }
    }
}
