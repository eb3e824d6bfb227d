/*
 * Routes every click, editor and data callback of FindActivity through one function, with the kind
 * fixed at construction choosing which event an instance handles and how it reads the untyped
 * argument. Search triggers copy text into etSearch and call startSearchIfNotEmpty, while kind 3
 * opens BotInfoActivity for a tapped result. Kinds 4 and 5 receive network responses and fill
 * hotAdapter and resultAdapter. The paging fields page, isEnd and isLoadingMore are shared with
 * the activity, so the result handler and the refresh kinds must agree on them.
 */
package com.bralenia.girlchat.gf.ui.search

import android.content.Intent
import android.view.View
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.FixListData
import com.bralenia.girlchat.gf.bean.FixListDataBean
import com.bralenia.girlchat.gf.bean.l.RandomNameEntity
import com.bralenia.girlchat.gf.ui.botinfo.BotInfoActivity

// Click and data callbacks of FindActivity, selected by kind
class FindClickHandler(
    private val activity: FindActivity,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(event: Any?) {
        // Each branch casts event to the type its source delivers, so an instance paired with the
        // wrong source fails with ClassCastException.
        when (kind) {
            0 -> {
                activity.closeKeyBord(activity.binding.etSearch)
                activity.startSearchIfNotEmpty()
            }
            1 -> {
                // The position indexes hotAdapter, and that keyword becomes the search text.
                val position = event as Int
                activity.binding.etSearch.setText(activity.hotAdapter.items[position] as CharSequence)
                activity.startSearchIfNotEmpty()
            }
            2 -> {
                val tag = event as String
                activity.binding.etSearch.setText(tag)
                activity.startSearchIfNotEmpty()
            }
            3 -> {
                val item = event as FixListData
                val intent = Intent(activity, BotInfoActivity::class.java)
                intent.putExtra("botId", item.id)
                activity.startActivity(intent)
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val listResult = event as BaseBean<RandomNameEntity>?
                val list = listResult?.data?.list
                // A null response or list leaves the hot keywords already shown.
                if (list != null) {
                    activity.hotAdapter
                        .replaceItems(listResult.data!!.list!!.toMutableList())
                }
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val listResult2 = event as BaseBean<FixListDataBean>?
                activity.binding.refreshLay.isRefreshing = false
                if (listResult2 != null && listResult2.data != null) {
                    activity.binding.layNetError.visibility = View.GONE
                    // Page 1 is a fresh search or a refresh, so its results replace the list and
                    // an empty first page shows the empty view; later pages append and clear the
                    // load-more flag.
                    if (activity.page == 1) {
                        val firstPage = listResult2.data?.list
                        if (firstPage != null && firstPage.isEmpty()) {
                            activity.binding.layEmpty.visibility = View.VISIBLE
                        }
                        val items = listResult2.data?.list
                        if (items != null) {
                            activity.resultAdapter.replaceItems(items.toMutableList())
                        }
                    } else {
                        activity.isLoadingMore = false
                        activity.footView.visibility = View.GONE
                        activity.resultAdapter.addItems(listResult2.data!!.list.toMutableList())
                    }
                    // The page number moves on only when items arrived: after page 1 returns 10
                    // items the next request asks for page 2, while an empty page sets isEnd
                    // instead.
                    val loaded = listResult2.data!!.list
                    if (loaded != null && !loaded.isEmpty()) {
                        activity.page++
                    } else {
                        activity.isEnd = true
                    }
                } else {
                    activity.binding.refreshLay.isRefreshing = false
                    activity.isLoadingMore = false
                    activity.footView.visibility = View.GONE
                    // The error view shows only when nothing is listed, so a failed load-more
                    // keeps the earlier results on screen.
                    if (activity.resultAdapter.items.isEmpty()) {
                        activity.binding.layNetError.visibility = View.VISIBLE
                    }
                }
            }
            6 -> {
                activity.finish()
            }
            7 -> {
                activity.binding.etSearch.setText("")
            }
            8 -> {
                val clearDialog = ClearHistoryDialog(activity)
                clearDialog.setContentRes(R.string.clear_search_his_tip)
                clearDialog.show()
            }
            9 -> {
                // Resetting isEnd and page to 1 makes the next response count as a first page,
                // replacing the results.
                activity.isEnd = false
                activity.page = 1
                activity.search()
            }
            else -> {
                activity.isEnd = false
                activity.page = 1
                activity.search()
            }
        }
    }
}
