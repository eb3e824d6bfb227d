/*
 * Shows a paged list of image tasks filtered by the state argument, requesting 20 per page through
 * MakeImgVm.getTaskList. Results arrive on taskDetail and are applied by a kind-3
 * TaskChildCallback, which advances page or sets noMoreData. Pull-to-refresh, the retry button and
 * the scroll listener all request data through loadData. Removals arrive as indices on
 * VfEvents.removeTaskFlow.
 */
package com.bralenia.girlchat.gf.ui.create.img.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.a
import com.kotlin.extensions.view.onClick
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfFragment
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.databinding.FragmentTaskChildBinding
import com.bralenia.girlchat.gf.event.VfEvents
import com.bralenia.girlchat.gf.ui.create.img.adapter.AiTaskAdapter
import com.bralenia.girlchat.gf.ui.create.img.vm.MakeImgVm
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TaskChildFragment : VfFragment<FragmentTaskChildBinding, MakeImgVm>() {

    /**
     * A missing argument reads as 0. state is sent to getTaskList as the filter; from only selects
     * the footer layout.
     */
    private val state: Int by lazy { arguments?.getInt("state") ?: 0 }
    private val from: Int by lazy { arguments?.getInt("from") ?: 0 }
    /**
     * These fields are public because TaskChildCallback updates them; page is the next page to
     * request and starts at 1.
     */
    var noMoreData = false
    var loading = false
    var page = 1
    private val pageSize = 20
    lateinit var footView: View

    override fun createViewModel(): VfViewModel {
        return ViewModelProvider(this)[MakeImgVm::class.java]
    }

    override fun createBinding(): ViewBinding {
        return FragmentTaskChildBinding.inflate(layoutInflater)
    }

    val adapter by lazy { AiTaskAdapter() }

    override fun initData() {
        // Negative values are ignored. The empty view only appears once the last item has
        // been removed.
        VfEvents.removeTaskFlow.onEach {
            if (it >= 0) {
                adapter.removeItem(it)
                if (adapter.items.isEmpty()) {
                    binding.layEmpty.visibility = View.VISIBLE
                }
            }

        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.taskDetail.observe(viewLifecycleOwner, TaskChildCallback(this, 3))


    }

    override fun initView() {
        val manager = LinearLayoutManager(requireContext())
        binding.rvList.layoutManager = manager
        // A from value of -1 selects view_foot; every other value, including the default 0,
        // selects view_foot_1.
        if (from == -1) {
            footView = LayoutInflater.from(context)
                .inflate(R.layout.view_foot, binding.rvList, false)
        }else {
            footView = LayoutInflater.from(context)
                .inflate(R.layout.view_foot_1, binding.rvList, false)
        }
        // The footer stays hidden until a load-more starts; the result handler hides it again.
        footView.visibility = View.GONE
        binding.rvList.a(footView)
        binding.rvList.adapter = adapter
    }

    override fun initListener() {
        loadData()
    }

    override fun initObserver() {
        adapter.taskListener = TaskChildCallback(this, 0)

        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) {
                    if (!noMoreData&& !loading) {
                        if (dy > 0) {
                            loading = true
                            footView.visibility = View.VISIBLE
                            loadData()
                        }
                    }
                }
            }
        })

        binding.rlNetBtn.onClick(TaskChildCallback(this, 1))
        binding.rlEmptyBtn.onClick(TaskChildCallback(this, 2))

        // A refresh starts again from page 1, and that result replaces the adapter contents
        // instead of being appended.
        binding.refreshLay.setOnRefreshListener {
            noMoreData = false
            page = 1
            loadData()
        }
    }

    fun loadData() {
        // Only the first page shows the refresh spinner; later pages rely on the footer view.
        if (page == 1) {
            binding.refreshLay.isRefreshing = true
        }
        // Both overlays are cleared before each request; the result handler decides which one, if
        // either, to show again.
        binding.layNetError.visibility = View.GONE
        binding.layEmpty.visibility = View.GONE
        viewModel.getTaskList(state, page, pageSize)
    }

    companion object {
        /**
         * @param state 类型
         * @param from   来自哪里
         * @return A new instance of fragment TaskChildFragment.
         */
        fun newInstance(state: Int, from: Int): Fragment {
            // The values travel as fragment arguments in a Bundle, so they are still available
            // after the fragment is recreated.
            return TaskChildFragment().apply {
                arguments = Bundle().apply {
                    putInt("from",from)
                    putInt("state", state)
                }
            }
        }
    }


}
