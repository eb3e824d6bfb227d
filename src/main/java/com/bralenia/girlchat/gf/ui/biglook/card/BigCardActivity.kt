/*
 * Shows the cards passed in the intent as a swipeable pager, opens on the given position, and
 * closes at once if the list is empty. The card list is shared by reference with each pager
 * adapter. Unlock events from FlowBus and successful unlock results both set is_unlock on the same
 * entities the adapter reads when it builds pages. Taps and view-model results are passed to
 * CardActivityHandler and BigCardLazy instances created with a number argument.
 */
package com.bralenia.girlchat.gf.ui.biglook.card

import androidx.core.view.isGone
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.bus.FlowBus
import com.kotlin.extensions.bus.eventFlow
import com.kotlin.extensions.view.click
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.databinding.ActivityBigCardBinding
import com.bralenia.girlchat.gf.db.card.CardEntity
import com.bralenia.girlchat.gf.event.EventUnLockOne
import com.bralenia.girlchat.gf.ui.biglook.BigVm
import com.bralenia.girlchat.gf.vftools.Tools
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BigCardActivity : VfActivity<ActivityBigCardBinding, BigVm>() {

    /**
     * Read from the intent extra "botId" and defaults to 0 when that extra is absent; the next
     * field reads the extra "from" in the same way.
     */
    @JvmField val cardIdValue: Lazy<Int> = lazy { intent.getIntExtra("botId", 0) }
    val botIdValue: Lazy<Int> = lazy { intent.getIntExtra("from", 0) }
    private val startIndex: Int by lazy { intent.getIntExtra("position", 0) }
    /**
     * A missing extra gives an empty list, which initView treats as nothing to show.
     */
    val cardList: List<CardEntity> by lazy { intent.getParcelableArrayListExtra("listdata") ?: arrayListOf() }

    override fun initBeforeData() {
        //监听解锁
        FlowBus.eventFlow<EventUnLockOne>().onEach {
            cardList.find { card ->
                card.id == it.cardId
            }?.is_unlock = true
        }.launchIn(lifecycleScope)
        // A background change goes back to the chat it came from, or opens the chat.
        viewModel.bgLiveData.observe(this) { CardActivityHandler(this, 4)(it) }
        viewModel.unlockResult.observe(this) {
            CardActivityHandler(this, 0)(it)
            // Any code other than 1 leaves the list and the pager unchanged.
            if (it.code != 1) return@observe
            currentPosition = binding.viewPager.currentItem
            cardList[currentPosition].is_unlock = true
            // A new adapter builds its pages again from cardList, so the unlocked card's page gets
            // isUnlock true. Setting an adapter puts the pager back on page 0, which is why the
            // position is saved before this and restored after.
            binding.viewPager.adapter = BigCardPagerAdapter(supportFragmentManager).apply {
                this.mList = this@BigCardActivity.cardList
            }
            binding.viewPager.currentItem = currentPosition
        }
    }

    override fun createViewModel(): VfViewModel {
        // Scoped to this activity, and the unlock dialog calls this same instance, so its result
        // reaches the unlockResult observer here.
        return ViewModelProvider(this)[BigVm::class.java]
    }

    override fun createBinding(): ViewBinding {
        return ActivityBigCardBinding.inflate(layoutInflater)
    }

    override fun initData() {
        binding.title.setRightIcon(R.mipmap.vf_report){
            BigCardLazy(this, 4).invoke()
        }
        // Only an unlocked card can become the chat background or be saved; a locked one asks to
        // unlock it first.
        binding.tvStart.click(CardActivityHandler(this, 2))
        binding.tvDownload.click(CardActivityHandler(this, 3))
    }

    override fun initView() {
        //判断列表是否为空
        if (cardList.isEmpty()) {
            finish()
            // Returning right after finish stops the pager from being set up with no pages.
            return
        }
        binding.viewPager.adapter = BigCardPagerAdapter(supportFragmentManager).apply {
            this.mList = this@BigCardActivity.cardList
        }.also {
            adapter = it
        }
        binding.viewPager.currentItem = startIndex

        //是否显示引导
        val showTip = Tools.getBoolean2("TOUCH_TIP", false)
        binding.layPop.isGone = showTip

        binding.layPop.click {
        }
        binding.tvOk.click(CardActivityHandler(this, 1))

    }

    private lateinit var adapter: BigCardPagerAdapter
    var currentPosition = 0

}
