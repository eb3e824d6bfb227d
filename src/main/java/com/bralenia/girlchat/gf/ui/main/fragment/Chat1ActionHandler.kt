/*
 * Runs one of five actions on a Chat1Fragment, chosen by the integer kind given at construction
 * and fed one untyped argument that each kind casts to the type it expects, so a mismatched
 * argument throws ClassCastException. Kind 1 handles a chat-list page result: it stops the refresh
 * spinner, replaces or appends adapter items depending on the fragment's page, then advances page
 * or sets isRequesting. If a refresh was queued during that load, it resets paging and calls
 * loadData again. Kind 2 removes the selected row after a delete reply, kind 3 opens
 * BotChatActivity, and any unlisted kind reloads from page 1.
 */
package com.bralenia.girlchat.gf.ui.main.fragment

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.l.MsgChatListBean
import com.bralenia.girlchat.gf.event.VfEvents
import com.bralenia.girlchat.gf.ui.botchat.BotChatActivity
import kotlinx.coroutines.launch

class Chat1ActionHandler(val fragment: Chat1Fragment, val kind: Int) : Function1<Any?, Unit>
{
    override fun invoke(p1: Any?)
    {
        when(kind)
        {
            0 ->
            {
                val v = p1 as View
                // The emit runs in the fragment's lifecycleScope, so it is cancelled if that
                // lifecycle ends first.
                fragment.lifecycleScope.launch { VfEvents.emitTabIndexZero() }
            }
            1 ->
            {
                // A null result counts as a failure and takes the else branch below, the same as a
                // result with null data.
                val baseData = p1 as BaseBean<List<MsgChatListBean>>?

                fragment.binding.refreshLay.isRefreshing = false

                if (baseData?.data != null)
                {
                    //数据有数据
                    fragment.binding.layNetError.visibility = View.GONE
                    // Page 1 replaces the whole list and later pages append; for example, a
                    // 10-item reply on page 3 is appended and page becomes 4.
                    if (fragment.page == 1)
                    {
                        //刷新数据
                        if (baseData?.data != null && baseData?.data!!.isEmpty())
                        {
                            //空数组
                            fragment.binding.layEmpty.visibility = View.VISIBLE
                        }
                        baseData?.data?.toMutableList()?.let { fragment.adapter.replaceItems(it) }
                    } else
                    {
                        fragment.isLoadingMore = false
                        fragment.footView.visibility = View.GONE
                        baseData?.data?.let { fragment.adapter.addItems(it) }
                    }
                    // An empty page leaves page unchanged and sets isRequesting to true; in this
                    // handler only the queued-refresh path and the default kind set it back to
                    // false.
                    if (baseData?.data == null || baseData?.data!!.isEmpty())
                    {
                        //空数组
                        fragment.isRequesting = true
                    } else
                    {
                        fragment.page++
                    }
                } else
                {
                    fragment.binding.refreshLay.isRefreshing = false
                    fragment.isLoadingMore = false
                    fragment.footView.visibility = View.GONE
                    // The error layout shows only when there is nothing to display, so items
                    // already loaded stay visible after a failed request.
                    if (fragment.adapter.items.isEmpty())
                    {
                        fragment.binding.layNetError.visibility = View.VISIBLE
                    }
                }
                // A refresh pulled while the next page was loading runs now.
                if (fragment.refreshPending)
                {
                    // The flag is cleared before loadData so the result of that reload does not
                    // trigger yet another one.
                    fragment.refreshPending = false
                    fragment.isRequesting = false
                    fragment.page = 1
                    fragment.loadData()
                }
            }
            2->
            {
                val s = p1 as BaseBean<*>
                // Only code 1 removes a row, and it uses selectedPosition, which must still point
                // at the chosen row when the reply arrives.
                if(s.code==1){
                    fragment.adapter.removeItem(fragment.selectedPosition)
                    if (fragment.adapter.items.isEmpty())
                    {
                        fragment.binding.layEmpty.visibility = View.VISIBLE
                    } else{
                        fragment.binding.layEmpty.visibility = View.GONE
                    }
                }

            }
            3->{
                //点击跳转 聊天页面
                val itemData = p1 as MsgChatListBean
                val frag = fragment as Chat1Fragment
                val intent = Intent(frag.requireContext(), BotChatActivity::class.java)
                // 将botId传递给下一个Activity
                intent.putExtra("botId", itemData.id)
                frag.startActivity(intent)
            }
            else->{
                //重新加载
                val v = p1 as View
                // isRequesting and page are reset before loadData so the request starts again from
                // the first page.
                fragment.isRequesting = false
                fragment.page = 1
                fragment.loadData()
            }
        }
    }
}
