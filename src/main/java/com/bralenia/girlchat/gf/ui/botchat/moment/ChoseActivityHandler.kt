/*
 * Callback that ChoseActivity can pass wherever a function is expected, with caseId choosing what
 * it does. Case 0 takes a loaded page of ChatEntity rows, updates the activity's paging state
 * (isLoading, chatId, isEnd) and appends the rows to the adapter as selectable text items. Case 1
 * hands the adapter's selectedItems, filled through SelectClickHandler, back as the activity
 * result and closes the screen. Any other case posts a scroll to the bottom of the list.
 */
package com.bralenia.girlchat.gf.ui.botchat.moment

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.ChatStringBean
import com.bralenia.girlchat.gf.db.chat.ChatEntity
import com.bralenia.girlchat.gf.ui.botchat.ScrollToBottomTask

class ChoseActivityHandler(private val activity: ChoseActivity, private val caseId: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                val it = p1 as BaseBean<List<ChatEntity>>
                        // A null data field skips everything below, so isLoading is reset only
                        // when a page actually arrives, even an empty one.
                        it.data?.let {

                            activity.isLoading = false
                            //重置正在加载状态
                            if (it.isNotEmpty()) {
                            // The last row's id becomes the cursor for the next page; a negative
                            // id sets isEnd.
                            activity.chatId = it[it.size - 1].id
                            if (activity.chatId < 0) {
                                activity.isEnd = true
                            }
                            val adapter = activity.adapter
                            // Bot replies become type 0 items, user questions type 1
                            val newItems = ArrayList<ChatStringBean>()
                            for (i in it.indices) {
                                // Only rows of type 0 produce items, and each can yield two with
                                // the same id, reply then question, which is why selection matches
                                // on id and type.
                                if (it[i].type == 0) {
                                    if (!TextUtils.isEmpty(it[i].reply)) {
                                        newItems.add(ChatStringBean(it[i].id, it[i].reply, 0))
                                    }
                                    if (!TextUtils.isEmpty(it[i].question)) {
                                        newItems.add(ChatStringBean(it[i].id, it[i].question, 1))
                                    }
                                }
                            }
                            if (newItems.size > 0) {
                                // Appends after the existing items and reports just that range,
                                // e.g. 10 existing and 3 new items are inserted at positions 10 to
                                // 12.
                                val start = adapter.items.size
                                adapter.items.addAll(newItems)
                                adapter.notifyItemRangeInserted(start, newItems.size)
                            }
                            // Only the first page scrolls to the bottom; posting to the list
                            // delays the scroll until the new items are laid out.
                            if (activity.page == 1)
                                activity.binding.rvList.post(ScrollToBottomTask(this@ChoseActivityHandler.activity, 0))
                        }

                }
            }
            1 -> {
            // The selection is copied into a new ArrayList under the "data" key before the
            // activity finishes.
            activity.setResult(Activity.RESULT_OK, Intent().apply {
                    putParcelableArrayListExtra("data", ArrayList(activity.adapter.selectedItems))
                })//返回多选项
                    activity.finish()

            }
            else -> {
                activity.binding.rvList.post(ScrollToBottomTask(this@ChoseActivityHandler.activity, 1))
            }
        }
    }

}
