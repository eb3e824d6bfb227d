/*
 * Runs a coin-purchase screen with the user's point balance, a two-column grid of pay items loaded
 * through the view model, an optional rewarded-ad row and a draggable activity badge. initEvents
 * requests the pay list, and its observer shows the grid and re-checks the ad row once a
 * successful result arrives. Purchases go through GooglePlayManager.d and ad rewards through
 * showAdWithCallback, and both paths end in VfCoreData.refreshUserInfo. The balance text is
 * rewritten and loading dismissed whenever coinsUpdatedFlow emits, while activity update or remove
 * events tear down the badge and update events rebuild it through loadAct.
 */
package com.bralenia.girlchat.gf.ui.coins

import android.content.Intent
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.onClick
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.ads.VfAdControl
import com.bralenia.girlchat.gf.ads.VfAdType
import com.bralenia.girlchat.gf.ads.showAdWithCallback
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.bean.ActDataBean
import com.bralenia.girlchat.gf.core.VfActData
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.customview.dragview.DragLotView
import com.bralenia.girlchat.gf.databinding.ActivityCoinsBinding
import com.bralenia.girlchat.gf.event.VfEvents
import com.bralenia.girlchat.gf.ui.coins.adapter.CoinsAdapter
import com.bralenia.girlchat.gf.ui.life.ActDialog
import com.bralenia.girlchat.gf.ui.report.ReportActivity
import com.bralenia.girlchat.gf.vftools.DownLoadTool
import com.bralenia.girlchat.gf.vftools.DragTool
import com.bralenia.girlchat.gf.vftools.Tools
import com.bralenia.girlchat.gf.vftools.getTodayDate
import io.evvetia.androidsdk.GooglePlayManager
import io.evvetia.androidsdk.model.PurchaseParams
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class CoinsActivity : VfActivity<ActivityCoinsBinding, CoinsVm>() {
    companion object {
        const val DEFAULT_VALUE = 0
        const val initMarker = 0
    }

    /**
     * The badge currently inside layAct, or null when none is shown; every removal path clears the
     * container and this field together so the null checks stay accurate.
     */
    var dragLotView: DragLotView? = null

    /**
     * The adapter is created on first access to value, which happens in initView when it is
     * attached to rvList.
     */
    val adapterLazy = lazy {
        CoinsAdapter()
    }
    /**
     * Holds only the latest post-reward job, so onDestroy can cancel a pending delayed refresh; an
     * older job replaced here is no longer tracked.
     */
    var coroutineJob: Job? = null

    override fun initBeforeData() {
        // These collectors run in lifecycleScope, so they stop when the activity is destroyed.
        VfEvents.actRemovedFlow.onEach {
            dragLotView?.let {
                binding.layAct.removeAllViews()
                dragLotView = null
            }
        }.launchIn(lifecycleScope)
        // The old badge is removed before loadAct runs, so a refreshed activity does not stack a
        // second view inside layAct.
        VfEvents.actUpdatedFlow.onEach {
            dragLotView?.let {
                binding.layAct.removeAllViews()
                dragLotView = null
            }
            loadAct()
        }.launchIn(lifecycleScope)

        // On failure the grid is hidden, and the refresh icon set up in initData is the only way
        // shown here to request the list again.
        viewModel.payListLiveData.observe(this) {
            if (it.isSuccess) {
                CoinsActionHandler(this, 3).invoke(it)
                binding.rvList.isVisible = true

                refreshAdState()
            } else {
                binding.rvList.isVisible = false
            }
        }

        VfEvents.coinsUpdatedFlow.onEach {
            dismissLoading()
            binding.txtCoinNum.text = VfCoreData.getPoint().toString()
        }.launchIn(lifecycleScope)
    }

    override fun createViewModel(): VfViewModel {
        return ViewModelProvider(this)[CoinsVm::class.java]
    }

    override fun onDestroy() {
        coroutineJob?.cancel()
        super.onDestroy()
    }

    override fun createBinding(): ViewBinding {
        return ActivityCoinsBinding.inflate(layoutInflater)
    }

    override fun initEvents() {
        binding.txtCoinNum.text = VfCoreData.getPoint().toString()
        viewModel.showLoading()
        viewModel.getPayList()
    }

    override fun initData() {
        binding.imgRefresh.onClick {
            viewModel.showLoading()
            viewModel.getPayList()
        }
    }

    override fun initView() {
        // The record icon and its screen are offered only when NSFW content is enabled.
        if(VfCoreData.isNsfwEnabled()) {
            binding.txtTitle.showRightIcon(R.mipmap.record_icon) {
                startActivity(Intent(this, CoinsSpeedRecordActivity::class.java))
            }
        }
        // second right icon of the title bar
        val txtTitle = binding.txtTitle
        txtTitle.binding.ivRight2.isVisible = true
        txtTitle.binding.ivRight2.setImageResource(R.mipmap.report_icon)
        txtTitle.binding.ivRight2.onClick {
            startActivity(Intent(this, ReportActivity::class.java))
        }

        binding.rvList.layoutManager = GridLayoutManager(this, 2)
        binding.rvList.adapter = adapterLazy.value
        // Loading starts on tap, and goPay dismisses it once the purchase call returns, whether it
        // succeeds or fails.
        adapterLazy.value.onItemClick = { p ->
            viewModel.showLoading()
            goPay(p.apple_id, VfCoreData.getUserId(), p.price, p.first)
        }
        refreshAdState()
        loadAct()
    }

    fun refreshAdState() {
        // The listener is replaced on every call, and canShow is checked at click time, so a limit
        // reached after layout still blocks the ad.
        binding.layAd.onClick {
            if (VfAdType.PayPageAd.canShow()) {
                showAd()
            }
        }
        // The ad row is shown only when a buy-page ad id is set. It is dimmed to half alpha once
        // the daily limit is reached, and a click then shows no ad.
        if (!VfAdControl.adKeyBean?.ad_buy_page_id.isNullOrEmpty()) {
            binding.layAd.isVisible = true
            if (VfAdType.PayPageAd.canShow()) {
                binding.layAd.alpha = 1.0f
                binding.tvAd.setText(R.string.watch_ads_to_get_free_coins)
            } else {
                binding.layAd.alpha = 0.5f
                binding.tvAd.setText(R.string.daily_limit_reached)
            }
        } else {
            binding.layAd.isVisible = false
        }
    }

    /**
     * Only the first activity is shown, and its icon is downloaded and stored under the last path
     * segment of icon_url. For example, a URL ending in /badge.json is loaded from badge.json in
     * the download dir. The act_dialog preference keeps the date of the last automatic dialog, so
     * the dialog pops up once per day, while a tap on the badge opens it at any time.
     */
    fun loadAct() {
        if (VfActData.hasActWithProducts()) {
            val bean: ActDataBean.ActListBean? = VfActData.getFirstAct()
            lifecycleScope.launch {
                val result = DownLoadTool.startDownload(bean?.icon_url ?: "")
                if (result) {
                    val dir = DownLoadTool.getDownloadDir()
                    dragLotView = DragTool.addLottieView(
                        this@CoinsActivity, binding.layAct, 20, File(
                            dir, bean!!.icon_url.substringAfterLast('/')
                        )
                    )
                    val actDay = Tools.getPrefs().getString("act_dialog", "") ?: ""
                    if (actDay != getTodayDate()) {
                        Tools.putString("act_dialog", getTodayDate())
                        ActDialog().show(supportFragmentManager, "act")
                    }
                    dragLotView?.onClick {
                        ActDialog().show(supportFragmentManager, "act")
                    }
                }
            }
        } else {
            // With no activity left, any badge still on screen is removed.
            if (dragLotView != null) {
                binding.layAct.removeAllViews()
                dragLotView = null
            }
        }
    }

    /**
     * Price is narrowed to Float for PurchaseParams. After a successful first purchase, the offer
     * is dropped by removing grid position 0, so that offer has to be listed first in the adapter.
     */
    fun goPay(appId: String, userId: String, price: Double, isFirst: Boolean) {
        lifecycleScope.launch {
            val param = PurchaseParams(userId, price.toFloat())
            val result = GooglePlayManager.d(this@CoinsActivity, appId, param)
            dismissLoading()
            if (result) {
                if (isFirst) {
                    adapterLazy.value.items.removeAt(0)
                    adapterLazy.value.notifyDataSetChanged()
                }
                VfCoreData.refreshUserInfo()
            } else {
                Tools.toast(R.string.pay_error)
            }
        }
    }

    /**
     * Waits up to 15000 ms for the ad load job, or goes on at once if loadAd returns null. A
     * timeout throws, and the catch below only hides loading, so no ad is shown.
     */
    fun showAd() {
        lifecycleScope.launch {
            try {
                withTimeout(15000) {
                    VfAdType.PayPageAd.loadAd()?.join()
                }
                viewModel.hideLoading()
                showAdWithCallback(this@CoinsActivity, VfAdType.PayPageAd) { p ->
                    // A watched ad is counted and its reward claimed (u/get_point).
                    CoinsActionHandler(this@CoinsActivity, 5).invoke(p.isSuccess)
                    // A successful reward waits 2 s (2 * 1000 ms) before refreshing user info and
                    // showing the success toast.
                    if (p.isSuccess) {
                        coroutineJob = lifecycleScope.launch {
                            delay(2 * 1000)
                            viewModel.hideLoading()
                            VfCoreData.refreshUserInfo()
                            Tools.toast(R.string.reward_success)
                        }
                    } else {
                        Tools.toast(R.string.ad_down)
                    }
                }
            } catch (e: Throwable) {
                viewModel.hideLoading()
            }
        }
    }
}
