/*
 * Shows a paged list of collected chat entries that Chat2Vm loads. Refresh, reload and
 * collect-change events each reset paging to page 1 and call loadData. loadData shows the refresh
 * spinner on the first page, hides the error and empty layouts, and asks the view model for one
 * page. Scrolling down to the last fully visible item starts a further load, guarded by the
 * loading and loadingMore flags, and shows a footer view. Results come back through LiveData
 * observers tied to the view lifecycle.
 */
package com.bralenia.girlchat.gf.ui.main.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.bus.eventFlow
import com.kotlin.extensions.coroutine.CoroutineExt
import com.kotlin.extensions.view.a
import com.kotlin.extensions.view.onClick
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfFragment
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.bean.l.MsgChatListBean
import com.bralenia.girlchat.gf.databinding.FragmentChat2Binding
import com.bralenia.girlchat.gf.dialog.VfSureDialog
import com.bralenia.girlchat.gf.event.EventCollectChange
import com.bralenia.girlchat.gf.event.VfEvents
import com.bralenia.girlchat.gf.ui.main.adapter.Chat1Adapter
import com.bralenia.girlchat.gf.ui.main.vm.Chat2Vm
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class Chat2Fragment : VfFragment<FragmentChat2Binding,Chat2Vm>() {
    /**
     * Set by RvSureDialog.reset just before changeCollect, so it holds the row whose collect state
     * is being changed.
     */
    var selectedPosition: Int = 0
    /**
     * Assigned in initView. The scroll listener reads it, so initView must run before any scroll
     * event reaches that listener.
     */
    lateinit var footView: View

    @JvmField var loading = false
    /**
     * Both this flag and loading must be false before scrolling can start a load. The event
     * handlers clear loading but leave loadingMore as it is.
     */
    var loadingMore = false
    var refreshPending = false
    val adapter: Chat1Adapter by lazy {
        Chat1Adapter()
    }
    /**
     * Page 1 is the first page, and it is the only page that shows the refresh spinner. pageSize
     * is sent with every request.
     */
    @JvmField var page = 1;val pageSize = 20

    override fun initData() {
        // Launched in viewLifecycleOwner's scope, so collection stops when the fragment's view is
        // destroyed.
        VfEvents.refreshFlow.onEach {
            loading = false
            page = 1
            loadData()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        VfEvents.reloadFlow.onEach {
            loading = false
            page = 1
            loadData()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        CoroutineExt.launch(viewLifecycleOwner.lifecycleScope) {
            // collectLatest cancels an unfinished block when a newer event arrives. Here the block
            // does not suspend, so each event runs in full.
            eventFlow(EventCollectChange::class.java).collectLatest {
                loading = false
                page = 1
                loadData()
            }
        }

        viewModel.collectListData.observe(viewLifecycleOwner, Chat2FragmentCallbacks(this, 1))
        viewModel.changeCollectData.observe(viewLifecycleOwner, Chat2FragmentCallbacks(this, 2))
    }

    override fun createViewModel(): VfViewModel {
        return ViewModelProvider(this)[Chat2Vm::class.java]
    }

    override fun createBinding(): ViewBinding {
        return FragmentChat2Binding.inflate(layoutInflater)
    }

    override fun initListener() {
        // Loads the first page as soon as listeners are set up.
        page = 1
        loadData()
    }

    override fun initObserver() {
        binding.rlEmptyBtn.onClick(Chat2FragmentCallbacks(this, 0))
        binding.rlNetBtn.onClick(Chat2FragmentCallbacks(this, 4))
        binding.refreshLay.setOnRefreshListener(MainTabRefreshListener(this, 1))

        // 加载更多
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // A null layout manager skips the check.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() ==
                    layoutManager.itemCount - 1) {

                    // dy > 0 limits this to downward scrolls, and the two flags stop a second
                    // request from starting while one is pending.
                    if (!loading && !loadingMore && dy > 0) {

                        loadingMore = true; footView.visibility = View.VISIBLE
                        loadData()
                    }
                }
            }
        })
    }

    override fun initView() {
        binding.rvList.layoutManager = LinearLayoutManager(requireActivity())

        // foot view
        footView = LayoutInflater.from(context)
            .inflate(R.layout.view_foot_1,binding.rvList,false)
        footView.visibility = View.GONE
        binding.rvList.itemAnimator = null
        binding.rvList.a(footView)

        binding.rvList.adapter = adapter
        adapter.onItemClick = Chat2FragmentCallbacks(this, 3)
        adapter.onItemAction = ListActionHandler(this, 1)
    }

    fun loadData() {
        // Later pages show the footer view instead of the spinner.
        if (page == 1) binding.refreshLay.isRefreshing = true
        binding.layNetError.visibility = View.GONE
        binding.layEmpty.visibility = View.GONE
        // The result arrives through the collectListData observer registered in initData.
        viewModel.getCollectList(page, pageSize)
    }

    class RvSureDialog(private val fragment: Chat2Fragment, private val position: Int, private val bean: MsgChatListBean, activity: FragmentActivity):VfSureDialog(activity){
        /**
         * Records the position first, then requests the collect change by bean id, then closes the
         * dialog.
         */
        override fun reset() {
            fragment.selectedPosition = position
            fragment.viewModel.changeCollect(bean.id)
            dismiss()
        }
    }

    // Sends index 0 to the shared index flow
    suspend fun emitDefaultIndex() {
        VfEvents.indexFlow.emit(0)
    }

}
