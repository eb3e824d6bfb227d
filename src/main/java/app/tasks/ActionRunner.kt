/*
 * Copies a parent view's measured width and height into a draggable view's parentWidth and
 * parentHeight fields. Selector 8 does this for a DragImageView and selector 9 for a DragLotView.
 */
package app.tasks

import com.bralenia.girlchat.gf.customview.dragview.DragImageView
import com.bralenia.girlchat.gf.customview.dragview.DragLotView

/**
 * Single-argument variant. Unmatched selectors, including negatives, do nothing.
 */
class ActionRunner(val firstParam: Any?, val selector: Int) : Runnable {

    override fun run() {
        when (selector) {
            8->{
                val imageView = firstParam as DragImageView
                // parentView must be non-null or !! throws, and a parent that has not been
                // measured yet gives 0 for both sizes.
                imageView.parentWidth = imageView.parentView!!.measuredWidth
                imageView.parentHeight = imageView.parentView!!.measuredHeight
            }
            9->{
                val imageView = firstParam as DragLotView
                imageView.parentWidth = imageView.parentView!!.measuredWidth
                imageView.parentHeight = imageView.parentView!!.measuredHeight
            }
        }
    }
}
