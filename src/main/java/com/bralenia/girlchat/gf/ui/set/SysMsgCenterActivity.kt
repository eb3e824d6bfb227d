/*
 * Shows a paged list of system messages that refreshes on pull-down and loads more pages when
 * scrolled to the bottom. Requests go through MsgVm.getSysMsgList via loadData. Results come back
 * through LiveData observed by SysMsgCenterCallback2 instances. Those instances, along with
 * SysMsgCenterCallback and SysMsgReadHandler, receive this activity and use its public page,
 * flags, binding and viewModel members. The isLoading and isLoadingMore flags keep a new
 * scroll-triggered load from starting while either one is set.
 */
package com.bralenia.girlchat.gf.ui.set

import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.a
import com.kotlin.extensions.view.setOnClick
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.databinding.ActivitySysMsgCenterBinding
import com.bralenia.girlchat.gf.ui.main.fragment.FragmentServiceFactory
import com.bralenia.girlchat.gf.ui.set.adapter.SysMsgCenterAdapter

class SysMsgCenterActivity : VfActivity<ActivitySysMsgCenterBinding, MsgVm>() {

    var pageTotal = 0

    lateinit var footView: View

    val adapter by lazy {
        // The adapter comes from FragmentServiceFactory with key 5 and is cast, so any other
        // return type throws ClassCastException on first access.
        FragmentServiceFactory(5).invoke() as SysMsgCenterAdapter
    }
    var isLoading = false
    var isLoadingMore = false
    var hasMoreData = false
    var page = 1
    private val pageSize = 20
    val mBinding get() = binding
    val mViewModel get() = viewModel

    companion object {
        val defaultInt = 0
    }

    /**
     * Registering in a property initializer runs during construction, before the activity is
     * started, as the Activity Result API requires.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SysMsgCenterCallback(this)
    )

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the unread count is fetched again after returning from
        // another screen.
        viewModel.fetchUnRead()
    }

    override fun initEvents() {
        page = 1
        loadData()
    }

    override fun initBeforeData() {
        viewModel.readResult.observe(this, SysMsgCenterCallback2(this, 2))
        viewModel.readAllResult.observe(this, SysMsgCenterCallback2(this, 3))
        viewModel.sysMsgList.observe(this, SysMsgCenterCallback2(this, 4))
        viewModel.msgList.observe(this, SysMsgCenterCallback2(this, 5))
    }

    override fun initData() {
        binding.tvClear.setOnClick(SysMsgCenterCallback2(this, 0))
        adapter.clickCallback = SysMsgCenterCallback2(this, 6)
        adapter.readCallback = SysMsgReadHandler(this)
        binding.rlNetBtn.setOnClick(SysMsgCenterCallback2(this, 7))
        binding.rlEmptyBtn.setOnClick(SysMsgCenterCallback2(this, 1))
        binding.refreshLay.setOnRefreshListener(SysMsgCenterCallback(this))
        // Loads the next page once the last item is fully visible while scrolling down
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                layoutManager?.let {
                    val lastVisibleItemPosition = it.findLastCompletelyVisibleItemPosition()
                    val totalItemCount = it.itemCount
                    // With no items, the position and itemCount - 1 are both -1, so this also
                    // matches an empty list; the dy check below keeps that case from loading.
                    if (lastVisibleItemPosition == totalItemCount - 1) {
                        if (isLoading || isLoadingMore) {
                            return;
                        }
                        // onScrolled also runs with a dy of 0 after layout changes, so requiring
                        // dy > 0 limits loading to real downward scrolls.
                        if (dy > 0) {
                            isLoadingMore = true
                            footView.visibility = View.VISIBLE
                            loadData()
                        }
                    }
                }
            }
        });
    }

    override fun initView() {
        val layoutManager = LinearLayoutManager(this)
        binding.rvList.layoutManager = layoutManager
        footView =
            LayoutInflater.from(this).inflate(R.layout.view_foot, binding.rvList, false)
        // The footer starts hidden and is shown only when a load-more request begins.
        footView.visibility = View.GONE
        binding.rvList.a(footView)
        binding.rvList.adapter = adapter
    }

    override fun createBinding(): ViewBinding {
        return ActivitySysMsgCenterBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): VfViewModel {
        return ViewModelProvider(this).get(MsgVm::class.java)
    }


    fun loadData() {
        if (page == 1) {
            // Only the first page shows the pull-down spinner; later pages show the footer view
            // instead.
            binding.refreshLay.isRefreshing = true
        }
        binding.layNetError.visibility = View.GONE
        binding.layEmpty.visibility = View.GONE
        viewModel.getSysMsgList(page, pageSize)
    }
}
