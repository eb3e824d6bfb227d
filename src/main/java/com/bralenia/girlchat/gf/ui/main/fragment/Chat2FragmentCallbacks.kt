/*
 * Turns chat list events into fragment state, and the kind fixed at construction chooses the
 * action on each call. A page result updates the adapter, the page counter and the empty, error
 * and footer views, then runs any refresh that was deferred. A delete result drops the row at the
 * fragment's selected position, a tapped row opens the bot chat screen, and unlisted kinds reload
 * from page one.
 */
package com.bralenia.girlchat.gf.ui.main.fragment

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.l.MsgChatListBean
import com.bralenia.girlchat.gf.ui.botchat.BotChatActivity
import kotlinx.coroutines.launch

class Chat2FragmentCallbacks(private val fragment: Chat2Fragment, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                fragment.lifecycleScope.launch {
                    fragment.emitDefaultIndex()
                }
            }
            // The nullable cast lets a null result fall into the failure branch below, the same as
            // a result without data.
            1 -> { p1 as BaseBean<*>?
                fragment.binding.refreshLay.isRefreshing = false
                if (p1?.data != null) {
                    fragment.binding.layNetError.visibility = View.GONE
                    // Page 1 replaces the list, and later pages append and end the load-more
                    // state; for example, page 1 with 20 items replaces the list and page becomes
                    // 2.
                    if (fragment.page == 1) {
                        if ((p1.data as List<*>).isEmpty()) {
                            fragment.binding.layEmpty.visibility = View.VISIBLE
                        }
                        fragment.adapter.replaceItems((p1.data as List<MsgChatListBean>).toMutableList())
                    } else {
                        fragment.loadingMore = false
                        fragment.footView.visibility = View.GONE
                        fragment.adapter.addItems((p1.data as List<MsgChatListBean>))
                    }

                    // An empty page leaves page unchanged and sets loading, so a result of 0 items
                    // on page 3 keeps page at 3.
                    if ((p1.data!! as List<MsgChatListBean>).isNotEmpty()) {
                        fragment.page++
                    } else fragment.loading = true
                } else {
                    fragment.binding.refreshLay.isRefreshing = false
                    fragment.loadingMore = false
                    fragment.footView.visibility = View.GONE
                    // The error layout appears only when nothing is listed yet, so a failed later
                    // page keeps the items already shown.
                    if (fragment.adapter.items.isEmpty()) {
                        fragment.binding.layNetError.visibility = View.VISIBLE
                    }
                }
                // A refresh pulled while the next page was loading runs now.
                if (fragment.refreshPending) {
                    fragment.refreshPending = false
                    fragment.loading = false
                    fragment.page = 1
                    fragment.loadData()
                }
            }
            2 -> { p1 as BaseBean<*>
                if (p1.code == 1) {
                    fragment.adapter.removeItem(fragment.selectedPosition)
                    if (fragment.adapter.items.isEmpty()) fragment.binding.layEmpty.visibility = View.VISIBLE else fragment.binding.layEmpty.visibility = View.GONE
                }
            }
            3 -> { p1 as MsgChatListBean
                val intent = Intent(fragment.requireContext(), BotChatActivity::class.java)
                intent.putExtra("botId", p1.id)
                fragment.startActivity(intent)
            }
            else -> { fragment.loading = false
                fragment.page = 1
                fragment.loadData()
            }
        }
        return Unit
    }
}
