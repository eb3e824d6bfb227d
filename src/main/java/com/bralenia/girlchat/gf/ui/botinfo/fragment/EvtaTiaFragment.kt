/*
 * Shows a bot's moments in a two-column paged grid, with pull-to-refresh, a retry after network
 * errors and deletion through a confirmation dialog. loadData asks the view model for the current
 * page, and the unlockAllResult observer replaces the list on page 1 or appends later pages, then
 * advances page and clears the loading state. page, isLoading, isLastPage and refreshPending are
 * shared by the scroll listener, the refresh handlers and that observer, so a refresh pulled
 * during a next-page load waits for that answer. adapter and footView are lateinit and set in
 * initView, so initView must run before any code that touches them.
 */
package com.bralenia.girlchat.gf.ui.botinfo.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.a
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfFragment
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.bean.EvtaTiaBean
import com.bralenia.girlchat.gf.databinding.FragmentBotCardsBinding
import com.bralenia.girlchat.gf.dialog.VfSureDialog
import com.bralenia.girlchat.gf.ui.botinfo.BotInfoVm
import com.bralenia.girlchat.gf.ui.botinfo.adapter.EvtaTiaAdapter

class EvtaTiaFragment : VfFragment<FragmentBotCardsBinding, BotInfoVm>() {
    /**
     * The 1-based page to request next, incremented only after a non-empty page arrives, so after
     * two full pages of 10 it is 3.
     */
    private var page = 1
    private val pageSize = 10
    /**
     * True while a next-page request is outstanding, which blocks duplicate scroll loads and
     * defers refreshes.
     */
    private var isLoading = false
    /**
     * Set only when a page comes back empty, so a short page of 4 items still allows one more
     * request, which then returns nothing.
     */
    private var isLastPage = false
    private var refreshPending = false
    /**
     * Falls back to 0 when no arguments were set; newInstance is where the id gets stored.
     */
    val botId by lazy { this.arguments?.getInt("id") ?: 0 }
    private lateinit var footView: View
    lateinit var adapter: EvtaTiaAdapter

    companion object {
        fun newInstance(botId: Int): Fragment {
            val fragment = EvtaTiaFragment()
            val args = Bundle()
            args.putInt("id", botId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
        viewModel.unlockByCardResult.observe(viewLifecycleOwner) {
            // Removes the first item whose card_id equals the emitted id and stops; the cast
            // assumes every adapter item is an EvtaTiaBean.
            adapter.items.forEachIndexed { index, baseCardBean ->
                if ((baseCardBean as EvtaTiaBean).card_id == it) {
                    adapter.removeItem(index)
                    return@observe
                }
            }
        }
        viewModel.unlockAllResult.observe(viewLifecycleOwner) {
            binding.refreshLay.isRefreshing = false
            // A null result or null data gives a null list, which takes the failure branch below.
            val list = it?.data as MutableList<EvtaTiaBean>?
            if (list != null) {
                binding.layNetError.isVisible = false
                // Page 1 replaces the whole list on a first load or refresh, while later pages
                // append and hide the loading footer.
                if (page == 1) {
                    if (list.isEmpty()) {
                        binding.layEmpty.isVisible = true
                    }
                    adapter.replaceItems(list)
                } else {
                    isLoading = false
                    footView.isVisible = false
                    adapter.addItems(list)
                }
                if (list.isEmpty()) {
                    isLastPage = true
                } else {
                    page++
                }
            } else {
                isLoading = false
                footView.isVisible = false
                // The error layout appears only when nothing is shown yet, so a failed later page
                // keeps the items already listed.
                if (adapter.items.isEmpty()) {
                    binding.layNetError.isVisible = true
                }
            }
            // A refresh pulled while the next page was loading runs now.
            if (refreshPending) {
                refreshPending = false
                isLastPage = false
                page = 1
                loadData()
            }
        }
    }

    override fun createViewModel(): VfViewModel = ViewModelProvider(this)[BotInfoVm::class.java]

    override fun createBinding(): ViewBinding = FragmentBotCardsBinding.inflate(layoutInflater)

    override fun initListener() {
        loadData()
    }

    override fun initObserver() {
        adapter.itemClickListener = object : EvtaTiaAdapter.OnItemClickListener {
            override val fragment = this@EvtaTiaFragment
        }

        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as GridLayoutManager?
                if (layoutManager != null) {
                    val itemCount = layoutManager.itemCount
                    val lastPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    // Loads the next page only when the last item is fully visible and the user
                    // scrolls down (dy > 0), so layout passes with dy 0 do not fire it.
                    if (lastPosition == itemCount - 1) {
                        if (!isLastPage && !isLoading && dy > 0) {
                            isLoading = true
                            footView.isVisible = true
                            loadData()
                        }
                    }
                }
            }
        })
        // The block resets paging to page 1 and reloads after a network error.
        binding.tvNetRefresh.a {
            isLastPage = false
            page = 1
            loadData()
        }
        binding.refreshLay.setOnRefreshListener {
            // A refresh waits until the pending next-page request has answered.
            if (isLoading) {
                refreshPending = true
                return@setOnRefreshListener
            }
            isLastPage = false
            page = 1
            loadData()
        }
    }

    override fun initView() {
        binding.rlEmptyBtn.isVisible = false
        binding.tvEmptyTitle.text = getString(R.string.empty_moment)
        val layoutManager = GridLayoutManager(requireContext(), 2)
        adapter = EvtaTiaAdapter()
        binding.rvList.layoutManager = layoutManager
        footView = LayoutInflater.from(context).inflate(R.layout.view_foot, binding.rvList, false)
        footView.isVisible = false
        // Footer shown while the next page is loading
        binding.rvList.a(footView)
        binding.rvList.adapter = adapter
    }

    fun loadData() {
        // Only a first-page load shows the pull spinner; later pages rely on the footer instead.
        if (page == 1) {
            binding.refreshLay.isRefreshing = true
        }
        binding.layNetError.isVisible = false
        binding.layEmpty.isVisible = false
        viewModel.getMomentList(
            botId,
            page,
            pageSize
        )
    }

    // Confirmation dialog that deletes the given moment when accepted
    class ItemDeleteDialog(private val fragment: EvtaTiaFragment, private val bean: EvtaTiaBean, context: Context?) : VfSureDialog(context!!) {
        override fun reset() {
            // Dismisses the dialog before asking the view model to delete the moment by its
            // card_id.
            dismiss()
            fragment.viewModel.deleteMoment(bean.card_id)
        }
    }
}

/**
 * Lets callers name the nested dialog without qualifying it by the fragment class.
 */
typealias EvtaTiaDeleteDialog = EvtaTiaFragment.ItemDeleteDialog
