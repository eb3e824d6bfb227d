/*
 * Binds each system message into a row showing its title, its content with bracketed web links
 * turned into HTML anchors, its formatted time, and its read state. The read state is shown
 * through a red dot and the row's opacity. Rows are inflated from ItemMsgCenterBinding and get
 * click and long-click handlers built with the row's data and position.
 */
package com.bralenia.girlchat.gf.ui.set.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CallbackHandler
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.ViewExt
import com.bralenia.girlchat.gf.base.VfAdapter
import com.bralenia.girlchat.gf.bean.l.SysMsgListEntity
import com.bralenia.girlchat.gf.core.formatTime
import com.bralenia.girlchat.gf.databinding.ItemMsgCenterBinding
import com.bralenia.girlchat.gf.ui.set.SysMsgCenterCallback2
import com.bralenia.girlchat.gf.ui.set.SysMsgReadHandler
import app.msglist.MsgLongClickListener
import kotlin.text.Regex

class SysMsgCenterAdapter : VfAdapter<SysMsgListEntity.SysMsgBean, ItemMsgCenterBinding>() {
    /**
     * These are lateinit, so reading either callback before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clickCallback: SysMsgCenterCallback2
    lateinit var readCallback: SysMsgReadHandler

    override fun createItemBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ViewBinding {
        val inflate = ItemMsgCenterBinding.inflate(layoutInflater, viewGroup, false)
        return inflate
    }

    override fun bindItem(holder: BaseViewHolder, item: SysMsgListEntity.SysMsgBean, position: Int) {
        val data = item
        // A position past the current items returns early, leaving the row's views unbound.
        if (position >= items.size) {
            return

        }
        val binding = holder.binding as ItemMsgCenterBinding
        val root = binding.layContent
        ViewExt.a(root, CallbackHandler(data,this, position,7))
        binding.layContent.setOnLongClickListener(MsgLongClickListener(this, data, binding, position,1))
        binding.tvTitle.text = data.title
        val textView = binding.tvContent
        // [http...] markers are rewritten before the text is rendered as HTML
        val regex = Regex("\\[(https?://[^\\]]+)]")
        val replace: String = data.content
        val replace2 = regex.replace(replace) { "<a href=\"${it.groupValues[1]}\">${it.groupValues[1]}</a>" }

        // Flag 0 is Html.FROM_HTML_MODE_LEGACY.
        textView.text = Html.fromHtml(replace2, 0)
        binding.tvTime.text = formatTime(data.c_time)
        // Status 0 shows the red dot and full opacity; any other status hides the dot with
        // INVISIBLE, which keeps its space, and dims the row to 0.5.
        if (data.status == 0) {
            binding.ivRed.visibility = View.VISIBLE
            binding.layContent.alpha = 1.0f
        } else {
            binding.ivRed.visibility = View.INVISIBLE
            binding.layContent.alpha = 0.5f
        }
    }


}
