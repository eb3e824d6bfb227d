package app.createimg

import android.view.View

import com.bralenia.girlchat.gf.ui.create.img.adapter.KeySmallAdapter

/** Mode 0 reports a click on the keyword, any other mode reports its deletion. */
class KeySmallClickListener(
    @JvmField val adapter: KeySmallAdapter,
    @JvmField val position: Int,
    @JvmField val mode: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                // Without an item listener the click is dropped, and the reported position is the
                // one fixed when the listener was created.
                val listener = adapter.listener ?: return
                listener.onItemClick(position)
            }
            else -> {
                val listener = adapter.listener ?: return
                listener.onItemDelete(position)
            }
        }
    }
}
