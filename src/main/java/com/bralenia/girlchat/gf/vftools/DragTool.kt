/*
 * Builds draggable overlay views and puts each one alone into a given FrameLayout, clearing
 * whatever it held before. addImageView sizes an image view from dp values and pins it to the end
 * edge or bottom-end corner. addLottieView loads an animation from a file, loops it and pins a
 * 100dp square to the bottom-end. jumpAct opens LifetimeRightsActivity.
 */
package com.bralenia.girlchat.gf.vftools

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.widget.FrameLayout
import com.bralenia.girlchat.gf.customview.dragview.DragImageView
import com.bralenia.girlchat.gf.customview.dragview.DragLotView
import com.bralenia.girlchat.gf.ui.life.LifetimeRightsActivity
import java.io.File

object DragTool {

    /**
     * Type 0 pins the view to the end edge, offset dp from the top. Type 1 pins it to the
     * bottom-end corner, offset dp from the bottom. Any other type keeps the default gravity and
     * no margin. The padding of 8 is in pixels, not dp.
     */
    fun addImageView(context:Context, layContent: FrameLayout, type :Int, offset:Int, width:Int, height:Int): DragImageView {
        val dragImageView = DragImageView(context, null)
        dragImageView.adjustViewBounds = true
        dragImageView.setPadding(8, 8, 8, 8)

        val layoutParams = FrameLayout.LayoutParams(Tools.dpToPx(width), Tools.dpToPx(height))

        // 设置布局位置
        when(type){
            0->{//右边
                layoutParams.gravity = Gravity.END
                layoutParams.topMargin = Tools.dpToPx(offset)
            }
            1->{//底部
                layoutParams.gravity = Gravity.END or Gravity.BOTTOM
                layoutParams.bottomMargin = Tools.dpToPx(offset)
            }
        }

        dragImageView.layoutParams = layoutParams
        layContent.removeAllViews()
        layContent.addView(dragImageView)

        return dragImageView
    }

    fun addLottieView(context:Context, layContent: FrameLayout, offsetBottom:Int, mFile: File): DragLotView {
        val dragImageView = DragLotView(context, null)
        dragImageView.

        setAnimation(mFile.inputStream(), mFile.name)

        // 无限循环
        dragImageView.repeatCount = -1
        // repeatCount is set before play, so the first run already loops without end.
        dragImageView .playAnimation()


        val layoutParams = FrameLayout.LayoutParams(Tools.dpToPx(100), Tools.dpToPx(100))

        layoutParams.gravity = Gravity.END or Gravity.BOTTOM
        // Unlike addImageView, the size is fixed at 100dp square and only the bottom offset can be
        // set.
        layoutParams.bottomMargin = Tools.dpToPx(offsetBottom)

        dragImageView.layoutParams = layoutParams
        layContent.removeAllViews()

        layContent.addView(dragImageView)

        return dragImageView
    }

    /**
     * The VIP badge's tap: opens the lifetime VIP page.
     */
    fun jumpAct(activity: Activity) {
        activity.startActivity(Intent(activity, LifetimeRightsActivity::class.java))
    }
}
