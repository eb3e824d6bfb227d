/*
 * Scrolls MakeImgActivity to one input section through activityScrollToInvalidView: mode 0 goes to
 * the text layout, and every other mode goes to the number layout.
 */
package com.bralenia.girlchat.gf.ui.create.img

class MakeImgLayoutRunnable(
    activity: MakeImgActivity,
    mode: Int
) : Runnable {
    val activity = activity
    val mode: Int = mode
    override fun run() {
        when (mode) {
            0 -> {
                activity.activityScrollToInvalidView(activity.binding.layText)
            }

            else -> {
                activity.activityScrollToInvalidView(activity.binding.layNumber)
            }
        }
    }
}
