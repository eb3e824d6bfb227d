/*
 * Shows a swipeable card stack whose cards come from PlantVm in pages of 20. The list is fetched
 * by the view model and handed back through plantLiveData to FindFragmentCallbacks, which also
 * handles the start and chat buttons. Loading is started by initListener, restarted from page 1
 * whenever VfEvents.refreshFlow emits, and extended by the card listener when the last card is
 * reached. The flags isRequesting and isLoadingMore, plus pageIndex, are shared between these
 * paths and decide whether another request may start.
 */
package com.bralenia.girlchat.gf.ui.main.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import com.kotlin.extensions.getApp
import com.kotlin.extensions.view.click
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfFragment
import com.bralenia.girlchat.gf.databinding.FragmentFindBinding
import com.bralenia.girlchat.gf.event.VfEvents
import com.bralenia.girlchat.gf.ui.main.adapter.PlanetAdapter
import com.bralenia.girlchat.gf.ui.main.vm.PlantVm
import com.bralenia.girlchat.gf.vftools.Tools
import com.bralenia.girlchat.gf.vftools.getTodayDate
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeableMethod
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class FindFragment : VfFragment<FragmentFindBinding, PlantVm>()  {
    /**
     * The card listener checks both flags and skips any load while either is set; a refresh clears
     * only isRequesting.
     */
    var isRequesting = false
    var isLoadingMore = false
    lateinit var cardManager: CardStackLayoutManager
    /**
     * Starts at 1 and is set back to 1 by initListener and by every refresh before loading.
     */
    var pageIndex = 1
    private val pageSize = 20


    // Built by MainTabFactory kind 0: a card tap opens the bot's profile.
    val adapter: PlanetAdapter by lazy { MainTabFactory(this, 0).invoke() as PlanetAdapter }

    override fun initView() {
        // cardListener is handed to the manager here, so reaching a card position feeds back into
        // the paging logic below.
        cardManager = CardStackLayoutManager(requireActivity(), cardListener).apply {
            this.c.apply {
                this.a = StackFrom.None
                this.b = 3
                this.c = 8f
                this.d = 0.95f
                this.f = Direction.e
                this.e = 0.3f
                this.i = SwipeableMethod.AutomaticAndManual
            }
        }

        binding.cardView.apply {
            adapter = this@FindFragment.adapter

            (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations =
                false
            layoutManager = cardManager
            // Not clipping lets the stacked and dragged cards draw beyond the RecyclerView's
            // padding and bounds.
            setClipToPadding(false)
            setClipChildren(false)
        }


        // The cover and the start label appear unless the stored date string equals today's date.
        if (Tools.showPlantInDate2 != getTodayDate()) {
            binding.imgCover.visibility = View.VISIBLE
            binding.txtStart.text = getApp().getString(R.string.start)
        } else {
            binding.imgCover.visibility = View.GONE
            binding.txtStart.text = getApp().getString(R.string.next)
        }
    }

    override fun createViewModel(): PlantVm? {
        return ViewModelProvider(this).get(PlantVm::class.java)
    }

    override fun createBinding(): FragmentFindBinding? {
        return FragmentFindBinding.inflate(
            layoutInflater
        )
    }

    override fun initData() {
        // Each page of cards goes to FindFragmentCallbacks' list branch, as in PlantActivity.
        viewModel.plantLiveData.observe(this, FindFragmentCallbacks(this, 2))

        // Collected in the view's lifecycle scope, so the refresh stops with the view.
        VfEvents.refreshFlow.onEach {
            isRequesting = false
            pageIndex = 1
            loadCards()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun initListener() {
        pageIndex = 1
        loadCards()
    }

    override fun initObserver() {
        binding.txtStart.click {
            FindFragmentCallbacks(this, 0)(it)
        }
        binding.txtChatNow.click {
            FindFragmentCallbacks(this, 1)(it)
        }
    }

    // Loads more cards once the last card of the current list is reached.
    private val cardListener = object : CardStackListener {
        override fun a(position: Int) {
            if (isRequesting || isLoadingMore) return
            // With 20 items, only reaching position 19 triggers a load.
            if (position == adapter.items.size - 1) {
                isLoadingMore = true
                loadCards()
            }
        }
    }

    private fun loadCards() {
        // Both error and empty layouts are hidden before each request, so an earlier result does
        // not stay on screen while new cards load.
        binding.layNetError.visibility = View.GONE
        binding.layEmpty.visibility = View.GONE
        viewModel.getList(pageIndex, pageSize)
    }
}
