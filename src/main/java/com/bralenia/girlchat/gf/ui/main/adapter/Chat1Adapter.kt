/*
 * Binds chat list rows from MsgChatListBean (avatar, name, unread badge, last reply, time) and
 * forwards taps and long presses to callbacks set by the owner. Every bind reattaches both
 * listeners, capturing that item and position.
 */
package com.bralenia.girlchat.gf.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.kotlin.extensions.view.setClick
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfAdapter
import com.bralenia.girlchat.gf.bean.l.MsgChatListBean
import com.bralenia.girlchat.gf.core.formatTime
import com.bralenia.girlchat.gf.databinding.ItemChat1Binding
import com.bralenia.girlchat.gf.vftools.ImageLoadTool

class Chat1Adapter : VfAdapter<MsgChatListBean, ItemChat1Binding>() {

    var onItemClick: ((MsgChatListBean) -> Unit)? = null
    var onItemAction: ((bean: MsgChatListBean, position: Int) -> Unit)? = null

    override fun createItemBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemChat1Binding {
        return ItemChat1Binding.inflate(inflater, parent, false)
    }

    override fun bindItem(holder: BaseViewHolder, item: MsgChatListBean, position: Int) {
        // Skips binding when the position is past the current list, leaving the view as it was.
        if (position >= items.size) return
        val bind = holder.binding
        bind.clAllLayout.setClick {
            onItemClick?.invoke(item)
        }
        bind.clAllLayout.setOnLongClickListener {
            onItemAction?.invoke(item, position)
            // Returning true consumes the long press so the tap handler does not also fire.
            true
        }

        ImageLoadTool.display(
            bind.imgHead.context, bind.imgHead,
            item.avatar?.url,
            R.mipmap.vf_default_header,
            R.mipmap.vf_default_header,
            0
        )
        bind.txtTitle.text = item.name

        bind.txtUnReadNum.isVisible = item.unread_num != 0

        // Zero hides the badge; 1 to 99 shows the number, and any other value, e.g. 150, shows
        // 99+.
        if (item.unread_num != 0) {
            if (item.unread_num in 1..99) {
                bind.txtUnReadNum.text = item.unread_num.toString()
            } else {
                bind.txtUnReadNum.text = "99+"
            }
        }
        bind.txtSubTitle.isVisible = item.last_reply.isNotBlank()
        if (item.last_reply.isNotEmpty()) {
            bind.txtSubTitle.text = item.last_reply
        }
        // With no reply time (0) the u_time text is formatted instead, null becoming empty;
        // otherwise the value is scaled by 1000, e.g. 12 becomes 12000, before formatting.
        bind.txtTime.text =
            if (item.last_reply_time_int == 0L) formatTime(item.u_time ?: "")
            else formatTime(item.last_reply_time_int * 1000L)

    }

}
