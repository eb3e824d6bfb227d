/*
 * Handles the events of a CardAndMomentFragment, with the branch fixed by the type given at
 * construction: 0 restarts paging, 1 opens a bot screen, 2 removes the entry just deleted, and any
 * other value applies a loaded page of EvtaTiaBean items. The callback reads and writes the
 * fragment's paging state (page, isLoadingMore, isRefreshing) and the adapter's moments list
 * directly. The fragment's loadCardList and the result branch share that state, so page only
 * advances after a non-empty page arrives.
 */
package com.bralenia.girlchat.gf.ui.mycard

import android.content.Intent
import android.view.View
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.EvtaTiaBean
import com.bralenia.girlchat.gf.ui.botchat.BotChatActivity
import com.bralenia.girlchat.gf.ui.botinfo.BotInfoActivity

class CardAndMomentFragmentCallback(val fragment: CardAndMomentFragment, private val type: Int) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        when (type) {
            0 -> {
                //刷新列表信号
                fragment.isRefreshing = false
                // Resetting page to 1 before loading makes the result branch replace the whole
                // list instead of appending to it.
                fragment.page = 1
                fragment.loadCardList()
            }
            1 -> {
                // A fragment type of 0 opens BotInfoActivity and any other type opens
                // BotChatActivity, both with the fragment's botId under "botId".
                if (fragment.type == 0) {
                    val it = Intent(fragment.context, BotInfoActivity::class.java)
                    it.putExtra("botId", fragment.botId)
                    fragment.startActivity(it)
                } else {
                    val it = Intent(fragment.context, BotChatActivity::class.java)
                    it.putExtra("botId", fragment.botId)
                    fragment.startActivity(it)
                }
            }
            2 -> {
                //删除卡片的回调：从列表中移除被删除的条目
                val adapter = fragment.adapter
                val position = fragment.selectedPosition
                // A selectedPosition at or past the end of the list removes nothing, which keeps
                // removeAt from throwing.
                if (position < adapter.moments.size) {
                    adapter.moments.removeAt(position)
                    adapter.notifyItemRemoved(position)
                    // Rebinding the items after the removed one keeps their bound positions
                    // current; with 5 items and position 2, 4 remain and the range is (2, 2).
                    adapter.notifyItemRangeChanged(position, adapter.moments.size - position)
                }

                if (fragment.adapter.moments.isEmpty()){
                    fragment.binding.layEmpty.visibility=View.VISIBLE
                }

                // A reload starts only when the list is empty and neither paging flag is set, so
                // it cannot overlap a load already in progress.
                if (fragment.adapter.moments.size == 0 && !fragment.isLoadingMore && !fragment.isRefreshing) {
                    fragment.page = 1
                    fragment.loadCardList()
                }
            }
            else -> {
                //获取卡片列表的回调
                val bean = any as BaseBean<List<EvtaTiaBean>>?
                fragment.binding.refreshLay.isRefreshing = false

                val data = bean?.data

                // A null bean and a null data field are both treated as a failed load; the error
                // view only appears when nothing is on screen.
                if (data == null) {
                    //出错
                    fragment.isLoadingMore = false
                    fragment.footView.visibility = View.GONE

                    if (fragment.adapter.moments.isEmpty())
                        fragment.binding.layNetError.visibility = View.VISIBLE
                } else {
                    // On page 1 the list is replaced by a mutable ArrayList copy of data, so later
                    // removeAt and addAll calls work on it.
                    if (fragment.page == 1) {
                        if (data.isEmpty())
                            fragment.binding.layEmpty.visibility = View.VISIBLE
                        val adapter = fragment.adapter
                        adapter.moments = ArrayList(data)
                        adapter.notifyDataSetChanged()
                    } else {
                        fragment.isLoadingMore = false
                        fragment.footView.visibility = View.GONE
                        val adapter = fragment.adapter
                        if (data.isNotEmpty()) {
                            // With 10 items shown and 5 new ones, this notifies an insert of 5
                            // items starting at position 10.
                            val startPos = adapter.moments.size
                            val len = data.size
                            adapter.moments.addAll(data)
                            adapter.notifyItemRangeInserted(startPos, len)
                        }
                    }
                    // An empty page sets isRefreshing instead of advancing, so page keeps pointing
                    // at the next page not yet received.
                    if (data.isEmpty()) {
                        fragment.isRefreshing = true
                    } else {
                        fragment.page++
                    }
                }
            }
        }
    }
}
