/*
 * Shows the user's coin balance, a two-column grid of paid coin products, a reward-ad entry and,
 * when an activity is running, a draggable animation that opens the activity dialog. initView
 * wires the grid and ad entry, initData shows the stored balance and asks CoinsVm for products,
 * and addObserver fills the grid and reacts to activity and coin events. A product tap runs goPay,
 * and an ad tap runs showAd. actDragView is shared by initAct and the event handlers, and actJob
 * is shared by showAd and onDismiss.
 */
package com.bralenia.girlchat.gf.ui.coins

import android.content.DialogInterface
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.kotlin.extensions.view.clickWithTrigger
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.ads.VfAdControl
import com.bralenia.girlchat.gf.ads.VfAdType
import com.bralenia.girlchat.gf.ads.showRewardAd
import com.bralenia.girlchat.gf.base.VfDialog
import com.bralenia.girlchat.gf.core.VfActData
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.customview.dragview.DragLotView
import com.bralenia.girlchat.gf.databinding.DialogCoinsBinding
import com.bralenia.girlchat.gf.event.VfEvents
import com.bralenia.girlchat.gf.ui.coins.adapter.CoinsAdapter
import com.bralenia.girlchat.gf.ui.life.ActDialog
import com.bralenia.girlchat.gf.vftools.DownLoadTool
import com.bralenia.girlchat.gf.vftools.DragTool
import com.bralenia.girlchat.gf.vftools.Tools
import com.bralenia.girlchat.gf.vftools.getTodayDate
import io.evvetia.androidsdk.GooglePlayManager
import io.evvetia.androidsdk.model.PurchaseParams
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class CoinsDialog : VfDialog<DialogCoinsBinding, CoinsVm>() {
    val adapter by lazy { CoinsAdapter() }
    /**
     * Animation view placed in layAct; null means nothing is shown, and every path that clears
     * layAct also nulls it, so the checks below stay in step with the layout.
     */
    private var actDragView: DragLotView? = null
    //协程初始化
    var actJob: Job? = null

    override fun createViewModel(): CoinsVm {
        return ViewModelProvider(this).get(CoinsVm::class.java)
    }

    override fun createBinding(): DialogCoinsBinding {
        return DialogCoinsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.rvList.layoutManager = GridLayoutManager(requireActivity(), 2)
        binding.rvList.adapter = adapter
        // The loading shown here is hidden in goPay once the purchase call returns.
        adapter.onItemClick = { p ->
            showLoading()
            goPay(p.apple_id, VfCoreData.getUserId(), p.price, p.first)
        }
        updateAdView()
        initAct()
    }

    fun updateAdView() {
        // The safe call makes a null adKeys count as empty, so the entry is hidden when no ad id
        // is configured.
        if (!VfAdControl.adKeys?.ad_normal_id.isNullOrEmpty()) {
            binding.layAd.isVisible = true
            if (VfAdType.PayDialogAd.canShow) {
                binding.layAd.alpha = 1f
                binding.tvAd.setText(R.string.watch_ads_to_get_free_coins)
            } else {
                binding.layAd.alpha = 0.5f
                binding.tvAd.setText(R.string.daily_limit_reached)
            }
        } else {
            binding.layAd.isVisible = false
        }
        // The listener is set even when the entry is dimmed, so the click checks canShow again and
        // a dimmed entry does nothing.
        binding.layAd.clickWithTrigger {
            if (!VfAdType.PayDialogAd.canShow) return@clickWithTrigger
            showLoading()
            showAd()
        }
    }


    private fun initAct() {
        if (VfActData.hasActWithProducts()) {
            val actData = VfActData.getFirstAct()
            lifecycleScope.launch {
                // An empty URL is passed when no activity data exists, and only a true result adds
                // the view.
                val result = DownLoadTool.startDownload(actData?.icon_url ?: "")
                if (result) {
                    // The file name is the last path segment of icon_url, so ".../a/anim.json" is
                    // read as "anim.json" in the download folder.
                    val file = File(DownLoadTool.getDownloadDir(), actData!!.icon_url.substringAfterLast('/'))
                    actDragView = DragTool.addLottieView(
                        requireContext(),
                        binding.layAct,
                        20, file
                    )
                    // the activity dialog pops up by itself once a day
                    val shownDate = Tools.getSp().getString("act_dialog", "")
                    // A missing value becomes "" and never equals today's date; the date is saved
                    // before showing, so later calls on the same day skip the popup.
                    if ((shownDate ?: "") != getTodayDate()) {
                        Tools.putString("act_dialog", getTodayDate())
                        ActDialog().show(childFragmentManager, "act")
                    }
                    actDragView?.clickWithTrigger {
                        ActDialog().show(childFragmentManager, "act")
                    }
                }
            }
            // Returning here skips the removal below, which runs only when no activity has
            // products.
            return
        }
        if (actDragView != null) {
            binding.layAct.removeAllViews()
            actDragView = null
        }
    }


    override fun initData() {
        binding.txtCoinNum.text = VfCoreData.getPoint().toString()
        viewModel.getPayList()
    }

    override fun addObserver() {
        // Closing the activity only removes the animation and does not reload it.
        VfEvents.actClose.onEach {
            if (actDragView != null) {
                binding.layAct.removeAllViews()
                actDragView = null
            }
        }.launchIn(lifecycleScope)
        //活动更新
        VfEvents.actUpdate.onEach {
            // The old view is cleared before initAct, which may add a new one once its download
            // succeeds.
            if (actDragView != null) {
                binding.layAct.removeAllViews()
                actDragView = null
            }
            initAct()
        }.launchIn(lifecycleScope)
        // Each list replaces the items in full, and notifyDataSetChanged redraws the whole grid.
        viewModel.payList.observe(this) { list ->
            adapter.items.clear()
            adapter.items.addAll(list)
            adapter.notifyDataSetChanged()
        }
        VfEvents.coinsUpdate.onEach {
            // Also ends any loading indicator still on screen.
            hideLoading()
            binding.txtCoinNum.text = VfCoreData.getPoint().toString()
        }.launchIn(lifecycleScope)
    }

    override fun initListener() {
        binding.disView.clickWithTrigger {
            dismissAllowingStateLoss()
        }
        binding.imgRefresh.clickWithTrigger {
            VfCoreData.refreshUserInfo()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Stops a pending ad load so no ad opens after the dialog is gone.
        actJob?.cancel()
        super.onDismiss(dialog)
    }

    fun goPay(
        appId: String,
        userId: String,
        price: Double,
        isFirst: Boolean
    ) {
        lifecycleScope.launch {
            //这里执行购买
            val ok = GooglePlayManager.d(
                requireActivity(),
                appId,
                PurchaseParams(userId, price.toFloat())
            )
            hideLoading()
            if (ok) {
                if (isFirst) {
                    // Removes position 0 only after success, so the first-purchase product must be
                    // listed first.
                    adapter.items.removeAt(0)
                    adapter.notifyDataSetChanged()
                }
                VfCoreData.refreshUserInfo()
            } else {
                Tools.showToast(R.string.pay_error)
            }
        }
    }

    fun showAd() {
        // Cancelling the previous job keeps repeated taps from stacking ad loads.
        actJob?.cancel()
        actJob = lifecycleScope.launch {
            // A timeout or cancellation lands in onFailure, which hides the loading indicator
            // instead of showing the ad.
            runCatching {
                // wait at most 15 s for the ad to finish loading
                withTimeout(15000) {
                    // When loadAd returns null, nothing is awaited and the ad is shown at once.
                    VfAdType.PayDialogAd.loadAd()?.join()
                }
                hideLoading()
                // A watched ad is counted, its reward claimed (u/get_point) and the entry
                // refreshed, so it dims once the reward uses up the daily limit.
                showRewardAd(requireActivity(), VfAdType.PayDialogAd, CoinsDialogCallback(this@CoinsDialog, 6))
            }.onFailure {
                hideLoading()
            }
        }
    }
}
