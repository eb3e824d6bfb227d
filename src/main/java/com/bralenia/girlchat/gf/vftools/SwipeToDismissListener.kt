/*
 * Drags a view sideways with the finger and slides it off screen when released far enough, then
 * calls onDismiss. The Ref cells keep state across touch events and are shared with whoever
 * created them. The GestureDetector still gets the down event and, for touches that were not
 * dragged, the up event, so taps keep working. This listener never clears disabled, so after a
 * dismiss starts, later touches fall through unhandled.
 */
package com.bralenia.girlchat.gf.vftools

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import com.bralenia.girlchat.gf.base.VfActivityCallback

import kotlin.jvm.internal.Ref
import kotlin.math.abs

class SwipeToDismissListener(
    private val disabled: Ref.BooleanRef,
    private val downX: Ref.FloatRef,
    private val startTranslationX: Ref.FloatRef,
    private val dragged: Ref.BooleanRef,
    private val gestureDetector: GestureDetector,
    private val onDismiss : () -> Unit
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {

        if (disabled.element) return false

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX.element = event.x
                startTranslationX.element = view.translationX
                dragged.element = false
                view.animate().cancel()
                gestureDetector.onTouchEvent(event)
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX = event.x - downX.element
                // More than 5 pixels from the down point marks a drag; smaller jitter still lets
                // the up event reach the detector as a tap.
                if (abs(deltaX) > 5) dragged.element = true
                view.translationX = startTranslationX.element + deltaX
                return true
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                val finalDx = view.translationX - startTranslationX.element
                if (!dragged.element && !disabled.element) gestureDetector.onTouchEvent(event)
                if (dragged.element && !disabled.element) {
                    // Example: released at +120 px, the view slides to +width in 200 ms and
                    // onDismiss runs at the end; at +80 px it springs back to 0 in 150 ms.
                    if (abs(finalDx) > 100) {
                        // Set before the animation starts, so touches during the slide-out are
                        // ignored and onDismiss cannot be queued twice.
                        disabled.element = true
                        val targetTranslation = if (finalDx > 0) {
                            view.width.toFloat()
                        } else {
                            -view.width.toFloat()
                        }
                        view.animate().translationX(targetTranslation).setDuration(200)
                            .setInterpolator(AccelerateInterpolator()).withEndAction(
                                Runnable { onDismiss() }
                            ).start()
                    } else {
                        view.animate().translationX(0f).setDuration(150)
                            .setInterpolator(DecelerateInterpolator()).start()
                    }
                }
                dragged.element = false
                return true
            }

            else -> return gestureDetector.onTouchEvent(event)
        }
    }
}
