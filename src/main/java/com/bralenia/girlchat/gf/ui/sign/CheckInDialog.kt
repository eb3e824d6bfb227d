/*
 * Runs a seven-day check-in dialog. Setup asks the view model for the sign list and posts it to
 * signDataLiveData; initData observes that stream and signResultLiveData. The sign button calls
 * toSign(0). The double button waits up to 15 seconds for an ad to load, shows it, then calls
 * toSign(1). Dismissing cancels any pending ad job and lets MainActivity advance its popup queue.
 */
package com.bralenia.girlchat.gf.ui.sign

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.ViewExt
import com.bralenia.girlchat.gf.ads.VfAdType
import com.bralenia.girlchat.gf.ads.showAd
import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.base.VfDialog
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.databinding.DialogCheckInBinding
import com.bralenia.girlchat.gf.ui.main.MainActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class CheckInDialog : VfDialog<DialogCheckInBinding, CheckInVM>() {

    /**
     * Set by showAd and cancelled in dismiss, so the ad-loading wait stops once the dialog closes.
     */
    var pendingSignAdJob: Job? = null
    /**
     * When this is null, dismiss skips advancing the popup queue.
     */
    var mainActivity: MainActivity? = null

    override fun createViewModel(): VfViewModel {
        return ViewModelProvider(this)[CheckInVM::class.java]
    }

    override fun createBinding(): ViewBinding {
        return DialogCheckInBinding.inflate(layoutInflater)
    }

    /**
     * Loading is shown before the request and hidden in both the success and the failure branch,
     * so the spinner is cleared either way.
     */
    override fun initListener() {
        val vm = viewModel
        vm.showLoading()
        val params = VfParams.create()
        vm.launchRequest({ vm.api.getSignList(params.toRequestBody()) }, { res ->
            vm.hideLoading()
            vm.signDataLiveData.postValue(res)
        }, {
            vm.hideLoading()
        })
    }

    override fun initObserver() {
        ViewExt.onClick(binding.imgClose) { dismiss() }
        // Signs with ad_status 1, but only after the ad has been shown.
        ViewExt.onClick(binding.txtDouble) { showAd() }
        // Plain check-in, sent with ad_status 0.
        ViewExt.onClick(binding.txtSign) { viewModel.toSign(0) }
    }

    /**
     * Views are added in day order, so index i in every one of the five lists refers to day i + 1.
     */
    override fun initView() {
        dayContainers.add(binding.clDay1)
        dayContainers.add(binding.clDay2)
        dayContainers.add(binding.clDay3)
        dayContainers.add(binding.clDay4)
        dayContainers.add(binding.clDay5)
        dayContainers.add(binding.clDay6)
        dayContainers.add(binding.clDay7)

        dayStatueViews.add(binding.imgDay1BgStatue)
        dayStatueViews.add(binding.imgDay2BgStatue)
        dayStatueViews.add(binding.imgDay3BgStatue)
        dayStatueViews.add(binding.imgDay4BgStatue)
        dayStatueViews.add(binding.imgDay5BgStatue)
        dayStatueViews.add(binding.imgDay6BgStatue)
        dayStatueViews.add(binding.imgDay7BgStatue)

        dayNumViews.add(binding.txtDay1Num)
        dayNumViews.add(binding.txtDay2Num)
        dayNumViews.add(binding.txtDay3Num)
        dayNumViews.add(binding.txtDay4Num)
        dayNumViews.add(binding.txtDay5Num)
        dayNumViews.add(binding.txtDay6Num)
        dayNumViews.add(binding.txtDay7Num)

        dayDateViews.add(binding.txtDay1Date)
        dayDateViews.add(binding.txtDay2Date)
        dayDateViews.add(binding.txtDay3Date)
        dayDateViews.add(binding.txtDay4Date)
        dayDateViews.add(binding.txtDay5Date)
        dayDateViews.add(binding.txtDay6Date)
        dayDateViews.add(binding.txtDay7Date)

        dayBgViews.add(binding.imgDay1Bg)
        dayBgViews.add(binding.imgDay2Bg)
        dayBgViews.add(binding.imgDay3Bg)
        dayBgViews.add(binding.imgDay4Bg)
        dayBgViews.add(binding.imgDay5Bg)
        dayBgViews.add(binding.imgDay6Bg)
        dayBgViews.add(binding.imgDay7Bg)
    }

    override fun initData() {
        // The day list fills the seven cells; a sign result gives the points and closes.
        viewModel.signDataLiveData.observe(viewLifecycleOwner, CheckInDialogCallback(this, 4))
        viewModel.signResultLiveData.observe(viewLifecycleOwner, CheckInDialogCallback(this, 3))
    }

    /**
     * The job is cancelled before super.dismiss, so an ad wait still running cannot outlive the
     * dialog.
     */
    override fun dismiss() {
        pendingSignAdJob?.cancel()
        mainActivity?.advancePopupQueue()
        super.dismiss()
    }

    fun showAd() {
        pendingSignAdJob = lifecycleScope.launch {
            // A timeout, a load error or cancellation from dismiss all land in onFailure, which
            // clears the loading.
            runCatching {
                // Wait at most 15 seconds for the ad to finish loading
                withTimeout(15_000L) {
                    // If loadAd returns null there is nothing to wait for, and the ad is shown at
                    // once.
                    VfAdType.SignInAd.instance.loadAd()?.join()
                }
                // Loading is cleared before the ad appears so it is not left over the ad.
                hideLoading()
                showAd(requireActivity(), VfAdType.SignInAd.instance) {
                    // sign with ad
                    viewModel.toSign(1)
                }
            }.onFailure {
                hideLoading()
            }
        }
    }

    /**
     * Each list holds seven views, filled in initView.
     */
    val dayContainers = mutableListOf<View>()
    val dayDateViews = mutableListOf<TextView>()
    private val dayBgViews = mutableListOf<ImageView>()
    val dayStatueViews = mutableListOf<ImageView>()
    private val dayNumViews = mutableListOf<TextView>()
    var isFirstLoad = true

}
