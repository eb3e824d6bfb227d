/*
 * Reacts to events for the download-history screen, and the fixed type code given at construction
 * picks what happens. Type 0 restarts paging and reloads, and type 1 closes the screen. Type 2
 * applies a page of history results to the activity's adapter. Any other type copies a task update
 * into the matching row. Every branch works on state it shares with the activity: page, isLoading,
 * isLoadingMore, footView, the layouts in binding, and adapter.items.
 */
package com.bralenia.girlchat.gf.ui.botchat.download

import android.view.View
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.ChatDownLoadBean

class DownloadActivityHandler(
    private val activity: DownloadActivity,
    private val type: Int
) : Function1<Any?, Unit> {

    /**
     * The event is read only by the data branches, and types 0 and 1 ignore it.
     */
    override fun invoke(event: Any?) {
        when (type) {
            0 -> {
                // 点击刷新
                activity.isLoading = false
                activity.page = 1
                activity.loadData()
                return
            }
            1 -> {
                // 点击返回
                activity.finish()
                return
            }
            2 -> { // Data 历史记录数据变化
                val it = event as BaseBean<List<ChatDownLoadBean>>?
                activity.binding.refreshLay.isRefreshing = false
                // A null event or null data counts as a failed load and falls through to the error
                // handling after this block.
                if (it?.data != null) {
                    activity.binding.layNetError.visibility = View.GONE
                    // Page 1 replaces the whole list, and later pages append to it. For example,
                    // with 10 rows already shown and 5 new ones, notifyItemRangeInserted(10, 5) is
                    // called.
                    if (activity.page == 1) {
                        if (it.data!!.isEmpty()) {
                            activity.binding.layEmpty.visibility = View.VISIBLE
                        }
                        val adapter = activity.adapter
                        val list = it.data!!
                        adapter.items.clear()
                        adapter.items.addAll(list)
                        adapter.notifyDataSetChanged()
                    } else {
                        activity.isLoadingMore = false
                        activity.footView.visibility = View.GONE
                        val adapter = activity.adapter
                        val list = it.data!!
                        val size = adapter.items.size
                        adapter.items.addAll(list)
                        adapter.notifyItemRangeInserted(size, list.size)
                    }
                    // An empty page sets isLoading to mark that nothing is left. A non-empty page
                    // advances page, so after page 1 returns 10 items, page becomes 2.
                    if (it.data!!.isEmpty()) {
                        activity.isLoading = true
                    } else {
                        activity.page++
                    }
                    return
                }
                // The network-error layout appears only when no rows are shown, so a failed later
                // page keeps the rows already loaded.
                activity.isLoadingMore = false
                activity.footView.visibility = View.GONE
                if (activity.adapter.items.isEmpty()) {
                    activity.binding.layNetError.visibility = View.VISIBLE
                }
                return
            }
            else -> { // Data 下载任务更新
                // The row is matched by activity.taskId, not by the incoming bean's id. Only the
                // first match gets the new status and result_url and is redrawn, and if no row
                // matches the list stays as it is.
                val it = event as BaseBean<ChatDownLoadBean>?
                if (it?.data != null) {
                    val adapter = activity.adapter
                    val bean = it.data!!
                    val taskId = activity.taskId
                    val size = adapter.items.size
                    for (i in 0 until size) {
                        if (adapter.items[i].id == taskId) {
                            adapter.items[i].status = bean.status
                            adapter.items[i].result_url = bean.result_url
                            adapter.notifyItemChanged(i)
                            return
                        }
                    }
                }
                return
            }
        }
    }

}
