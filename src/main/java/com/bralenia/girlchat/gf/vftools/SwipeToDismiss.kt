package com.bralenia.girlchat.gf.vftools

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.View

import kotlin.jvm.internal.Ref

/**
 * Lets the view be swiped sideways to dismiss it (onDismiss runs once it has flown out) and tapped
 * (onTap runs when the gesture did not move it). See SwipeToDismissListener and SwipeTapListener.
 */
@SuppressLint("ClickableViewAccessibility")
fun View?.swipeToDismiss(onTap: () -> Unit, onDismiss: () -> Unit) {
    // A view that was not found gets nothing.
    val view = this ?: return
    val disabled = Ref.BooleanRef()
    val downX = Ref.FloatRef()
    val startTranslationX = Ref.FloatRef()
    val dragged = Ref.BooleanRef()
    // Only sideways moves are tracked, so nothing ever sets the vertical flag.
    val verticalMoved = Ref.BooleanRef()
    val gestureDetector = GestureDetector(view.context, SwipeTapListener(dragged, verticalMoved, onTap))
    view.setOnTouchListener(
        SwipeToDismissListener(disabled, downX, startTranslationX, dragged, gestureDetector, onDismiss)
    )
}
