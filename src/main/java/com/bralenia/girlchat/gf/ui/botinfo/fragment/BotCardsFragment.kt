/*
 * Shows a bot's cards in a two-column paged grid with pull-to-refresh and loading on scroll.
 * loadData asks BotInfoVm for page `page` in sets of 10, and every answer arrives in the cardList
 * observer. There, page 1 replaces the list, later pages are appended, and page moves forward only
 * after a non-empty answer. loadingMore and refreshPending keep requests in order: a refresh
 * pulled while a next page is pending runs only once that page answers. Unlock events from the
 * event bus set is_unlock on the loaded items in place.
 */
package com.bralenia.girlchat.gf.ui.botinfo.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.bus.eventFlow
import com.kotlin.extensions.view.a
import com.kotlin.extensions.view.click
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfFragment
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.databinding.FragmentBotCardsBinding
import com.bralenia.girlchat.gf.event.EventUnLockAll
import com.bralenia.girlchat.gf.event.EventUnLockOne
import com.bralenia.girlchat.gf.ui.biglook.card.BigCardActivity
import com.bralenia.girlchat.gf.ui.botinfo.BotInfoVm
import com.bralenia.girlchat.gf.ui.botinfo.adapter.BotCardAdapter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BotCardsFragment : VfFragment<FragmentBotCardsBinding, BotInfoVm>() {

    companion object {
        /**
         * The bot id is stored under "id", and botId reads it lazily, falling back to 0 when no
         * arguments exist.
         */
        fun newInstance(botId: Int) : Fragment {
            val f = BotCardsFragment()
            val args = Bundle()
            args.putInt("id", botId)
            f.arguments = args
            return f
        }
    }

    /**
     * page is the next page to request. It starts at 1, rises only after a non-empty response, and
     * returns to 1 on refresh.
     */
    private var page = 1
    private var refreshPending = false
    private val botId by lazy { arguments?.getInt("id") ?: 0 }
    private val pageSize = 10

    /**
     * loadingMore stays true from a scroll-triggered request until its response, which blocks
     * further scroll loads and defers refreshes.
     */
    private var loading = false
    private var loadingMore = false

    /**
     * adapter and footView are created in initView, and the other init methods and the observers
     * read them, so touching them before initView throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: BotCardAdapter
    lateinit var footView: View

    override fun createViewModel(): VfViewModel = ViewModelProvider(this).get(BotInfoVm::class.java)

    override fun createBinding(): ViewBinding {
        return FragmentBotCardsBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        loadData()
    }

    override fun initData() {
        // Stops at the first card whose id matches and redraws only that cell. If no loaded card
        // matches, nothing changes.
        eventFlow<EventUnLockOne>().onEach {
            val cardId = it.cardId
            for (idx in adapter.items.indices) {
                if (adapter.items[idx].id == cardId) {
                    adapter.items[idx].is_unlock = true
                    adapter.notifyItemChanged(idx)
                    break
                }
            }
        }.launchIn(lifecycleScope)
        eventFlow<EventUnLockAll>().onEach {
            // Only events for this fragment's bot count. Every loaded card is marked unlocked,
            // then the whole list is redrawn.
            if (it.botId == botId) {
                adapter.items.forEach { bean ->
                    bean.is_unlock = true
                }
                adapter.notifyDataSetChanged()
            }
        }.launchIn(lifecycleScope)
        viewModel.unlockResult.observe(viewLifecycleOwner) {
        }
        viewModel.cardList.observe(viewLifecycleOwner) {
            // Every response, whether a success or a failure, clears the spinner, the footer and
            // the loading flags first.
            loading = false
            binding.refreshLay.isRefreshing = false
            loadingMore = false
            footView.visibility = View.GONE
            // cards is null when the response or its data is null.
            val cards = it?.data?.card_list
            if (!cards.isNullOrEmpty()) {
                if (page == 1) {
                    adapter.replaceItems(cards.toMutableList())
                } else {
                    adapter.addItems(cards.toMutableList())
                }
                binding.layNetError.visibility = View.GONE
                binding.rlEmptyBtn.visibility = View.GONE
                binding.layEmpty.visibility = View.GONE
                // Example: page 1 brings 10 cards, replaces the list and sets page to 2, so the
                // next scroll load asks for page 2 and appends its cards.
                page++
            } else {
                if (page == 1) {
                    // A failed load (null) keeps the list; a successful empty first page clears it.
                    if (it != null) adapter.replaceItems(mutableListOf())
                    binding.layNetError.visibility = View.GONE
                    binding.layEmpty.visibility = if (it != null) View.VISIBLE else View.GONE
                } else {
                    // An empty later page only shows a toast. page does not advance, so the next
                    // scroll load asks for the same page again.
                    context?.let { ctx ->
                        Toast.makeText(ctx, R.string.botinfo_tab_load_more_all, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // A refresh pulled while the next page was loading runs now.
            if (refreshPending) {
                refreshPending = false
                page = 1
                loadData()
            }
        }
    }

    override fun initObserver() {
        adapter.itemClickListener = object : BotCardAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // The activity gets a copy of all loaded cards plus the tapped position.
                // putParcelableArrayListExtra needs CardEntity to be Parcelable.
                startActivity(Intent(requireContext(), BigCardActivity::class.java).putExtra("botId", botId).putExtra("position", position)
                    .putParcelableArrayListExtra("listdata", ArrayList(adapter.items)))
            }
        }
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Returns when the RecyclerView has no layout manager.
                val layoutManager =
                    recyclerView.layoutManager as GridLayoutManager? ?: return
                // load the next page once the last item is fully shown while scrolling down
                if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) {
                    // Only downward scrolls count. Example: with 10 items, the request starts once
                    // index 9 is fully visible, and the flags stop a second request until the
                    // first one answers.
                    if (!loading && !loadingMore && dy > 0) {
                        loadingMore = true
                        footView.visibility = View.VISIBLE
                        loadData()
                    }
                }
            }
        })
        binding.tvNetRefresh.click {
            // The retry button requests the current page again, without resetting it.
            loadData()
        }
        binding.refreshLay.setOnRefreshListener {
            // A refresh waits until the pending next-page request has answered.
            if (loadingMore) {
                refreshPending = true
                return@setOnRefreshListener
            }
            // A refresh starts again from the first page, and its response replaces the list.
            page = 1
            loadData()
        }
    }

    override fun initView() {
        binding.rlEmptyBtn.visibility = View.GONE
        binding.tvEmptyTitle.text = getString(R.string.empty_cards)
        // Two columns per row.
        val layoutManager = GridLayoutManager(requireContext(), 2)
        adapter =
            BotCardAdapter()
        binding.rvList.layoutManager = layoutManager
        // The footer is inflated with rvList as its parent but is not attached there, and it stays
        // hidden until a scroll load shows it.
        footView = LayoutInflater.from(context)
            .inflate(R.layout.view_foot, binding.rvList, false)
        footView.visibility = View.GONE
        binding.rvList.a(footView)

        binding.rvList.adapter = adapter

    }

    /**
     * The refresh spinner appears only for page 1, because later pages use the footer instead. The
     * empty and error views are hidden while the request runs, and the result comes back through
     * the cardList observer.
     */
    private fun loadData() {
        if (page == 1) {
            binding.refreshLay.isRefreshing = true
        }
        binding.layNetError.visibility = View.GONE
        binding.layEmpty.visibility = View.GONE
        viewModel.getCardList(botId, page, pageSize)
    }

}
