/*
 * Shows a paged list of chat-file download history, fetched through DownloadVm.getDownLoadHisList
 * and drawn by DownloadAdapter. Every answer comes back through the historyData observer: page 1
 * replaces the list, later pages append, and an empty or failed later page moves page back by one.
 * Scrolling to the end, pull-to-refresh and the retry button all set page and then call loadData,
 * and refreshPending holds back a refresh until a running next-page request has answered. A
 * listener added to DownLoadTool.listeners in initView and removed in onDestroy posts each
 * download callback to the UI thread and updates that row's status.
 */
package com.bralenia.girlchat.gf.ui.botchat.download

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.a
import com.kotlin.extensions.view.onSingleClick
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.databinding.ActivityDownloadBinding
import com.bralenia.girlchat.gf.vftools.DownLoadTool
import com.bralenia.girlchat.gf.vftools.Tools

class DownloadActivity : VfActivity<ActivityDownloadBinding, DownloadVm>() {
    /**
     * Created in initView; the historyData observer writes into its items, so it has to exist
     * before any history answer arrives.
     */
    lateinit var adapter: DownloadAdapter

    /**
     * One-based page sent to the server; it is raised before a next-page request and lowered again
     * when that page is empty or fails, so it ends up naming the last page whose rows are in the
     * list.
     */
    var page = 1
    private val pageSize = 10

    lateinit var footView: View
    var isLoading = false
    /**
     * Set when scrolling starts a next-page request; until the answer clears it, no further next
     * page is requested and a refresh is deferred.
     */
    var isLoadingMore = false
    private var refreshPending = false


    /**
     * The task id comes from the extra keyed "taskId" and defaults to ZERO; polling starts in initData
     * only when it is above zero.
     */
    @get:JvmName("taskIdExtra") val taskId by lazy {
        intent.getIntExtra("taskId", ZERO)
    }

    override fun createViewModel(): VfViewModel {
        return ViewModelProvider(this)[DownloadVm::class.java]
    }

    override fun createBinding(): ViewBinding {
        return ActivityDownloadBinding.inflate(layoutInflater)
    }

    override fun initBeforeData() {
        viewModel.historyData.observe(this) {
            // loadData turns the spinner on for page 1, so it is stopped here whatever the
            // outcome.
            if (binding.refreshLay.isRefreshing) {
                binding.refreshLay.isRefreshing = false
            }
            viewModel.historyData.doSuccess { list ->
                if (page == 1) {
                    // The empty view is judged only on page 1, so an empty later page never hides
                    // rows already shown.
                    binding.layEmpty.isVisible = list.isNullOrEmpty()
                }
                if (list.isNullOrEmpty()) {
                    if (page == 1) {
                        adapter.items.clear()
                        adapter.notifyDataSetChanged()
                    }
                    // An empty later page, e.g. page 3, sets page back to 2, so the next scroll to
                    // the end asks for page 3 again.
                    if (page > 1) {
                        page--
                        adapter.items.addAll(list)
                        adapter.notifyDataSetChanged()
                        if (isLoading) {
                            isLoading = false
                        }
                        if (isLoadingMore) {
                            isLoadingMore = false
                            footView.visibility = View.GONE
                        }
                    }
                } else {
                    if (page == 1) {
                        // Page 1 replaces the rows instead of appending, so a refresh does not
                        // duplicate them.
                        adapter.items.clear()
                        adapter.items += list
                        adapter.notifyDataSetChanged()
                    } else {
                        if (isLoading) {
                            isLoading = false
                        }
                        adapter.items.addAll(list)
                        adapter.notifyDataSetChanged()
                        if (isLoadingMore) {
                            isLoadingMore = false
                            footView.visibility = View.GONE
                        }
                    }
                }
            }.doError { msg, i ->
                binding.layEmpty.isVisible = false
                // The network-error view appears only when nothing is shown and the first page
                // failed; a failed later page keeps the list visible.
                binding.layNetError.isVisible = adapter.items.isEmpty() && page <= 1
                if (page > 1) {
                    // A failed page 2 rolls back to page 1 and hides the footer, so scrolling
                    // retries page 2.
                    page--
                    isLoading = false
                    isLoadingMore = false
                    footView.visibility = View.GONE
                }
                Log.e("DownloadActivity", msg)
                Tools.showToast(msg)
            }
            // A refresh pulled while the next page was loading runs now.
            if (refreshPending) {
                refreshPending = false
                page = 1
                loadData()
            }
        }

        viewModel.taskData.observe(this) {
            // While the first page is shown, a successful task answer reloads page 1 so the new
            // task state reaches the list.
            viewModel.taskData.doSuccess {
                if (page == 1) {
                    page = 1
                    loadData()
                }

            }.doError { msg, i -> Tools.showToast(msg) }
        }
    }

    override fun initView() {
        val layoutManager = LinearLayoutManager(this)
        adapter = DownloadAdapter(this, ArrayList())
        binding.rvList.layoutManager = layoutManager
        footView = LayoutInflater.from(this).inflate(R.layout.view_foot, binding.rvList, false)
        // The footer stays hidden until a next-page request shows it.
        footView.visibility = View.GONE
        binding.rvList.a(footView)
        binding.rvList.adapter = adapter


        // The lock makes the contains check and the add one step on the shared list, and the check
        // keeps the listener from being added twice.
        synchronized(DownLoadTool.listeners) {
            if (!DownLoadTool.listeners.contains(downloadListener)) {
                DownLoadTool.listeners.add(downloadListener)
            }
        }

    }

    override fun initData() {
        page = 1
        loadData()
        // Polling starts only for a positive task id; the default ZERO skips it.
        if (taskId > 0) {
            viewModel.checkCloudState(taskId)
        }
    }

    override fun initEvent() {
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (layoutManager != null) {
                    val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    // A next page is requested only when the last item is fully visible, the list
                    // is moving down (dy > 0) and no page request is in flight.
                    if (lastVisibleItemPosition == layoutManager.itemCount - 1) {
                        if (!isLoading && !isLoadingMore && dy > 0) {
                            isLoadingMore = true
                            footView.visibility = View.VISIBLE
                            page++
                            loadData()
                        }
                    }
                }
            }
        })

        adapter.itemClickListener = object : DownloadAdapter.OnItemClickListener { override val activity = this@DownloadActivity }
        binding.rlNetBtn.onSingleClick {
            // Retries with the current page value, which after a first-page failure is 1.
            loadData()
        }
        binding.rlEmptyBtn.onSingleClick {
            finish()
        }
        binding.refreshLay.setOnRefreshListener {
            // A refresh waits until the pending next-page request has answered.
            if (isLoadingMore) {
                refreshPending = true
                return@setOnRefreshListener
            }
            page = 1
            loadData()
        }
    }

    /**
     * Shows the spinner only for page 1, hides the empty and error views, then requests the page;
     * the answer arrives through the historyData observer.
     */
    fun loadData() {
        if (page == 1) {
            binding.refreshLay.isRefreshing = true
        }
        binding.layNetError.isVisible = false
        binding.layEmpty.isVisible = false
        viewModel.getDownLoadHisList(page, pageSize)
    }


    /**
     * Callbacks name a row by position; -1 means no row and is ignored.
     */
    private val downloadListener = object : DownLoadTool.OnDownloadListener {
        override fun onDownLoadInit() {}
        override fun onDownLoading(position: Int, p: Int) {
            if (position == -1) {
                return
            }
            // post runs the update on the UI thread, and the bound check skips a position that no
            // longer exists because the list shrank after a refresh.
            binding.root.post {
                if (position < adapter.itemCount) {
                    adapter.notifyItemChanged(position, 1)
                }
            }
        }

        override fun onDownLoadComplete(position: Int, fileSize: Long, state: Boolean) {
            if (position == -1) {
                return
            }
            binding.root.post {
                if (state) {
                    if (position < adapter.itemCount) {
                        // Status 1 makes the adapter show the finished state, and status 2 shows
                        // it as failed.
                        adapter.items[position].status = 1
                        adapter.notifyItemChanged(position, 1)
                    }
                } else {
                    if (position < adapter.itemCount) {
                        adapter.items[position].status = 2
                        adapter.notifyItemChanged(position, 1)
                    }
                }
            }
        }

        override fun onError(err: String?, position: Int) {
            if (position == -1) {
                return
            }
            binding.root.post {
                if (position < adapter.itemCount) {
                    adapter.items[position].status = 2
                    adapter.notifyItemChanged(position, 1)
                }
            }
        }
    }

    override fun onDestroy() {
        // Removed under the same lock before super.onDestroy, so later download callbacks no
        // longer reach this activity's binding.
        synchronized(DownLoadTool.listeners) {
            DownLoadTool.listeners.remove(downloadListener)
        }
        super.onDestroy()
    }

    companion object {
        /**
         * Default for a missing taskId extra; it turns off task polling.
         */
        const val ZERO = 0
    }
}
