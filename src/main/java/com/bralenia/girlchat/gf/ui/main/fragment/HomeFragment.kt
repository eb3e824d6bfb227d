/*
 * Runs the home screen, which has a horizontal tab strip tied to a ViewPager2, a top bar that
 * fades as the app bar collapses, and floating animated badges placed in the layVip container.
 * initView builds the fixed recommend tab and the pager, then calls updateVip and initAct to
 * decide which badge to show from the VIP and NSFW state. addObserver collects event flows and the
 * view model's tab list, and uses them to rebuild or remove the badges and to replace every tab
 * after position 0. Both badges share layVip, and actDragView and vipDragView record which badge
 * was last attached there.
 */
package com.bralenia.girlchat.gf.ui.main.fragment

import android.animation.ObjectAnimator
import android.os.Build
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.kotlin.extensions.view.clicks
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfFragment
import com.bralenia.girlchat.gf.bean.l.HomeTabBean
import com.bralenia.girlchat.gf.core.VfActData
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.customview.dragview.DragLotView
import com.bralenia.girlchat.gf.databinding.FragmentHomeBinding
import com.bralenia.girlchat.gf.event.VfEvents
import com.bralenia.girlchat.gf.ui.main.adapter.HomeTabAdapter
import com.bralenia.girlchat.gf.ui.main.adapter.HomeVpAdapter
import com.bralenia.girlchat.gf.ui.main.vm.HomeVm
import com.bralenia.girlchat.gf.vftools.CtrTool
import com.bralenia.girlchat.gf.vftools.DownLoadTool
import com.bralenia.girlchat.gf.vftools.DragTool
import com.bralenia.girlchat.gf.vftools.Tools
import java.io.File
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class HomeFragment : VfFragment<FragmentHomeBinding, HomeVm>() {

    /**
     * The activity badge, set inside initAct's coroutine after its icon file downloads, and set
     * back to null whenever the code empties layVip for it.
     */
    var actDragView:DragLotView? = null
    /**
     * The VIP promo badge, non-null from when updateVip attaches it until one of the removal paths
     * clears layVip.
     */
    var vipDragView:DragLotView? = null

    /**
     * Both adapters are created lazily on first access, which happens in initView; index 0 of each
     * holds the recommend tab.
     */
    val tabAdapter:HomeTabAdapter by lazy { HomeTabAdapter() }

    val vpAdapter: HomeVpAdapter by lazy { HomeVpAdapter(this) }

    /**
     * ViewModelProvider(this) scopes HomeVm to this fragment, so HomeSureDialog reaches the same
     * instance through fragment.vm.
     */
    override fun createViewModel(): HomeVm = ViewModelProvider(this).get(HomeVm::class.java)

    override fun createBinding(): FragmentHomeBinding = FragmentHomeBinding.inflate(layoutInflater)

    override fun initListener() {

    }

    override fun initEvent() {
        binding.fl1.clicks(HomeActionHandler(this, 2))
        // Switching NSFW off asks first; switching it on doesn't.
        binding.imgNsChoose.clicks(HomeActionHandler(this, 3))
        binding.imgSearch.clicks {
            CtrTool.searchAct(requireActivity())
        }
        binding.imgSysNotify.clicks {
            CtrTool.sysNotifyAct(requireContext())
        }
        binding.imgMyCreations.clicks {
            // A userId of "0" is treated as logged out, so the login-required event is posted
            // instead of opening the screen.
            if (VfCoreData.userId == "0") {
                VfEvents.postLoginRequired()
            } else {
                CtrTool.shareMyAi(requireActivity())
            }
        }
        binding.imgDailyWa.clicks {
            CtrTool.dailyCheckIn(requireActivity())
        }
    }

    /**
     * Every collector is launched in viewLifecycleOwner.lifecycleScope, so it is cancelled when
     * the view is destroyed.
     */
    override fun addObserver() {

        // 0 slides the floating views back in, 1 slides them out to the side
        VfEvents.dragViewSlideFlow
            .onEach { state ->
                vipDragView?.let {
                    when(state) {
                        0 -> {
                            // State 0 animates translationX from the 55dp offset back to 0 over
                            // 200 ms; state 1 does the reverse, and any other value is ignored.
                            ObjectAnimator.ofFloat(it,"translationX",Tools.dpToPx(55).toFloat(),0f).apply {
                                duration = 200
                                start()
                            }
                        }
                        1 -> {
                            ObjectAnimator.ofFloat(it,"translationX",0f,Tools.dpToPx(55).toFloat()).apply {
                                duration = 200
                                start()
                            }
                        }
                    }
                }
                // The same animation runs on the activity badge, so both badges move together.
                actDragView?.let {
                    when(state) {
                        0 -> {
                            ObjectAnimator.ofFloat(it,"translationX",Tools.dpToPx(55).toFloat(),0f).apply {
                                duration = 200
                                start()
                            }
                        }
                        1 -> {
                            ObjectAnimator.ofFloat(it,"translationX",0f,Tools.dpToPx(55).toFloat()).apply {
                                duration = 200
                                start()
                            }
                        }
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        VfEvents.nsfwChangeFlow
            .onEach {
                // Re-runs both badge checks under the new NSFW value, then mirrors that value on
                // the toggle icon.
                updateVip()
                initAct()
                binding.imgNsChoose.isSelected = it
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        VfEvents.actRefreshFlow
            .onEach {
                actDragView?.let {
                    // removeAllViews empties the whole layVip container before initAct rebuilds
                    // the activity badge.
                    binding.layVip.removeAllViews()
                    actDragView = null
                }
                initAct()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        VfEvents.actRemoveFlow
            .onEach {
                actDragView?.let {
                    // Drops the activity badge without adding a new one.
                    binding.layVip.removeAllViews()
                    actDragView = null
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        VfEvents.vipChangeFlow
            .onEach {
                vipDragView?.let {
                    binding.layVip.removeAllViews()
                    vipDragView = null
                }
                // initAct adds the activity badge again when the user is VIP and NSFW is on.
                initAct()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The recommend tab at position 0 stays, everything after it is replaced
        vm.tabsFlow.onEach { tabs ->
            if (tabs != null) {
                tabAdapter.let {
                    // Worked example: with items [recommend, a, b] and tabs [x, y], the range 1..2
                    // (count 2) is cleared and reported as removed, then x and y are appended and
                    // reported as inserted at 1, which gives [recommend, x, y].
                    val oldPosition = 1
                    val oldSize = it.items.size
                    if (oldPosition < it.items.size){
                        it.items.subList(oldPosition,oldSize).clear()
                    }
                    it.notifyItemRangeRemoved(oldPosition,oldSize - oldPosition)
                    it.items.addAll(tabs)
                    it.notifyItemRangeInserted(1,tabs.size)
                }
                // The pager list is rebuilt the same way, so tab index i always matches page i;
                // onTabClick and onPageSelected depend on this.
                vpAdapter.let {
                    val oldPosition = 1
                    val oldSize = it.tabs.size
                    if (oldPosition < it.tabs.size){
                        it.tabs.subList(oldPosition,oldSize).clear()
                    }
                    it.notifyItemRangeRemoved(oldPosition,oldSize - oldPosition)
                    it.tabs.addAll(tabs)
                    it.notifyItemRangeInserted(1,tabs.size)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun initView() {
        binding.clTop.apply {
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                val hostActivity = requireActivity()
                // On API 30 and above the status-bar inset comes from the window metrics; older
                // versions read the system status_bar_height dimen, and 0 is used if that dimen is
                // missing.
                val statusHeight = if (Build.VERSION.SDK_INT >= 30) {
                    hostActivity.windowManager.currentWindowMetrics.windowInsets
                        .getInsets(WindowInsets.Type.statusBars()).top
                } else {
                    val identifier = hostActivity.resources.getIdentifier("status_bar_height", "dimen", "android")
                    if (identifier > 0) hostActivity.resources.getDimensionPixelSize(identifier) else 0
                }
                // Moves the top bar below the status bar.
                topMargin += statusHeight
            }
        }
        binding.imgNsChoose.apply {
            // The NSFW toggle is shown only while VfCoreData.isConfigOk() returns false.
            isVisible = !VfCoreData.isConfigOk()
        }
        binding.imgNsChoose.isSelected = VfCoreData.isNsfwEnabled()

        val recommendTab = HomeTabBean(null, getString(R.string.recommend))
        tabAdapter.apply {
            val size = items.size
            // The recommend tab is appended at the current end of the list, which is position 0
            // for a fresh adapter.
            items.add(size, recommendTab)
            notifyItemInserted(size)
        }
        binding.rvTab.apply {
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            adapter = tabAdapter
        }
        tabAdapter.onTabClick = {
            binding.vpMainList.setCurrentItem(it, true)
        }
        binding.vpMainList.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Keeps the tab strip in step with swipes by highlighting and scrolling to the
            // selected page's tab.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabAdapter.selectedPosition = position
                tabAdapter.notifyDataSetChanged()
                binding.rvTab.smoothScrollToPosition(position)
            }
        })
        // Keeps up to 100 pages alive on each side, so tab pages are not recreated while swiping.
        binding.vpMainList.offscreenPageLimit = 100
        binding.vpMainList.adapter = vpAdapter

        updateVip()

        initAct()

        // verticalOffset runs from 0 down to -totalScrollRange. With a range of 200 and an offset
        // of -50, alpha is 1 - 0.25 = 0.75, and alpha reaches 0 when the bar is fully collapsed.
        binding.abLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val range = appBarLayout.totalScrollRange.toFloat()
            val alpha = 1f + verticalOffset / range
            binding.clTop.alpha = alpha
        })
    }

    /**
     * Shows the VIP badge to non-VIP users who have NSFW enabled, and otherwise removes any VIP
     * badge present.
     */
    fun updateVip() {
        if (!VfCoreData.isVip() && VfCoreData.isNsfwEnabled()) {
            val dragView  = DragLotView(requireContext(), null)
            dragView.setAnimation("vf_vip.json")

            dragView.setRepeatCount(-1)
            dragView.playAnimation()

            // The badge is a 100dp square anchored at the bottom-end corner, with a 10dp bottom
            // margin.
            val params = FrameLayout.LayoutParams(
                Tools.dpToPx(100),
                Tools.dpToPx(100)
            )
            params.gravity = Gravity.BOTTOM or Gravity.END
            params.bottomMargin = Tools.dpToPx(10)
            dragView.layoutParams = params

            // Clears the container first, so this badge replaces whatever layVip held.
            binding.layVip.removeAllViews()
            binding.layVip.addView(dragView)
            vipDragView = dragView
            dragView.clicks {
                DragTool.jumpAct(requireActivity())
            }
        } else {
            vipDragView?.let {
                binding.layVip.removeAllViews()
                vipDragView = null
            }
        }
    }

    /**
     * Shows the activity badge to VIP users with NSFW on when activity data exists, downloading
     * its icon asynchronously; in every other case it removes any existing activity badge.
     */
    fun initAct() {
        if (VfCoreData.isVip() && VfCoreData.isNsfwEnabled()) {
            val actDataBean = VfActData.getActData()
            // Requires non-null data, a non-empty act_list, and a non-empty product_list on the
            // first entry.
            if (actDataBean != null && !actDataBean.act_list.isNullOrEmpty() && !actDataBean.act_list?.get(0)?.product_list.isNullOrEmpty()) {
                val actB = VfActData.firstAct
                viewLifecycleOwner.lifecycleScope.launch {
                    val url = actB?.icon_url ?: ""
                    // If the download reports false, no view is added and actDragView is left as
                    // it was.
                    val download = DownLoadTool.startDownload(url)
                    if (download) {
                        val dir = DownLoadTool.downloadDir
                        // The downloaded file is found in downloadDir under the URL's last path
                        // segment; for example, ".../img/badge.json" becomes "badge.json".
                        val fi = actB?.icon_url!!.substringAfterLast('/')
                        val file = File(dir, fi)
                        val dragView = DragTool.addLottieView(
                            requireContext(),
                            binding.layVip,
                            0,
                            file
                        )
                        actDragView = dragView
                        actDragView?.clicks(HomeActionHandler(this@HomeFragment, 8))
                    }
                }
                // Returns before the removal below; the badge appears later, when the coroutine
                // finishes.
                return
            }
        }
        // Reached when the VIP, NSFW or data checks fail.
        actDragView?.let {
            binding.layVip.removeAllViews()
            actDragView = null
        }
    }

}
