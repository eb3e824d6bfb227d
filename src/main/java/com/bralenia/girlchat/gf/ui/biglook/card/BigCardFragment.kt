/*
 * Shows one card page: its image, a lock overlay while the card is locked, and badges with its
 * intimacy and point values. initView copies the page arguments into fields, and initListener
 * draws the page from those fields. A FlowBus unlock event for this card id redraws the image and
 * hides the overlay without rebuilding the page. Tapping the overlay opens a confirm dialog that
 * asks the host activity's view model to unlock the card.
 */
package com.bralenia.girlchat.gf.ui.biglook.card

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.bus.FlowBus
import com.kotlin.extensions.bus.eventFlow
import com.kotlin.extensions.view.click
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfFragment
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.databinding.FragmentBigCardBinding
import com.bralenia.girlchat.gf.event.EventUnLockOne
import com.bralenia.girlchat.gf.ui.biglook.BigVm
import com.bralenia.girlchat.gf.vftools.ImageLoadTool
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BigCardFragment : VfFragment<FragmentBigCardBinding, BigVm>() {

    private var isUnlock = false
    private var heartCount = 0
    private var diamondCount = 0
    var imageUrl = ""
    var cardId = 0

    override fun initData() {
        //监听解锁
        FlowBus.eventFlow<EventUnLockOne>().onEach {
            // Events for other cards are ignored. The reload passes 0 as the last argument, the
            // same value initListener uses for an unlocked card.
            if (it.cardId == cardId) {
                isUnlock = true
                ImageLoadTool.display(
                    requireContext(),
                    binding.ivCard,
                    imageUrl,
                    R.mipmap.vf_default_big,
                    R.mipmap.vf_default_big,
                    0
                )
                binding.layUnLock.visibility = View.GONE
            }
        }.launchIn(lifecycleScope)
        viewModel.unlockResult.observe(viewLifecycleOwner) {
        }
    }

    override fun createViewModel(): VfViewModel {
        // Scoped to this fragment, so this is a separate BigVm from the activity's; unlock
        // requests go through the activity's instance.
        return ViewModelProvider(this)[BigVm::class.java]
    }

    override fun createBinding(): ViewBinding {
        return FragmentBigCardBinding.inflate(layoutInflater)
    }

    /**
     * Reads isUnlock, imageUrl and the two counts, so it needs initView to have filled them first.
     */
    override fun initListener() {
        //每次绑定数据 动态更新
        binding.layUnLock.isVisible = !isUnlock
        ImageLoadTool.display(
            requireContext(),
            binding.ivCard,
            imageUrl,
            R.mipmap.vf_default_big,
            R.mipmap.vf_default_big,
            if (isUnlock) 0 else 25
        )

        // Both badges are shown, then hidden by count. Hearts 0 and diamonds 5 leaves only the
        // coins badge, which gets its own rounded background. Hearts 3 and diamonds 0 leaves only
        // the heart badge. With both at 0 neither badge shows, though the numbers are still
        // written.
        binding.layHeart.visibility = View.VISIBLE
        binding.layCoins.visibility = View.VISIBLE
        if (heartCount == 0) {
            binding.layHeart.visibility = View.GONE
            binding.layCoins.setBackgroundResource(R.drawable.bg_main_r14)
        }
        if (diamondCount == 0) {
            binding.layCoins.visibility = View.GONE
        }
        binding.tvHeartNumber.text = "$heartCount"
        binding.tvDiamondNumber.text = "$diamondCount"
    }

    override fun initObserver() {
        binding.layUnLock.click {
            // The cast requires this fragment to be hosted by BigCardActivity.
            BigCardAskUnLockDialog(requireActivity() as BigCardActivity, cardId, imageUrl).apply {
                setContentRes(R.string.unlock_card_first)
            }.show()
        }
    }

    override fun initView() {
        // The !! throws if the fragment was created without arguments; BigCardPagerAdapter always
        // sets them with these keys.
        isUnlock = arguments?.getBoolean("isUnlock", false)!!
        heartCount = arguments?.getInt("intimacyValue", 0)!!
        cardId = arguments?.getInt("cardId", 0)!!
        arguments?.getInt("botId", 0)!!
        diamondCount = arguments?.getInt("point", 0)!!
        imageUrl = arguments?.getString("image_url", "")!!
    }
}
