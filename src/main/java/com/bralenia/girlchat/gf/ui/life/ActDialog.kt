/*
 * Shows the current promotion from VfActData as an animation fetched from its pic_url and lets the
 * user buy its first product. Tapping the buy button or the animation runs goPay, which sends a
 * report through the view model and then awaits GooglePlayManager.d in the dialog's lifecycle
 * coroutine scope. A false result only shows an error toast. A true result refreshes user and
 * promotion data, emits on purchaseFlow and closes the dialog. The leaveShown flag is shared by
 * dismiss and goPay and decides whether a close request shows the leave prompt or really closes.
 */
package com.bralenia.girlchat.gf.ui.life

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.bindClicks
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfDialog
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.bean.ActDataBean
import com.bralenia.girlchat.gf.core.VfActData
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.databinding.DialogActBinding
import com.bralenia.girlchat.gf.event.VfEvents
import com.bralenia.girlchat.gf.vftools.DownLoadTool
import com.bralenia.girlchat.gf.vftools.Tools
import io.evvetia.androidsdk.GooglePlayManager
import io.evvetia.androidsdk.model.PurchaseParams
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.launch

class ActDialog : VfDialog<DialogActBinding, LifetimeVm>() {

    /**
     * Stays false until the first close request or a successful payment; once it is true, dismiss
     * closes the dialog.
     */
    var leaveShown = false
    /**
     * Lazy, so it is read once on first use and later changes to VfActData.currentAct are not
     * seen; when it is null, initView and goPay do nothing.
     */
    val actData: ActDataBean.ActListBean? by lazy { VfActData.currentAct }

    override fun dismiss() {
        // The first close attempt shows the leave prompt instead of closing
        if (!leaveShown) {
            leaveShown = true
            binding.layLot.visibility = View.GONE
            binding.layLeave.visibility = View.VISIBLE
            return
        }
        super.dismiss()
    }

    override fun createViewModel(): VfViewModel {
        return ViewModelProvider(this).get(LifetimeVm::class.java)
    }

    override fun createBinding(): ViewBinding {
        return DialogActBinding.inflate(layoutInflater)
    }

    override fun initView() {
        actData?.apply {
            lifecycle.coroutineScope.launch {
                // A null pic_url is passed as an empty string, and the animation is loaded only
                // when startDownload returns true.
                if (DownLoadTool.startDownload(pic_url ?: "")) {
                    // The file is looked up in the download directory under the URL's last path
                    // segment, e.g. ".../anim/promo.json" gives "promo.json".
                    val videoFile =
                        File(DownLoadTool.getDownloadDir(), pic_url.substringAfterLast('/'))
                    binding.latView.setAnimation(FileInputStream(videoFile), videoFile.name)
                    binding.latView.playAnimation()
                }
            }
        }
    }

    override fun initListener() {
    }

    fun goPay() {
        actData?.apply {
            // Only the first product in the list is offered, and a null list means nothing
            // happens.
            product_list?.get(0)?.let { itemData ->
                val userId = VfCoreData.appUserId
                val appleId = itemData.apple_id ?: ""
                // The price string is parsed to a Float, e.g. "9.99" gives 9.99f, and a null price
                // gives 0f.
                val price = itemData.price?.toFloat() ?: 0f
                val actId = id
                val productId = itemData.id
                showLoading()
                // The report is sent before the payment result is known, so every attempt is
                // reported, including failed ones.
                viewModel.buyActReport(actId, productId)
                lifecycle.coroutineScope.launch {
                    val activity = requireActivity()
                    val purchaseParams = PurchaseParams(userId, price)
                    GooglePlayManager.d(activity, appleId, purchaseParams).apply {
                        // Loading is hidden for both outcomes before the result is checked.
                        hideLoading()
                        if (!this) {
                            Tools.showToast(R.string.pay_error)
                            return@launch
                        }
                        VfCoreData.refreshUserInfo()
                        VfEvents.purchaseFlow.emit(0)
                        VfActData.refreshActData()
                        // Set before closing so that a later dismiss() closes at once instead of
                        // showing the leave prompt.
                        leaveShown = true
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    override fun initObserver() {
        // The buy button and the animation both start the same payment.
        bindClicks(binding.tvBuy) { goPay() }
        bindClicks(binding.latView) { goPay() }
        bindClicks(binding.ivClose1) { dismiss() }
        bindClicks(binding.ivClose2) { dismiss() }
    }

}
