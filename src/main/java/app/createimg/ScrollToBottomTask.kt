package app.createimg

import android.view.View
import android.widget.PopupWindow

import com.bralenia.girlchat.gf.ui.create.img.adapter.AiTaskAdapter

/**
 * The delete entry of the task long-press popup: closes the popup, then hands the position to the
 * adapter's taskListener (TaskChildCallback kind 0), which asks before deleting the task.
 */
class ScrollToBottomTask(
    @JvmField val adapter: AiTaskAdapter,
    @JvmField val position: Int,
    @JvmField val popupWindow: PopupWindow
) : View.OnClickListener {

    override fun onClick(v: View) {
        popupWindow.dismiss()
        adapter.taskListener?.invoke(position)
    }
}
