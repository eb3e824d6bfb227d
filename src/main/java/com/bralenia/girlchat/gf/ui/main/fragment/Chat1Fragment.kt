/*
 * Shows a paged chat list in a RecyclerView, with pull-to-refresh and loading of more rows when
 * the list is scrolled to its end. Every reload goes through loadData, which asks Chat1Vm for the
 * current page. Results come back through the view model's LiveData and go to Chat1ActionHandler
 * instances. Those handlers are passed this fragment, so they share its page, flag and footView
 * state. footView must be inflated by initRv before the scroll listener from initEvent runs.
 */
package com.bralenia.girlchat.gf.ui.main.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.ViewExt
import com.kotlin.extensions.view.a
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfFragment
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.databinding.FragmentChat1Binding
import com.bralenia.girlchat.gf.event.VfEvents
import com.bralenia.girlchat.gf.ui.main.adapter.Chat1Adapter
import com.bralenia.girlchat.gf.ui.main.vm.Chat1Vm
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class Chat1Fragment : VfFragment<FragmentChat1Binding, Chat1Vm>() {

    /**
     * Created in initRv and kept hidden until a scroll-triggered load starts; reading it earlier
     * throws because it is lateinit.
     */
    lateinit var footView: View

    val pageSize = 20
    /**
     * Page 1 counts as a fresh load: loadData shows the refresh spinner only for it.
     */
    @JvmField var page = 1
    /**
     * DeleteChatDialog writes the tapped row here before asking the view model to delete that
     * chat.
     */
    var selectedPosition = 0

    val adapter: Chat1Adapter by lazy {
        Chat1Adapter()
    }

    /**
     * The scroll listener starts no load while either isRequesting or isLoadingMore is true.
     */
    @JvmField var isRequesting = false
    var isLoadingMore = false//上拉加载
    var refreshPending = false

    override fun initRv() {
        binding.rvList.layoutManager = LinearLayoutManager(requireActivity())
        footView = LayoutInflater.from(context).inflate(R.layout.view_foot_1, binding.rvList, false)
        footView.visibility = View.GONE
        binding.rvList.itemAnimator = null
        binding.rvList.a(footView)
        binding.rvList.adapter = adapter
        adapter.onItemClick = Chat1ActionHandler(this, 3)
        adapter.onItemAction = ListActionHandler(this, 0)
    }

    override fun initListener() {
        page = 1
        loadData()
    }

    override fun createViewModel(): VfViewModel {
        return ViewModelProvider(this)[Chat1Vm::class.java]
    }

    override fun createBinding(): ViewBinding {
        return FragmentChat1Binding.inflate(layoutInflater)
    }

    override fun initEvent() {
        ViewExt.a(binding.rlEmptyBtn, Chat1ActionHandler(this, 0))
        ViewExt.a(binding.rlNetBtn, Chat1ActionHandler(this, 4))
        binding.refreshLay.setOnRefreshListener(MainTabRefreshListener(this, 0))
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (layoutManager != null) {
                    val indexVisible = layoutManager.findLastCompletelyVisibleItemPosition()
                    // The check passes only when the final row is fully on screen; with 20 items
                    // that means index 19 equals itemCount 20 minus 1.
                    if (indexVisible == layoutManager.itemCount - 1) {
                        //最后一条刚刚显示出来
                        if (!isRequesting && !isLoadingMore) {
                            // A positive dy means a downward scroll, so reaching the end while
                            // scrolling up does not trigger a load.
                            if (dy > 0) {
                                isLoadingMore = true
                                footView.visibility = View.VISIBLE
                                // This call does not change page; it requests whatever page
                                // currently holds.
                                loadData()
                            }
                        }
                    }
                }
            }
        })
    }

    override fun addObserver() {
        // Each of the three event flows clears isRequesting first so the reload cannot be blocked,
        // then restarts from page 1.
        VfEvents.chatListRefreshFlow.onEach {
            isRequesting = false
            page = 1
            loadData()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        VfEvents.chatListReloadFlow.onEach {
            isRequesting = false
            page = 1
            loadData()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        VfEvents.chatListResetFlow.onEach {
            isRequesting = false
            page = 1
            loadData()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        vm.deleteChatData.observe(viewLifecycleOwner, Chat1ActionHandler(this, 2))
        vm.chatListData.observe(viewLifecycleOwner, Chat1ActionHandler(this, 1))
    }

    /**
     * Both the error layout and the empty layout are hidden before the request, so an old state is
     * not left on screen while the new data loads.
     */
    fun loadData() {
        if (page == 1) {
            binding.refreshLay.isRefreshing = true
        }
        binding.layNetError.visibility = View.GONE
        binding.layEmpty.visibility = View.GONE
        vm.getChatList(page, pageSize)
    }

}
