/*
 * Handles MyCardActivity events by a fixed type. Type 0 restarts paging at page 1, type 1 sends
 * home bottom tag 0 through VfEvents and then finishes the activity, and any other type applies a
 * page of MyCardBotBean results to the adapter. It follows the same paging rules as the fragment
 * callback: page 1 replaces the list, later pages append, and page only advances on non-empty
 * results.
 */
package com.bralenia.girlchat.gf.ui.mycard

import android.view.View
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.MyCardBotBean
import com.bralenia.girlchat.gf.event.VfEvents

class MyCardActivityCallback(val activity: MyCardActivity, private val type:Int) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        when (type) {
            0 -> {
                //请求刷新
                activity.isRefreshing = false
                activity.page = 1
                activity.requestRolesList()
            }
            1->{
                //返回
                VfEvents.sendHomeBottomTag(0)
                activity.finish()
            }
            else -> {
                //返回结果
                val bots = (any as BaseBean<List<MyCardBotBean>>?)?.data
                // The pull-to-refresh spinner is stopped for every result, including failures.
                activity.binding.refreshLay.isRefreshing = false
                // Null data counts as a failed request; the network error view is shown only if no
                // bots are displayed yet.
                if (bots==null){
                    activity.isLoadingMore = false
                    activity.footView.visibility = View.GONE
                    if (activity.adapter.bots.isEmpty()){

                        activity.binding.layNetError.visibility = View.VISIBLE
                    }
                }else{
                    if (activity.page == 1) {
                        if (bots.isEmpty())
                            activity.binding.layEmpty.visibility = View.VISIBLE
                        val adapter = activity.adapter
                        // Clearing and refilling keeps the adapter's existing bots list instance,
                        // instead of assigning a new list.
                        adapter.bots.clear()
                        adapter.bots.addAll(bots)
                        adapter.notifyDataSetChanged()
                    } else {
                        activity.isLoadingMore = false
                        activity.footView.visibility = View.GONE
                        val adapter = activity.adapter
                        if (bots.size > 0) {
                            val startPos = adapter.bots.size
                            val len = bots.size
                            adapter.bots.addAll(bots)
                            adapter.notifyItemRangeInserted(startPos, len)
                        }
                    }
                    // An empty result sets isRefreshing and leaves page unchanged; a non-empty one
                    // moves page to the next number.
                    if (bots.isEmpty()){
                        activity.isRefreshing = true
                    }else{
                        activity.page++
                    }
                }

            }
        }
    }
}
