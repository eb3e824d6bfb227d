/*
 * Drives the cover-erase animation on the find screen: each frame copies the animator's float into
 * the cover's eraseProgress and redraws it, and both kinds do exactly the same.
 */
package com.bralenia.girlchat.gf.ui.main.fragment

import android.animation.ValueAnimator
import android.view.View
import com.bralenia.girlchat.gf.R
import com.kotlin.extensions.a

class FindCoverAnimListener(private val fragment: FindFragment, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(p0: ValueAnimator) {
        when (kind) {
            0 -> { fragment.binding.imgCover.eraseProgress = p0.animatedValue as Float
                fragment.binding.imgCover.invalidate()
                // The animator started by the find callbacks ends at exactly 0, which passes this
                // check, so the cover is hidden and the start text switches to the next string
                // when erasing finishes.
                if (fragment.binding.imgCover.eraseProgress < 0.00001) {
                    fragment.binding.imgCover.visibility = View.GONE
                    fragment.binding.txtStart.text = a().getString(R.string.next)
                }
            }
            else -> { fragment.binding.imgCover.eraseProgress = p0.animatedValue as Float
                fragment.binding.imgCover.invalidate()
                if (fragment.binding.imgCover.eraseProgress < 0.00001) {
                    fragment.binding.imgCover.visibility = View.GONE
                    fragment.binding.txtStart.text = a().getString(R.string.next)
                }
            }
        }
    }
}
