/*
 * Handles taps on the image task screen, with the action fixed by the mode given at construction.
 * Modes 0 to 3 smoothly move the activity's view pager to the page with the same index. Any other
 * mode stores the "aiimage_notice" flag through Tools and hides the notice layout.
 */
package com.bralenia.girlchat.gf.ui.create.img

import android.view.View
import com.bralenia.girlchat.gf.databinding.ActivityImgTaskBinding
import com.bralenia.girlchat.gf.vftools.Tools

class ImgTaskTabClickListener(
    activity: ImgTaskActivity,
    mode: Int
) : (View) -> Unit {
    val activity = activity
    val mode: Int = mode
    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                val binding = activity.binding as ActivityImgTaskBinding
                binding.vPager.setCurrentItem(0, true)
            }

            1 -> {
                val binding = activity.binding as ActivityImgTaskBinding
                binding.vPager.setCurrentItem(1, true)
            }

            2 -> {
                val binding = activity.binding as ActivityImgTaskBinding
                binding.vPager.setCurrentItem(2, true)
            }

            3 -> {
                val binding = activity.binding as ActivityImgTaskBinding
                binding.vPager.setCurrentItem(3, true)
            }

            else -> {
                // This is the default branch, so every mode outside 0..3, for example 4, dismisses
                // the notice rather than paging.
                Tools.putBoolean("aiimage_notice", true)
                val binding = activity.binding as ActivityImgTaskBinding
                binding.layNotice.visibility = View.GONE
            }
        }
    }
}
