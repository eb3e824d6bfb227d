/*
 * Builds a delete popup on long click and places it before showing it. The popup content is
 * measured first so its size is known, then it is centered on the item and clamped to the screen.
 * A click on the delete label is handed to ScrollToBottomTask with the adapter, the item position
 * and this popup window.
 */
package app.createimg

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

import com.bralenia.girlchat.gf.bean.l.PhotoTaskEntity
import com.bralenia.girlchat.gf.databinding.ItemTaskChildBinding
import com.bralenia.girlchat.gf.databinding.PopDeleteBinding
import com.bralenia.girlchat.gf.ui.create.img.adapter.AiTaskAdapter

/** Long click on a task item: shows a delete popup centered on the item, kept inside the screen. */
class AiTaskLongClickListener(
    @JvmField val adapter: AiTaskAdapter,
    entity: PhotoTaskEntity,
    @JvmField val binding: ItemTaskChildBinding,
    @JvmField val position: Int
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        val itemView = binding.root
        val context = itemView.context
        val popBinding = PopDeleteBinding.inflate(LayoutInflater.from(context), null, false)
        // -2 is WRAP_CONTENT for both sizes; focusable true lets the popup take touches and the
        // back key.
        val popupWindow = PopupWindow(popBinding.getRoot(), -2, -2, true)
        popBinding.txtDelete.setOnClickListener(
            ScrollToBottomTask(
                adapter,
                position,
                popupWindow,
            )
        )
        val rootView = popBinding.root
        val screenWidth = context.resources.displayMetrics.widthPixels
        val screenHeight = context.resources.displayMetrics.heightPixels
        val location = IntArray(2)
        itemView.getLocationOnScreen(location)
        val viewCenterX = location[0] + itemView.width / 2
        // A view not yet laid out has zero size, so it is measured here. Width is capped at the
        // screen width and height is unbounded.
        rootView.measure(
            View.MeasureSpec.makeMeasureSpec(
                context.resources.displayMetrics.widthPixels,
                View.MeasureSpec.AT_MOST
            ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val popupWidth = rootView.measuredWidth
        val popupHeight = rootView.measuredHeight

        // Example: with the item center at 540, a 1080-wide screen and a 300-wide popup, x is 390.
        // A center at 100 gives -50, which is clamped to 0.
        var popupX = viewCenterX - popupWidth / 2
        if (popupX < 0) popupX = 0
        if (popupX + popupWidth > screenWidth) {
            popupX = screenWidth - popupWidth
        }

        // Centers the popup vertically on the item. A popup taller than the screen still ends with
        // a negative y.
        var popupY = (itemView.height - popupHeight) / 2 + location[1]
        if (popupY < 0) popupY = 0
        if (popupY + popupHeight > screenHeight) {
            popupY = screenHeight - popupHeight
        }

        popupWindow.showAtLocation(itemView, Gravity.NO_GRAVITY, popupX, popupY)
        popupWindow.setOutsideTouchable(true)
        return true
    }
}
