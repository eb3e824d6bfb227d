/*
 * Sets up a popup from the pop_tip layout that sizes itself to its content and exposes two views
 * and a text view for callers to fill and position. Being focusable and outside-touchable lets a
 * touch outside close it, and its transparent background leaves only the layout visible.
 */
package com.bralenia.girlchat.gf.ui.set.task

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.bralenia.girlchat.gf.R

class TipPopView(context: TaskCenterActivity) : PopupWindow(context) {

    val firstView: View
    val secondView: View
    val contentText: TextView

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.pop_tip, null)
        firstView = root.findViewById<View>(R.id.view1)!!
        secondView = root.findViewById<View>(R.id.view2)!!
        contentText = root.findViewById<TextView>(R.id.tvContent)!!

        contentView = root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        animationStyle = android.R.style.Animation_Dialog
    }

    /**
     * Truncates rather than rounds, so 10 dp at density 2.75 gives 27.5, which becomes 27 px.
     */
    fun dpToPx(dp: Int): Int {
        val scale = contentView.resources.displayMetrics.density
        return (dp * scale).toInt()
    }

}
