/*
 * Shows a swipeable card stack loaded page by page through PlantVm, with a cover image hiding it
 * on the first visit of each day. The paging fields are shared with PlantClickHandler: loadPage
 * asks the view model for a page, the observer set in initBeforeData fills the adapter and
 * advances page, and cardListener calls loadPage again when the top card reaches the last item.
 * The start and chat buttons also route to PlantClickHandler, which reads cardManager and adapter
 * to act on the top card.
 */
package com.bralenia.girlchat.gf.ui.main

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.mContext
import com.kotlin.extensions.view.click
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.databinding.ActivityPlantBinding
import com.bralenia.girlchat.gf.ui.main.adapter.PlanetAdapter
import com.bralenia.girlchat.gf.ui.main.vm.PlantVm
import com.bralenia.girlchat.gf.vftools.Tools
import com.bralenia.girlchat.gf.vftools.getTodayDate
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeableMethod

class PlantActivity : VfActivity<ActivityPlantBinding, PlantVm>() {
    companion object {
        const val requestCode = 0
    }

    /**
     * Next page number to request; reset to 1 in initEvents and raised by the result handler after
     * each non-empty page.
     */
    var page = 1
    private val pageSize = 20
    /**
     * isEnd stops further loads after an empty page; isLoading blocks repeated requests from
     * cardListener until a later page's result arrives.
     */
    var isEnd = false
    var isLoading = false

    lateinit var cardManager: CardStackLayoutManager

    val adapter: PlanetAdapter by lazy {
        PlanetAdapter()
    }

    private val cardListener = object : CardStackListener {
        override fun a(position: Int) {
            // 滑动到最后一张时自动加载下一页
            if (!isEnd && !isLoading && position == adapter.itemOrEmpty.size - 1) {
                isLoading = true
                loadPage()
            }
        }
    }

    override fun createViewModel(): VfViewModel = ViewModelProvider(this).get(PlantVm::class.java)

    override fun initBeforeData() {
        viewModel.plantLiveData.observe(this, PlantClickHandler(this, 2))
    }

    override fun createBinding(): ViewBinding = ActivityPlantBinding.inflate(layoutInflater)

    override fun initEvents() {
        page = 1
        loadPage()
    }

    override fun initData() {
        binding.txtStart.click(action = PlantClickHandler(this, 0))

        binding.txtChatNow.click(action = PlantClickHandler(this, 1))
    }

    override fun initView() {
        // 初始化 CardStackLayoutManager
        cardManager = CardStackLayoutManager(this, cardListener).apply {
            setStackFrom(StackFrom.None)
            setVisibleCount(3)
            setTranslationInterval(8.0f)
            setScaleInterval(0.95f)
            setSwipeThreshold(0.3f)
            setDirections(Direction.HORIZONTAL)
            setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
        }

        binding.cardView.adapter = adapter
        (binding.cardView.itemAnimator as? DefaultItemAnimator)
            ?.supportsChangeAnimations = false
        binding.cardView.layoutManager = cardManager
        binding.cardView.clipToPadding = false
        binding.cardView.clipChildren = false

        // When the stored date differs from today the cover is shown with the start label;
        // otherwise the deck is visible at once with the next label.
        if (Tools.showPlantInDate1 != getTodayDate()) {
            binding.imgCover.visibility = View.VISIBLE
            binding.txtStart.text = mContext.getString(R.string.start)
        } else {
            binding.imgCover.visibility = View.GONE
            binding.txtStart.text = mContext.getString(R.string.next)
        }
    }

    private fun loadPage() {
        binding.layNetError.visibility = View.GONE
        binding.layEmpty.visibility = View.GONE
        viewModel.getList(page, pageSize)
    }

    lateinit var footView: View
}
