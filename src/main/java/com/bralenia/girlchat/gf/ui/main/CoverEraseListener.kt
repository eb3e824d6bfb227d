/*
 * Drives the fade-out of the daily cover image on PlantActivity: each animation frame copies the
 * animated float into imgCover's eraseProgress and redraws it, and once the value nears zero the
 * cover is hidden and the start button switches to the next label.
 */
package com.bralenia.girlchat.gf.ui.main

import android.animation.ValueAnimator
import android.view.View
import com.kotlin.extensions.mContext
import com.bralenia.girlchat.gf.R

class CoverEraseListener(private val activity: PlantActivity, private val index: Int = 0) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(index) {
            0 -> {
                activity.binding.imgCover.run {
                    eraseProgress = animation.animatedValue as Float
                    invalidate()
                    // The animator runs from 1f down to 0f, so this test catches the last frame;
                    // index 0 and every other index take the same steps.
                    if (eraseProgress < 0.00001) {
                        visibility = View.GONE

                        activity.binding.txtStart.text = mContext.getString(R.string.next)
                    }
                }
            }
            else -> {
                activity.binding.imgCover.run {
                    eraseProgress = animation.animatedValue as Float
                    invalidate()
                    if (eraseProgress < 0.00001) {
                        visibility = View.GONE

                        activity.binding.txtStart.text = mContext.getString(R.string.next)
                    }
                }
            }
        }

    }
}
