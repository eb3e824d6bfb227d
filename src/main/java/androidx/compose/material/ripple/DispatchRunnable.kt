/*
 * Runs one of several UI actions when posted as a Runnable, choosing the action by caseIndex and
 * casting target to the type that action needs, so a target of any other type makes run throw
 * ClassCastException.
 */
package androidx.compose.material.ripple

import com.google.android.material.motion.MaterialBackOrchestrator
import com.bralenia.girlchat.gf.customview.VfScrollView
import com.bralenia.girlchat.gf.customview.VfSearchHisView
import com.bralenia.girlchat.gf.ui.botchat.moment.dialog.MomDoingDialog

class DispatchRunnable(
    val target: Any,
    val caseIndex: Int,
) : Runnable {

    override fun run() {
        // Any caseIndex other than 25, 27 and 28 reaches the last branch, which requires a MomDoingDialog
        // target.
        when (caseIndex) {

            25 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()

            // Case 27 only assigns false to focusRequested on the scroll view and does nothing
            // else.
            27 -> (target as VfScrollView).focusRequested = false
            28 -> (target as VfSearchHisView).relayoutItems()
            else -> (target as MomDoingDialog).binding.galleryPager.setCurrentItem(0, false)


        }
    }
}
