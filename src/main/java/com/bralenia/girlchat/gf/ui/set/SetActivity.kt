/*
 * Settings screen: it creates its SetVm and view binding and gives each row a
 * SetActivityClickListener with its own action code. It observes the view model's event stream
 * through that same listener class. initView reads stored flags for the GIF toggle icon and the
 * ad-consent row. Log-out and the two-step account deletion start here through confirmation
 * dialogs, and resetAd hands the consent reset to SetActivityResetAd.
 */
package com.bralenia.girlchat.gf.ui.set

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.click
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.databinding.ActivitySetBinding
import com.bralenia.girlchat.gf.vftools.Tools

class SetActivity : VfActivity<ActivitySetBinding, SetVm>() {

    /**
     * GIF toggle state, true until initView loads the stored "isGifOpen" value.
     */
    var gifOpen:Boolean = true

    override fun createViewModel(): VfViewModel {
        return ViewModelProvider(this).get(SetVm::class.java)
    }

    override fun createBinding(): ViewBinding {
        return ActivitySetBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // The listener picks the action from the code, so these numbers must match
        // SetActivityClickListener. Code 1 is taken by the event observer in initBeforeData.
        binding.layEmail.click(SetActivityClickListener(this, 3))
        binding.layPwd.click(SetActivityClickListener(this, 4))
        binding.ivImage.click(SetActivityClickListener(this, 5))
        binding.laySex.click(SetActivityClickListener(this, 6))
        binding.layAds.click(SetActivityClickListener(this, 0))
        binding.layTermsOfUs.click(SetActivityClickListener(this, 7))
        binding.layPrivacyPolicy.click(SetActivityClickListener(this, 8))
        binding.layReport.click(SetActivityClickListener(this, 9))
        binding.layDeleteAccount.click(SetActivityClickListener(this, 10))
        binding.tvLoginOut.click(SetActivityClickListener(this, 2))
    }

    override fun initView() {
        // 是否需要显示gif， 默认true
        gifOpen = Tools.getBoolean2("isGifOpen", true)
        // The icon follows the stored flag: open image when true, closed image when false.
        binding.ivImage.setImageResource(if (gifOpen) R.mipmap.vf_open_s else R.mipmap.vf_open_n)
        // ads
        val adsOpen = Tools.getBoolean2("ump_show", false)
        // The ad-consent row appears only when "ump_show" is stored as true. With no stored value
        // it stays hidden.
        binding.layAds.visibility = if (adsOpen) View.VISIBLE else View.GONE
        // The version label is a fixed string, not read from the package.
        binding.tvVersion.text = "1.3.0"
    }

    override fun initBeforeData() {
        // Every value posted to eventLiveData reaches a SetActivityClickListener built with code
        // 1.
        viewModel.eventLiveData.observe(this, SetActivityClickListener(this, 1))
    }

    fun resetAd() = SetActivityResetAd(this).resetAd()

    fun showLogOut() {
        LogOutDialog(this).apply {
            setContentRes(R.string.log_out_tip)
            setCancelText(R.string.confirm)
            setSureText(R.string.cancel)
            show()
        }
    }

    /**
     * Only this dialog is shown here. Confirming it opens DeleteAccountSecondDialog, which sends
     * the request.
     */
    fun showDelAccA() {
        DeleteAccountFirstDialog(this).apply {
            setContentRes(R.string.delete_account_tip1)
            setCancelText(R.string.confirm)
            setSureText(R.string.cancel)
            show()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
