/*
 * Reports a confirmed single tap through onTap unless either shared Ref flag marks the touch as
 * moved.
 */
package com.bralenia.girlchat.gf.vftools

import android.view.GestureDetector
import android.view.MotionEvent


import kotlin.jvm.internal.Ref

class SwipeTapListener(
    private val horizontalMoved: Ref.BooleanRef,
    private val verticalMoved: Ref.BooleanRef,
    private val onTap: () -> Unit
) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Claiming the down event lets GestureDetector go on to detect the tap.
     */
    override fun onDown(e: MotionEvent): Boolean = true
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        if (!horizontalMoved.element && !verticalMoved.element) {
            onTap()
            return true
        } else return false
    }
}
