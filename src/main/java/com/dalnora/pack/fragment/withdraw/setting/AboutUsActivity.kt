/*
 * Builds the About page from its layout binding: the back arrow finishes the activity, the header
 * reads "关于我们", and the version, channel, app name and company info lines are filled from string
 * resources.
 */
package com.dalnora.pack.fragment.withdraw.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.dalnora.pack.base.AppBaseActivity
import com.velbelia.hsdj.R
import com.velbelia.hsdj.databinding.ActivityAboutUsBinding

import common.ChannelUtils as ChannelHelper

class AboutUsActivity : AppBaseActivity() {
    override fun getPageId(): String {
        return "p_about_us"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.aboutUsInclude.backIv.setOnClickListener(View.OnClickListener { finish() })
        binding.aboutUsInclude.backTv.text = "关于我们"
        // If formatting the version string throws, the error is swallowed and the version view
        // keeps its layout text.
        try {
            binding.tvAppVersion.text =
                String.format(getString(R.string.setting_versionname), "1.0.2.0")
        } catch (e: Exception) {
        }
        // The channel name comes from ChannelHelper.getChannel for this activity and is inserted
        // into the setting_channel format string.
        binding.settingChannel.text =
            String.format(getString(R.string.setting_channel), ChannelHelper.getChannel(this))
        binding.abountApp2.text = resources.getString(R.string.app_name2)
        binding.tvAppTips.text = resources.getString(R.string.about_us_company_info)
    }

    companion object {
        fun startActivity(mContext: Context) =
            mContext.startActivity(Intent(mContext, AboutUsActivity::class.java))
    }
}
