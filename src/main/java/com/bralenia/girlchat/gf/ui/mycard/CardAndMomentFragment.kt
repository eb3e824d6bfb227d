/*
 * Shows a two-column grid of one bot's cards (type 0) or moments (type 1), fetched in pages of 10
 * through MyCardVm.getCardAndMomentList and rendered from cardAndMomentLiveData. The fields page,
 * isRefreshing and isLoadingMore are shared by loadCardList, refreshFragmentContent, the scroll
 * listener and the observer. A refresh resets page to 1, and reaching the bottom while scrolling
 * down requests the next page. Every result clears both flags and hides the footer. A non-null
 * deleteResultLiveData value triggers a full refresh, so deletions made through the adapter's
 * delete path show up in the list.
 */
package com.bralenia.girlchat.gf.ui.mycard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.melrera.MelreRaClickListener
import com.kotlin.extensions.view.a
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfFragment
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.databinding.FragmentBotCardsBinding
import com.bralenia.girlchat.gf.ui.report.ReportActivity
import com.bralenia.girlchat.gf.ui.mycard.adapter.CardAndMomentAdapter

class CardAndMomentFragment : VfFragment<FragmentBotCardsBinding, MyCardVm>() {

    companion object {
        /**
         * Packs botId and type into the arguments under "id" and "type"; the lazy botId and type
         * properties read them back.
         */
        fun newInstance(botId: Int, type: Int): Fragment {
            val fragment = CardAndMomentFragment()
            val bundle = Bundle()
            bundle.putInt("id", botId)
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var footView: View
    lateinit var adapter: CardAndMomentAdapter
    /**
     * Number of the next page to request; it starts at 1 and is reset to 1 by
     * refreshFragmentContent.
     */
    var page = 1
    private val pageSize = 10
    var isRefreshing = false
    var isLoadingMore = false
    var selectedPosition = RecyclerView.NO_POSITION

    /**
     * Yields 1 when the bundle lacks "id" and 0 when there is no arguments bundle at all.
     */
    val botId by lazy { arguments?.getInt("id", 1) ?: 0 }
    val type by lazy { arguments?.getInt("type", 0) ?: 0 }

    override fun createViewModel(): VfViewModel {
        return ViewModelProvider(this)[MyCardVm::class.java]
    }

    override fun createBinding(): ViewBinding {
        return FragmentBotCardsBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        // First load, with page still 1, so the refresh indicator is shown instead of the footer.
        loadCardList()
    }

    override fun initView() {
        if (type == 0) {
            binding.tvEmptyTitle.setText(R.string.no_card)
            binding.tvEmptyContent.setText(R.string.no_card_tip)
        }
        if (type == 1) {
            binding.tvEmptyTitle.setText(R.string.no_card)
            binding.tvEmptyContent.setText(R.string.no_card_tip)
        }

        val layoutManager = GridLayoutManager(requireContext(), 2)
        adapter = CardAndMomentAdapter(requireContext(), arrayListOf())
        binding.rvList.layoutManager = layoutManager

        // RecyclerView
        footView = LayoutInflater.from(context).inflate(R.layout.view_foot, binding.rvList, false).apply {
            visibility = View.GONE
        }
        binding.rvList.a(footView)
        binding.rvList.adapter = adapter
    }

    override fun initObserver() {

        adapter.setOnItemClickListener(object : CardAndMomentAdapter.OnItemClickListener {
            override val fragment = this@CardAndMomentFragment
            override fun onItemClick(position: Int) = MelreRaClickListener(adapter, position, 0)(binding.rvList)
            override fun onReportClick(position: Int) = startActivity(Intent(requireContext(), ReportActivity::class.java).putExtra("botId", botId))
            override fun onDeleteClick(position: Int) = MelreRaClickListener(adapter, position, 1)(binding.rvList)
        })

        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                // The bottom is reached when the last fully visible position equals itemCount - 1,
                // for example position 9 when itemCount is 10. dy > 0 limits this to downward
                // scrolls, and the two flags stop a second request while one is pending.
                val lastPosition =
                    (rv.layoutManager as GridLayoutManager?)?.findLastCompletelyVisibleItemPosition()
                val isReachBottom = lastPosition != null
                        && lastPosition == ((rv.layoutManager as GridLayoutManager?)?.itemCount?.minus(1))

                if (isReachBottom
                    && !isRefreshing
                    && !isLoadingMore
                    && dy > 0
                ) {
                    isLoadingMore = true
                    footView.visibility = View.VISIBLE
                    loadCardList()
                }
            }
        })

        binding.rlNetBtn.a {
            refreshFragmentContent()
        }

        binding.rlEmptyBtn.a {
            CardAndMomentFragmentCallback(this, 1)(it)
        }

        // SwipeRefreshLayout
        binding.refreshLay.setOnRefreshListener { refreshFragmentContent() }
    }

    override fun initData() {
        // Any non-null value refreshes, whatever its content.
        viewModel.deleteResultLiveData.observe(viewLifecycleOwner){ success ->
            if (success != null){
                refreshFragmentContent()
            }
        }

        viewModel.cardAndMomentLiveData.observe(viewLifecycleOwner){ result ->
            isLoadingMore = false
            isRefreshing = false
            footView.visibility = View.GONE

            when {
                result?.isSuccess == true -> {
                    // Page 1 means a first load or a refresh, so the old items are dropped before
                    // the new ones are appended.
                    if (page == 1) {
                        binding.refreshLay.isRefreshing = false
                        adapter.data.clear()
                        adapter.notifyDataSetChanged()
                    }

                    // With null data the observer stops here, after a page-1 clear, leaving the
                    // layout visibilities as loadCardList set them.
                    val result = result.data ?: return@observe
                    result.let {
                        adapter.data.addAll(it)
                        adapter.notifyDataSetChanged()
                    }

                    if (result.isNotEmpty()) {
                        // An empty page leaves page unchanged, so the next bottom scroll asks for
                        // the same page again. For example, two full pages move page from 1 to 3.
                        page++
                    }

                    if (adapter.data.isEmpty()) {
                        binding.rvList.visibility = View.GONE
                        binding.layNetError.visibility = View.GONE
                        binding.layEmpty.visibility = View.VISIBLE
                    } else {
                        binding.rvList.visibility = View.VISIBLE
                        binding.layNetError.visibility = View.GONE
                        binding.layEmpty.visibility = View.GONE
                    }
                }

                // A null result shows the error layout only on page 1; on later pages the items
                // already loaded stay visible.
                result == null -> {
                    if (page == 1) {
                        binding.refreshLay.isRefreshing = false
                        binding.rvList.visibility = View.GONE
                        binding.layNetError.visibility = View.VISIBLE
                        binding.layEmpty.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun refreshFragmentContent() {
        // Ignores a refresh while another is pending, so page is not reset mid-request.
        if (isRefreshing) {
            return
        }

        isRefreshing = true
        page = 1
        loadCardList()
    }

    fun loadCardList() {
        // Only page 1 uses the swipe indicator; later pages rely on the footer shown by the scroll
        // listener.
        if (page == 1) {
            binding.refreshLay.isRefreshing = true
        }

        binding.layNetError.visibility = View.GONE
        binding.layEmpty.visibility = View.GONE
        viewModel.getCardAndMomentList(botId, type, page, pageSize)
    }
}
