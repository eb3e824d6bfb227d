/*
 * Shows one paged list of the user's roles, filtered by the type and state arguments, in a
 * two-column staggered grid. loadData asks MakeRoleCenterVm for the current page. The roleList
 * observer then replaces the rows on page 1 or appends them for later pages, and after that either
 * advances page or marks the list finished. Pull-to-refresh, refreshFlow and reloadFlow all
 * restart at page 1, while the scroll listener fetches the next page once the last item is fully
 * in view. Row and edit taps go to PubChildAction with codes 2 and 3, and a successful roleInfo
 * result goes to it with code 5.
 */
package com.bralenia.girlchat.gf.ui.create.role.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.a
import com.kotlin.extensions.view.onClick
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfFragment
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.bean.l.MyRolesEntity
import com.bralenia.girlchat.gf.bean.l.MyRolesListBean
import com.bralenia.girlchat.gf.databinding.FragmentPubChildBinding
import com.bralenia.girlchat.gf.event.VfEvents
import com.bralenia.girlchat.gf.ui.create.role.adapter.MyBotListAdapter
import com.bralenia.girlchat.gf.ui.create.role.vm.MakeRoleCenterVm
import com.bralenia.girlchat.gf.vftools.Tools
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PubChildFragment constructor():VfFragment<FragmentPubChildBinding, MakeRoleCenterVm>() {
    
    /**
     * Cleared on every result and set true again when a page comes back shorter than pageSize,
     * which stops the scroll listener from asking for more pages.
     */
    var isLoading = false
    /**
     * True while a scroll-triggered page is in flight, so repeated scroll events cannot start a
     * second request; every result clears it, whether it succeeded or failed.
     */
    var isLoadingMore = false
    lateinit var footView: View
    var rolesBean: MyRolesListBean? = null

    /**
     * Read from the arguments written by newInstance, and 0 when the fragment has no arguments.
     */
    private val type by lazy { arguments?.getInt("type") ?: 0 }

    private val state by lazy { arguments?.getInt("state") ?: 0 }


    /**
     * One-based page number sent with the next request; it only moves forward after a full page
     * arrives.
     */
    var page = 1
    private val pageSize = 20

    val adapter: MyBotListAdapter by lazy{MyBotListAdapter()}

    override fun createBinding(): ViewBinding = FragmentPubChildBinding.inflate(layoutInflater)

    companion object {

        // Putting type and state in the arguments Bundle keeps them available when the fragment is
        // recreated.
        fun newInstance(type: Int, state: Int): Fragment {
            val fragment = PubChildFragment()
            val args = Bundle()
            args.putInt("type", type)
            args.putInt("state", state)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createViewModel(): VfViewModel = ViewModelProvider(this).get(MakeRoleCenterVm::class.java)

    override fun initView() {
        binding.rvList.layoutManager = StaggeredGridLayoutManager(2,RecyclerView.VERTICAL)
        footView =
            LayoutInflater.from(context).inflate(R.layout.view_foot, binding.rvList, false)
        // Hidden until a load-more starts, and hidden again as soon as any result arrives.
        footView.visibility = View.GONE
        binding.rvList.a(footView)
        binding.rvList.adapter = adapter
    }


    override fun initListener() {
        loadData()
    }

    override fun initEvent() {
        binding.rlNetBtn.onClick {loadData()}
        binding.rlEmptyBtn.onClick {
            lifecycleScope.launch {
                VfEvents.flowNewAccount.emit(0)
            }
        }
        binding.refreshLay.setOnRefreshListener {
            page = 1
            isLoading = false
            loadData()
        }

        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager?
                val into = intArrayOf(0,0)
                layoutManager?.findLastCompletelyVisibleItemPositions(into)
                // Loads more only when the last adapter position is fully visible in some column,
                // the user is scrolling down, no load-more or refresh is under way, and the list
                // is not marked finished.
                if (layoutManager != null
                    && into.contains(layoutManager.itemCount - 1)
                    && !isLoading
                    && !isLoadingMore
                    && !binding.refreshLay.isRefreshing
                    && dy > 0
                ) {
                    isLoadingMore = true
                    footView.visibility = View.VISIBLE
                    loadData()
                }
            }
        })

        adapter.itemListener = { position ->
            lifecycleScope.launch {
                PubChildAction(this@PubChildFragment, 2)(position)
            }
        }

        adapter.editListener = { position ->
            lifecycleScope.launch {
                PubChildAction(this@PubChildFragment, 3)(position)
            }
        }
    }

    override fun addObserver() {

        VfEvents.refreshFlow.onEach { // 切换界面刷新
            // Same reset as pull-to-refresh: going back to page 1 and clearing the finished flag
            // lets paging work again.
            page = 1
            isLoading = false
            loadData()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        VfEvents.reloadFlow.onEach {
            page = 1
            isLoading = false
            loadData()
        }.launchIn(viewLifecycleOwner.lifecycleScope)


        viewModel.roleList.observe(viewLifecycleOwner) { pair ->
            binding.refreshLay.isRefreshing = false

            isLoading = false
            footView.visibility = View.GONE

            if (pair?.isSuccess == true) {
                binding.layNetError.visibility = View.GONE


                // A missing, null or differently typed data value counts as an empty page.
                val roles = (pair.data as? MyRolesEntity)?.role_list ?: listOf()

                if (page == 1) {
                    binding.refreshLay.isRefreshing = false
                    adapter.items.clear()
                    adapter.replaceItems(roles.toMutableList())
                } else {
                    adapter.addItems(roles.toMutableList())
                }

                // Example with pageSize 20: a page of 20 rows moves page from 1 to 2, and a
                // following page of 7 rows sets isLoading, so later scrolling requests nothing.
                val canLoadMore = roles.size >= pageSize

                isLoadingMore = false

                if (canLoadMore) {
                    page++
                } else isLoading = true

            } else {
                // On failure the existing rows stay and the empty view stays hidden, so only the
                // network error view shows.
                isLoadingMore = false
                binding.layNetError.visibility = View.VISIBLE
            }

            // The empty view appears only for a successful result that leaves the adapter empty,
            // so it never shows at the same time as the error view.
            binding.layEmpty.visibility =
                if (pair?.isSuccess == true && adapter.items.isEmpty()) View.VISIBLE
                else View.GONE
        }

        // 点击事件--获取角色详情
        viewModel.roleInfo.observe(viewLifecycleOwner) { pair ->

            val data = pair?.data

            // After the action has run with the role details, the whole list is redrawn.
            if (pair?.isSuccess == true && data != null) {
                PubChildAction(this@PubChildFragment, 5)(pair)
                adapter.notifyDataSetChanged()
            } else Tools.showToast(com.bralenia.girlchat.gf.R.string.netmiss)

        }
    }


    fun loadData() {
        // The spinner shows only for first-page loads; a load-more relies on the footer view
        // instead.
        if (page == 1) binding.refreshLay.isRefreshing = true
        binding.layNetError.visibility = View.GONE
        binding.layEmpty.visibility = View.GONE
        viewModel.loadMyRoleList(type, state, page, pageSize)
    }

}
