package app.msglist

import android.view.View
import android.widget.PopupWindow

import com.bralenia.girlchat.gf.base.VfAdapter
import com.bralenia.girlchat.gf.bean.l.SysMsgListEntity
import com.bralenia.girlchat.gf.ui.main.adapter.Chat1Adapter
import com.bralenia.girlchat.gf.ui.set.adapter.SysMsgCenterAdapter

/**
 * The delete entry of the popup that MsgLongClickListener shows: closes the popup, then hands the
 * item and its position to the adapter's delete action. Mode 0 is a chat row of Chat1Adapter,
 * whose onItemAction (ListActionHandler 0/1) reads (item, position) and asks before deleting; any
 * other mode is a system message of SysMsgCenterAdapter, whose readCallback (SysMsgReadHandler)
 * deletes it.
 */
class DeleteMsgClickListener(
    @JvmField val adapter: VfAdapter<*, *>,
    @JvmField val item: Any,
    @JvmField val position: Int,
    @JvmField val popupWindow: PopupWindow,
    @JvmField val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        popupWindow.dismiss()
        when (mode) {
            0 -> {
                // ListActionHandler takes its two arguments untyped, as the item and its position.
                @Suppress("UNCHECKED_CAST")
                val action = (adapter as Chat1Adapter).onItemAction as ((Any?, Any?) -> Unit)?
                action?.invoke(item, position)
            }
            else -> (adapter as SysMsgCenterAdapter).readCallback.invoke(item as SysMsgListEntity.SysMsgBean, position)
        }
    }
}
