/*
 * Handles Home1Fragment callbacks chosen by actionId. Ids 0 and 1 reset paging to page 1 and
 * reload, and id 2 opens BotInfoActivity for a tapped item. Any other id applies a paged list
 * response to the fragment's shared page, isRefreshing, isLoadingMore and refreshPending state,
 * and to its adapter, footer and status layouts, then runs any refresh that was deferred while the
 * load was in flight.
 */
package com.bralenia.girlchat.gf.ui.main.fragment

import android.content.Intent
import android.view.View
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.FixListData
import com.bralenia.girlchat.gf.bean.FixListDataBean
import com.bralenia.girlchat.gf.ui.botinfo.BotInfoActivity

/**
 * Bound to one actionId. p1 is ignored by ids 0 and 1, must be a FixListData for id 2, and may be
 * null on the response path, which treats null as a failed load.
 */
class Home1ActionHandler(private val home1Fragment: Home1Fragment, val actionId: Int) : Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?) {
        when (actionId) {
            0 -> {
                home1Fragment.isRefreshing = false
                home1Fragment.page = 1
                home1Fragment.loadData()
            }
            1 -> {
                home1Fragment.isRefreshing = false
                home1Fragment.page = 1
                home1Fragment.loadData()
            }
            2 -> {
                (p1 as FixListData).apply {
                    // The tapped item's id is passed to BotInfoActivity under the botId extra.
                    home1Fragment.startActivity(Intent(home1Fragment.requireContext(), BotInfoActivity::class.java).putExtra("botId", id))
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val bean = p1 as BaseBean<FixListDataBean>?
                val homeDto = bean?.data
                with(home1Fragment) {
                    binding.refreshLay.isRefreshing = false
                    if (homeDto != null) {
                        binding.layNetError.visibility = View.GONE
                        // Page 1 replaces the adapter contents with a copy of the list, while
                        // later pages append to it and hide the load-more footer. A null list on
                        // page 1 leaves both the adapter and the empty view untouched.
                        if (page == 1) {
                            if (homeDto.list?.isEmpty() == true) {
                                binding.layEmpty.visibility = View.VISIBLE
                            }
                            homeDto.list?.run { adapter.replaceItems(ArrayList(this)) }
                        } else {
                            isLoadingMore = false
                            footView.visibility = View.GONE
                            homeDto.list?.run { adapter.addItems(this) }
                        }
                        // A null or empty page sets isRefreshing instead of advancing. Example:
                        // page 1 returns 20 items, so page becomes 2; page 2 then returns an empty
                        // list, so isRefreshing becomes true and page stays 2.
                        if (homeDto.list.isNullOrEmpty()) {
                            //没有数据了
                            isRefreshing = true
                        } else {
                            page++
                        }
                    } else {
                        binding.refreshLay.isRefreshing = false
                        isLoadingMore = false
                        footView.visibility = View.GONE
                        // The network-error view appears only when the adapter holds nothing, so a
                        // failed later page keeps the items already shown on screen.
                        if (adapter.items.isEmpty()) {
                            binding.layNetError.visibility = View.VISIBLE
                        }
                    }
                    // A refresh pulled while the next page was loading runs now.
                    if (refreshPending) {
                        // Cleared before loadData so the deferred refresh runs once rather than
                        // again when its own response arrives.
                        refreshPending = false
                        isRefreshing = false
                        page = 1
                        loadData()
                    }
                }
            }
        }
    }
}
