/*
 * Builds a chat screen with a status-bar-offset top bar, a two-tab ViewPager2, an optional
 * scrolling notice, a collapsible horizontal recommendation strip and a draggable ad image.
 * initView sets up every view and asks the view model for the first page of recommendations.
 * Recommendation results and ad state arrive through LiveData observers tied to the view
 * lifecycle, and each is handed to ChatFragmentCallbacks with its own code. Tapping the ad image
 * shows a loading dialog, then starts a coroutine that waits for the ad and shows it;
 * onDestroyView cancels that coroutine.
 */
package com.bralenia.girlchat.gf.ui.main.fragment

import android.os.Build
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.compose.runtime.ActionInvoker
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.kotlin.extensions.appContext
import com.kotlin.extensions.view.click
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.ads.VfAdControl
import com.bralenia.girlchat.gf.ads.VfAdType
import com.bralenia.girlchat.gf.ads.showAd
import com.bralenia.girlchat.gf.base.VfFragment
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.customview.dragview.DragImageView
import com.bralenia.girlchat.gf.databinding.FragmentChatBinding
import com.bralenia.girlchat.gf.ui.main.adapter.ChatVpAdapter
import com.bralenia.girlchat.gf.ui.main.adapter.RecommendAdapter
import com.bralenia.girlchat.gf.ui.main.vm.RecommendVm
import com.bralenia.girlchat.gf.vftools.DragTool
import com.bralenia.girlchat.gf.vftools.Tools
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class ChatFragment : VfFragment<FragmentChatBinding, RecommendVm>() {

    override fun initData() {
        // Each callback site passes a different code to ChatFragmentCallbacks, so the code chooses
        // which handler runs.
        viewModel.recommendLiveData.observe(viewLifecycleOwner, ChatFragmentCallbacks(this, 3))
    }

    /**
     * The adapter is a fragment field, so the same instance is reused when the view is recreated.
     */
    val recommendAdapterLazy = lazy { RecommendAdapter() }

    override fun initListener() {
    }

    override fun initObserver() {
        // Taps only change the page, so tapping a tab and swiping both update the tab styling
        // through onPageSelected.
        binding.txtChat.click {
            binding.viewPager.currentItem = 0
        }
        binding.txtCollect.click {
            binding.viewPager.currentItem = 1
        }
    }
    var dragAdView: DragImageView? = null
    override fun initView() {

        // Push the top bar below the status bar
        val clTopLayoutParams = binding.clTop.layoutParams as ViewGroup.MarginLayoutParams
        // Adds to the margin from the layout instead of replacing it. For example, a 16 px layout
        // margin and a 63 px status bar give 79 px.
        var statusHeight = clTopLayoutParams.topMargin
        statusHeight += when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                val windowMetrics = requireActivity().windowManager.currentWindowMetrics
                windowMetrics.windowInsets.getInsets(WindowInsets.Type.statusBars()).top
            }
            else -> {
                val resourceId = requireActivity().resources.getIdentifier("status_bar_height", "dimen", "android")
                if (resourceId > 0) {
                    requireActivity().resources.getDimensionPixelSize(resourceId)
                } else {
                    // If the system dimen is not found, no status-bar offset is added.
                    0 
                }
            }
        }
        clTopLayoutParams.topMargin = statusHeight
        binding.clTop.layoutParams = clTopLayoutParams
        
        binding.viewPager.adapter = ChatVpAdapter(this)
        // This keeps up to two pages on each side alive, so switching between the two tabs does
        // not recreate them.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.txtChat.isSelected = position == 0
                // Every position other than 0 selects the collect tab.
                binding.txtCollect.isSelected = position != 0


                val boldTypeface = ResourcesCompat.getFont(appContext, R.font.inter_bold)
                val mediumTypeface = ResourcesCompat.getFont(appContext, R.font.inter_medium)

                binding.txtChat.typeface = if (position == 0) boldTypeface else mediumTypeface
                binding.txtCollect.typeface = if (position == 0) mediumTypeface else boldTypeface

            }
        })


        // If sysConfig or its notice is null, the value becomes an empty string, which hides the
        // notice.
        val appNotice = VfCoreData.sysConfig?.app_notice.orEmpty()

        // Show the notice only if it is set and has not been dismissed before
        binding.clServiceNotify.isVisible =
            appNotice.isNotEmpty() && Tools.localSystemMsg != appNotice

        binding.txtSubTitle.text = appNotice

        // A TextView marquee runs only while the view is selected or focused.
        binding.txtSubTitle.isSelected = true
        binding.txtSubTitle.requestFocus()
        binding.imgDeleteNotice.click {
            // Passes the clicked view to an ActionInvoker built with code 9, this fragment and the
            // notice text.
            ActionInvoker(9, this, appNotice)(it)
        }

        val layoutManager = LinearLayoutManager(requireActivity())
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvRecommend.layoutManager = layoutManager
        // Setting the animator to null stops item changes from animating when the list updates.
        binding.rvRecommend.itemAnimator = null
        binding.rvRecommend.adapter = recommendAdapterLazy.value
        // The strip's chat button opens the bot chat with the role's id.
        recommendAdapterLazy.value.onChatClick = ChatFragmentCallbacks(this, 5)
        // Asks for page 1 with 20 items. The result reaches the adapter through the
        // recommendLiveData observer.
        viewModel.getList(1, 20)
        // The strip starts expanded, and each toggle keeps the icon's selected state matching the
        // strip's visibility.
        binding.imgCloseOrOpen.isSelected = true
        binding.imgCloseOrOpen.click {
            it.isSelected = !it.isSelected
            binding.rvRecommend.isVisible = it.isSelected
        }
        dragAdView = DragTool.addImageView(requireContext(), binding.flayAd, 1, 20, 98, 98)
        // The ad image starts hidden.
        dragAdView?.isVisible = false
        dragAdView?.setImageResource(R.mipmap.vf_chat_ad)
        dragAdView?.click {
            // The loading dialog is dismissed on both the success path and the failure path of
            // showAd.
            showLoading()
            showAd()
        }
        VfAdControl.adLiveData.observe(viewLifecycleOwner, ChatFragmentCallbacks(this, 4))

    }
    var coroutineJob: Job? = null
    override fun onDestroyView() {
        // lifecycleScope follows the fragment, not its view, so a pending ad wait is cancelled
        // here before the view goes away.
        coroutineJob?.cancel()
        super.onDestroyView()
    }
    fun showAd() {
        coroutineJob = lifecycleScope.launch {
            try {
                // Wait at most 15 seconds for the ad to load
                withTimeout(15000){
                    // If loadAd returns null, there is nothing to join and the ad is shown at
                    // once. After 15000 ms, withTimeout throws and the catch block runs.
                    VfAdType.ChatListAd.adUnit.loadAd()?.join()
                }
                loadingDialog?.dismiss()
                showAd(requireActivity(), VfAdType.ChatListAd.adUnit) {
                    // The reward restarts the ad timer and claims the gems.
                    ChatFragmentCallbacks(this@ChatFragment, 7)(it)
                    // After a reward, the image shows again only if another chat-list ad is
                    // available.
                    dragAdView?.isVisible = VfAdControl.getChatListAd() != null
                }

            } catch (e: Throwable) {
                // A timeout, a cancellation or a failed load only dismisses the dialog, and no ad
                // is shown.
                loadingDialog?.dismiss()
            }
        }

    }

    /**
     * The view model is scoped to this fragment, so it survives configuration changes.
     */
    override fun createViewModel(): RecommendVm = ViewModelProvider(this)[RecommendVm::class.java]

    override fun createBinding(): FragmentChatBinding = FragmentChatBinding.inflate(layoutInflater)

}
