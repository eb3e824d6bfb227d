/*
 * Shows a two-column grid list that is filled page by page through Home1vm.getList, with a fixed
 * page size of 20 and a page type from MainTabFactory. Retry and empty buttons, pull-to-refresh,
 * item clicks and list-data results are passed to Home1ActionHandler or MainTabRefreshListener,
 * each built with an integer code. Reaching the bottom of the list starts another load. The page,
 * isRefreshing and isLoadingMore fields are shared by the scroll listener and the reload
 * collectors, and reload events reset them to page 1.
 */
package com.bralenia.girlchat.gf.ui.main.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.a
import com.kotlin.extensions.view.onClick
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfFragment
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.databinding.FragmentHome1Binding
import com.bralenia.girlchat.gf.event.VfEvents
import com.bralenia.girlchat.gf.ui.main.adapter.Home1Adapter
import com.bralenia.girlchat.gf.ui.main.vm.Home1vm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class Home1Fragment : VfFragment<FragmentHome1Binding,Home1vm>() {
    /**
     * While either isRefreshing or isLoadingMore is true, the scroll listener starts no new load;
     * both reload collectors clear them.
     */
    @JvmField var isRefreshing: Boolean = false
    var isLoadingMore: Boolean = false
    var refreshPending = false
    lateinit var footView: View
    val adapter by lazy { Home1Adapter() }
    @JvmField var page: Int = 1
    private val pageSize: Int = 20
    /**
     * Computed on first use, which is the first loadData call; a non-Int result throws
     * ClassCastException there.
     */
    private val pageType by lazy { MainTabFactory(this, 1).invoke() as Int }
    override fun createViewModel(): VfViewModel {
        return ViewModelProvider(this)[Home1vm::class.java]
    }

    override fun createBinding(): ViewBinding {
        return FragmentHome1Binding.inflate(layoutInflater)
    }

    override fun initEvent() {
        binding.rlNetBtn.onClick(Home1ActionHandler(this,0))
        binding.rlEmptyBtn.onClick(Home1ActionHandler(this,1))

        binding.refreshLay.setOnRefreshListener (MainTabRefreshListener(this,2))

        // 监听Home1Fragment列表（RecyclerView）的滚动行为
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // With no layout manager attached, the elvis return below skips the whole check.
                val layoutManager = recyclerView.layoutManager as GridLayoutManager?
                val lastVisibleItemPosition =
                    layoutManager?.findLastCompletelyVisibleItemPosition() ?: return
                // 检查是否滚动到列表的最底部
                if (lastVisibleItemPosition == layoutManager.itemCount - 1) {
                    // 判断是否需要加载更多的条件
                    if (isRefreshing || isLoadingMore || binding.refreshLay.isRefreshing || dy <= 0) {
                        // No load starts while another is running, or when dy <= 0, so reaching
                        // the end while scrolling back up or standing still does nothing.
                        return
                    } else {
                        // Set before loadData so that later scroll callbacks at the bottom return
                        // early instead of requesting the same page again.
                        isLoadingMore = true
                        footView.visibility = View.VISIBLE
                        loadData()
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // emit suspends, so each state change launches its own coroutine in
                // lifecycleScope.
                lifecycleScope.launch {
                    VfEvents.scrollStateFlow.emit(newState)
                }
            }
        })
    }

    override fun initView() {
        val gridLayoutManager = GridLayoutManager(context, 2)
        binding.rvList.layoutManager = gridLayoutManager
        // Inflated against rvList without attaching, so the footer gets layout params from the
        // list; it stays hidden until a bottom-of-list load.
        footView = LayoutInflater.from(context).inflate(R.layout.view_foot_1, binding.rvList, false)
        footView.visibility = View.GONE
        binding.rvList.itemAnimator = null
        binding.rvList.a(footView)
        binding.rvList.adapter = adapter
        adapter.onItemClick = Home1ActionHandler(this,2)

    }

    override fun initListener() {
        // The first load always starts from page 1, which also turns on the refresh spinner.
        page=1
        loadData()
    }

    override fun addObserver() {
        lifecycleScope.launch {
            // The home and list reload events do the same reset: clear both flags, go back to page
            // 1 and reload.
            VfEvents.homeReloadFlow.collectLatest {
                isRefreshing = false
                isLoadingMore = false
                page=1
                loadData()
            }
        }
        lifecycleScope.launch {
            VfEvents.listReloadFlow.collectLatest {
                isRefreshing = false
                isLoadingMore = false
                page=1
                loadData()
            }
        }
        lifecycleScope.launch {
            VfEvents.itemsChangedFlow.collectLatest {
                adapter.notifyDataSetChanged()
            }
        }
        // 列表数据的变化交由Home1ActionHandler处理
        viewModel.listData.observe(viewLifecycleOwner,Observer(Home1ActionHandler(this,3)))

    }

    /**
     * Only the first page shows the pull-to-refresh spinner; later pages rely on the footer. Error
     * and empty overlays are hidden before each request, and the result arrives through the
     * listData observer.
     */
    fun loadData(){
        if (page==1){
            binding.refreshLay.isRefreshing=true
        }
        binding.layNetError.visibility=View.GONE
        binding.layEmpty.visibility=View.GONE
        viewModel.getList(pageType,page,pageSize)
    }
}
