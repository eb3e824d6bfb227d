/*
 * Shows a small delete popup centred over a long-pressed message row. Mode 0 handles chat-list
 * rows (ItemChat1Binding, Chat1Adapter, MsgChatListBean), and any other mode handles
 * system-message rows (ItemMsgCenterBinding, SysMsgCenterAdapter, SysMsgBean). The popup's delete
 * button gets a DeleteMsgClickListener with the same adapter, item, position and popup, plus a
 * mode matching the branch. That listener is handed the PopupWindow so it can act on it. Both
 * branches place the popup with identical arithmetic.
 */
package app.msglist

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.viewbinding.ViewBinding
import com.bralenia.girlchat.gf.base.VfAdapter
import com.bralenia.girlchat.gf.bean.l.MsgChatListBean
import com.bralenia.girlchat.gf.bean.l.SysMsgListEntity
import com.bralenia.girlchat.gf.databinding.ItemChat1Binding
import com.bralenia.girlchat.gf.databinding.ItemMsgCenterBinding
import com.bralenia.girlchat.gf.databinding.PopDeleteBinding
import com.bralenia.girlchat.gf.ui.main.adapter.Chat1Adapter
import com.bralenia.girlchat.gf.ui.set.adapter.SysMsgCenterAdapter

/**
 * The adapter, item and binding are untyped here and are cast per mode, so a mismatch between mode
 * and the passed objects throws ClassCastException on long press.
 */
class MsgLongClickListener(
    private val adapter: VfAdapter<*, *>,
    private val item: Any,
    private val binding: ViewBinding,
    private val position: Int,
    private val mode: Int
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        when (mode) {
            0 -> {
                val b = binding as ItemChat1Binding
                val clAllLayout = b.clAllLayout
                val atAdapter = adapter as Chat1Adapter
                val pdi = PopDeleteBinding.inflate(LayoutInflater.from(clAllLayout.context), null, false)
                // The last argument true makes the popup focusable, so it takes input before the
                // list underneath.
                val delPw = PopupWindow(pdi.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                pdi.txtDelete.setOnClickListener(DeleteMsgClickListener(atAdapter, item as MsgChatListBean, position, delPw, 0))
                val contentView = pdi.root
                val context1 = clAllLayout.context
                val displayMetrics = clAllLayout.context.resources.displayMetrics
                // xOffset and yOffset hold the screen width and height in pixels and serve as the
                // right and bottom bounds for clamping.
                val xOffset = context1.resources.displayMetrics.widthPixels
                val yOffset = clAllLayout.context.resources.displayMetrics.heightPixels
                val location = IntArray(2)
                // The on-screen coordinates of the row are needed because showAtLocation with
                // NO_GRAVITY places the popup in screen coordinates.
                clAllLayout.getLocationOnScreen(location)
                val x = location[0]
                val y = location[1]
                val centerX = x + clAllLayout.width / 2
                // The popup is measured before showing, since its size is unknown until laid out.
                // Width is capped at the screen width and height is left unconstrained.
                contentView.measure(View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                val width = contentView.measuredWidth
                val height = contentView.measuredHeight
                // Centre the popup over the item, kept inside the screen
                var xPos = centerX - width / 2
                if (xPos < 0) xPos = 0
                // Example: screen 1080 wide, popup 300 wide, row centre at 1000 gives xPos 850.
                // Since 850+300 exceeds 1080, xPos becomes 780. The left clamp runs first, so a
                // popup wider than the screen ends up at a negative x.
                if (xPos + width > xOffset) xPos = xOffset - width
                // The popup is centred vertically on the row. Example: a row 200 tall at y 900
                // with a popup 80 tall gives (200-80)/2+900 = 960.
                var yPos = (clAllLayout.height - height) / 2 + y
                if (yPos < 0) yPos = 0
                if (yPos + height > yOffset) yPos = yOffset - height
                delPw.showAtLocation(clAllLayout, Gravity.NO_GRAVITY, xPos, yPos)
                delPw.isOutsideTouchable = true
                // Returning true consumes the long press, so no ordinary click follows it.
                return true
            }
            else -> {
                // This branch repeats the chat branch with the system-message binding, using
                // layContent as the anchor row.
                val b = binding as ItemMsgCenterBinding
                val clAllLayout = b.layContent
                val atAdapter = adapter as SysMsgCenterAdapter
                val pdi = PopDeleteBinding.inflate(LayoutInflater.from(clAllLayout.context), null, false)
                val delPw = PopupWindow(pdi.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                // Mode 1 tells DeleteMsgClickListener to treat the item as a system message.
                pdi.txtDelete.setOnClickListener(DeleteMsgClickListener(atAdapter, item as SysMsgListEntity.SysMsgBean, position, delPw, 1))
                val contentView = pdi.root
                val context1 = clAllLayout.context
                val displayMetrics = clAllLayout.context.resources.displayMetrics
                val xOffset = context1.resources.displayMetrics.widthPixels
                val yOffset = clAllLayout.context.resources.displayMetrics.heightPixels
                val location = IntArray(2)
                clAllLayout.getLocationOnScreen(location)
                val x = location[0]
                val y = location[1]
                val centerX = x + clAllLayout.width / 2
                contentView.measure(View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                val width = contentView.measuredWidth
                val height = contentView.measuredHeight
                // Centre the popup over the item, kept inside the screen
                var xPos = centerX - width / 2
                if (xPos < 0) xPos = 0
                if (xPos + width > xOffset) xPos = xOffset - width
                var yPos = (clAllLayout.height - height) / 2 + y
                if (yPos < 0) yPos = 0
                if (yPos + height > yOffset) yPos = yOffset - height
                delPw.showAtLocation(clAllLayout, Gravity.NO_GRAVITY, xPos, yPos)
                delPw.isOutsideTouchable = true
                return true
            }
        }
    }
}
