/*
 * Sets a keyword cell's text-view width to one third of its parent's width, less margins. Selector
 * 16 uses a KeySmallAdapter holder and selector 17 a KeyWordAdapter holder, with slot one holding
 * the holder and slot two the adapter.
 */
package app.tasks

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bralenia.girlchat.gf.ui.create.img.adapter.KeySmallAdapter
import com.bralenia.girlchat.gf.ui.create.role.adapter.KeyWordAdapter
import com.bralenia.girlchat.gf.vftools.Tools

/**
 * Two-slot variant. The selector picks the call, and an unmatched selector does nothing.
 */
class CallbackRunner(val selector: Int, val one: Any?, val two: Any?) :
    Runnable {
    override fun run() {
        when (selector) {
            16->{
                val holder = one as RecyclerView.ViewHolder
                // The item view must already be attached to a ViewGroup, because a null parent
                // makes this cast throw.
                val rvContent = holder.itemView.parent as ViewGroup
                val totalWidth = rvContent.width - Tools.dpToPx(30)
                // A result of zero or less skips resizing, as happens before layout or when the
                // parent is no wider than the Tools.dpToPx(30) offset.
                if (totalWidth > 0) {
                    val adapter = two  as KeySmallAdapter
                    val marginPx = (6 * 3 * adapter.activity.resources.displayMetrics.density).toInt()
                    val itemWidth = (totalWidth - marginPx) / 3

                    val vh1 = holder as KeySmallAdapter.EmptyViewHolder
                    vh1.keyText.layoutParams.width = itemWidth
                    vh1.keyText.requestLayout()
                }
            }
            17->{
                val holder = one as RecyclerView.ViewHolder
                val rvContent = holder.itemView.parent as ViewGroup
                val totalWidth = rvContent.width
                if (totalWidth > 0) {
                    val adapter = two as KeyWordAdapter
                    // The margin is 6 × 3 scaled by density and truncated. At density 3 and a 1080
                    // px parent, marginPx is 54 and itemWidth is (1080 − 54) / 3 = 342.
                    val marginPx = (6 * 3 * adapter.context!!.resources.displayMetrics.density).toInt()
                    val itemWidth = (totalWidth - marginPx) / 3

                    val vh1 = holder as KeyWordAdapter.EmptyViewHolder
                    vh1.tvKey.layoutParams.width = itemWidth
                    vh1.tvKey.requestLayout()
                }
            }
        }
    }
}
