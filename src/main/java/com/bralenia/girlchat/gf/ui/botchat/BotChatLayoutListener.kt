/*
 * Moves a screen's content out from under the soft keyboard. On each global layout pass it
 * measures the gap between a root view's height and the bottom of the window's visible frame. A
 * gap above 200px counts as an open keyboard; otherwise the keyboard counts as closed. The kind
 * value picks which screen is adjusted and what type the stored target is cast to. For an open
 * keyboard the code adds bottom padding, moves bars up by the gap, or posts a scroll runnable
 * chosen by the focused field. A closed keyboard resets those changes.
 */
package com.bralenia.girlchat.gf.ui.botchat

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.base.VfFragment
import com.bralenia.girlchat.gf.ui.botchat.moment.dialog.DialogTaskRunnable
import com.bralenia.girlchat.gf.ui.create.img.MakeImgActivity
import com.bralenia.girlchat.gf.ui.create.img.MakeImgLayoutRunnable
import com.bralenia.girlchat.gf.ui.create.role.MakeRoleActivity
import com.bralenia.girlchat.gf.ui.create.role.fragment.Step1Fragment
import com.bralenia.girlchat.gf.ui.create.role.fragment.Step2Fragment
import com.bralenia.girlchat.gf.ui.create.role.fragment.Step3Fragment
import com.bralenia.girlchat.gf.ui.report.ReportActivity
import com.bralenia.girlchat.gf.ui.report.fragment.OrderFragment
import com.bralenia.girlchat.gf.ui.report.fragment.OrderScroller
import com.bralenia.girlchat.gf.ui.report.fragment.ReportFragment
import com.bralenia.girlchat.gf.ui.report.fragment.ReportScroller
import com.bralenia.girlchat.gf.ui.start.WebActivity
import com.bralenia.girlchat.gf.vftools.Tools

// Adjusts the layout of a screen when the soft keyboard opens or closes;
// a height difference above 200px is treated as an open keyboard.
class BotChatLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Picks the branch in onGlobalLayout: 0 is BotChatActivity, 1 is MakeImgActivity, 2 to 4 are
     * Step1Fragment to Step3Fragment, 5 is OrderFragment, 6 is ReportFragment, and any other value
     * is WebActivity.
     */
    val kind: Int
    val view: View
    /**
     * Held as Any and cast inside each branch, so a kind that does not match the target's class
     * throws ClassCastException on the first layout pass.
     */
    val target: Any

    /**
     * Used for the activity kinds (0, 1 and the default branch). Note that this constructor takes
     * the view first, while the fragment constructor takes the fragment first.
     */
    constructor(view: View, activity: VfActivity<*, *>, kind: Int) {
        this.kind = kind
        this.view = view
        target = activity
    }

    /**
     * Used for the fragment kinds 2 to 6, which read their host activity through the fragment.
     */
    constructor(fragment: VfFragment<*, *>, view: View, kind: Int) {
        this.kind = kind
        target = fragment
        this.view = view
    }

    /**
     * The view tree calls this on every layout pass, not only when the keyboard toggles. Each
     * branch therefore recomputes the gap from scratch and is written to be repeatable.
     */
    override fun onGlobalLayout() {
        when (kind) {
            0 -> {
                val r = Rect()
                // After this call, r.bottom is the lowest visible pixel of the window, which rises
                // when the keyboard covers part of it.
                view.getWindowVisibleDisplayFrame(r)
                val activity = target as BotChatActivity
                val screenHeight = activity.binding.viewBg.height
                // For example, a viewBg height of 2000 and an r.bottom of 1200 give a gap of 800,
                // so the keyboard counts as open. A gap of 0, or a small system-bar gap under 200,
                // counts as closed.
                val bottom = screenHeight - r.bottom
                if (bottom > 200) {
                    activity.binding.ivChatOpen.visibility = View.GONE
                    activity.binding.layInfo.visibility = View.GONE
                    // The bottom input bar is moved up by the whole gap, and both containers get
                    // the same bottom padding so their content stays above the keyboard.
                    activity.binding.layBottom.translationY = -bottom.toFloat()
                    activity.binding.fLayout.setPadding(0, 0, 0, bottom)
                    activity.binding.layEdit.setPadding(0, 0, 0, bottom)
                } else {
                    // The chat-open icon comes back only if the activity's showChatOpen flag
                    // allows it; layInfo is shown unconditionally.
                    if (activity.showChatOpen) {
                        activity.binding.ivChatOpen.visibility = View.VISIBLE
                    }
                    activity.binding.layInfo.visibility = View.VISIBLE
                    activity.binding.layBottom.translationY = 0f
                    activity.binding.fLayout.setPadding(0, 0, 0, 0)
                    activity.binding.layEdit.setPadding(0, 0, 0, 0)
                }
                // pendingCount keeps the previous pass's gap, so a scroll is posted only when the
                // gap grows. For example, going from 0 to 800 posts it, while a repeated 800 does
                // not. Posting defers the scroll until after the current layout.
                if (bottom > activity.pendingCount){
                    activity.binding.rvList.post(ScrollToBottomTask(activity, 4))
                }
                // Stored on every pass, including 0 when closed, so the next opening is seen as
                // growth again.
                activity.pendingCount = bottom
            }

            1 -> {
                val r = Rect()
                view.getWindowVisibleDisplayFrame(r)
                val activity = target as MakeImgActivity
                val screenHeight = activity.binding.vMain.height
                val bottom = screenHeight - r.bottom
                if (bottom > 200) {
                    // Marks that padding was applied, so the closed branch resets focus and
                    // padding once instead of on every later layout pass.
                    activity.pending = true
                    // The padding is the gap minus Tools.dpToPx(64). The 20ms delayed runnable
                    // then scrolls to the focused description or number field; any other field
                    // gets only the padding.
                    activity.binding.scrollView.setPadding(0, 0, 0, bottom - Tools.dpToPx(64))
                    if (activity.editor == activity.binding.etDesc) {
                        activity.binding.scrollView.postDelayed(MakeImgLayoutRunnable(activity, 0), 20)
                    } else if (activity.editor == activity.binding.etNumber) {
                        activity.binding.scrollView.postDelayed(MakeImgLayoutRunnable(activity, 1), 20)
                    }
                } else {
                    if (activity.pending) {
                        activity.binding.scrollView.setPadding(0, 0, 0, 0)
                        activity.pending = false
                        // Focus is cleared on the tracked editor and the three numeric fields. The
                        // editor is cleared again after scrollKeysTo, so it ends without focus.
                        activity.editor?.clearFocus()
                        activity.binding.etNumber.clearFocus()
                        activity.binding.etAge.clearFocus()
                        activity.binding.etHeight.clearFocus()
                        // A selectedIndex of -1 means nothing is pending. A stored index is
                        // scrolled to once and then reset.
                        if (activity.selectedIndex >= 0) {
                            activity.scrollKeysTo(activity.selectedIndex)
                            activity.selectedIndex = -1
                        }
                        activity.editor?.clearFocus()
                    }
                }
            }

            2 -> {
                val fragment = target as Step1Fragment
                // A detached fragment has no activity, so the branch stops before any cast or
                // lookup.
                if (fragment.activity == null) {
                    return
                }
                // Kinds 2, 3 and 4 act only while MakeRoleActivity's step is 0, 1 and 2
                // respectively. Layout passes during another step leave this fragment's views
                // alone.
                if ((fragment.activity as MakeRoleActivity).step != 0) {
                    return
                }
                val rect = Rect()
                view.getWindowVisibleDisplayFrame(rect)
                // The height comes from the host's vMain view, and the !! throws if that id is
                // missing from the activity layout.
                val screenHeight = (fragment.activity as MakeRoleActivity).findViewById<View>(R.id.vMain)!!.height
                val bottom = screenHeight - rect.bottom
                if (bottom > 200) {
                    // The padding is the gap minus Tools.dpToPx(78). The introduction field adds
                    // Tools.dpToPx(50) back and lifts layList by the full gap so it sits on top of
                    // the keyboard.
                    val padding = bottom - Tools.dpToPx(78)
                    if (fragment.inputView == fragment.binding.etIntroduction) {
                        fragment.binding.scrollView.setPadding(0, 0, 0, padding + Tools.dpToPx(50))
                        fragment.binding.layList.visibility = View.VISIBLE
                        fragment.binding.layList.translationY = -bottom.toFloat()
                        fragment.binding.scrollView.post(DialogTaskRunnable(fragment, 1))
                    } else if (fragment.inputView == fragment.binding.etName) {
                        // For the name field only focus is requested again; no padding or list bar
                        // is applied.
                        fragment.binding.etName.requestFocus()
                    }
                } else {
                    // A closed keyboard hides and resets the list bar whichever field had focus.
                    fragment.binding.layList.visibility = View.GONE
                    fragment.binding.layList.translationY = 0f
                    fragment.binding.scrollView.setPadding(0, 0, 0, 0)
                }
            }

            3 -> {
                val fragment = target as Step2Fragment
                if (fragment.activity == null) {
                    return
                }
                if ((fragment.activity as MakeRoleActivity).step != 1) {
                    return
                }
                val rect = Rect()
                view.getWindowVisibleDisplayFrame(rect)
                val screenHeight = (fragment.activity as MakeRoleActivity).findViewById<View>(R.id.vMain)!!.height
                val bottom = screenHeight - rect.bottom
                if (bottom > 200) {
                    val padding = bottom - Tools.dpToPx(78)
                    // The key field gets plain padding and a posted DialogTaskRunnable. The
                    // character description field gets an extra Tools.dpToPx(50), a smooth scroll
                    // to Tools.dpToPx(56) and the lifted list bar.
                    if (fragment.focusedEditText == fragment.binding.etKey) {
                        fragment.binding.scrollView.setPadding(0, 0, 0, padding)
                        fragment.binding.scrollView.post(DialogTaskRunnable(fragment, 2))
                    } else if (fragment.focusedEditText == fragment.binding.etCharacterDescription) {
                        fragment.binding.scrollView.setPadding(0, 0, 0, padding + Tools.dpToPx(50))
                        fragment.binding.scrollView.smoothScrollTo(0, Tools.dpToPx(56))
                        fragment.binding.layList.visibility = View.VISIBLE
                        fragment.binding.layList.translationY = -bottom.toFloat()
                    }
                } else {
                    fragment.binding.layList.translationY = 0f
                    fragment.binding.scrollView.setPadding(0, 0, 0, 0)
                    fragment.binding.layList.visibility = View.GONE
                }
            }

            4 -> {
                val fragment = target as Step3Fragment
                if (fragment.activity == null) {
                    return
                }
                if ((fragment.activity as MakeRoleActivity).step != 2) {
                    return
                }
                val rect = Rect()
                view.getWindowVisibleDisplayFrame(rect)
                val screenHeight = (fragment.activity as MakeRoleActivity).findViewById<View>(R.id.vMain)!!.height
                val bottom = screenHeight - rect.bottom
                if (bottom > 200) {
                    // Unlike steps 1 and 2, this step shows the list bar for any focused field,
                    // before checking which one it is.
                    fragment.binding.layList.visibility = View.VISIBLE
                    fragment.binding.layList.translationY = -bottom.toFloat()
                    fragment.binding.scrollView.setPadding(0, 0, 0, bottom - Tools.dpToPx(78) + Tools.dpToPx(50))
                    val v = fragment.focusedEditText
                    if (v != null) {
                        val location = IntArray(2)
                        v.getLocationOnScreen(location)
                        val viewTop = location[1]
                        // viewBottom is the focused field's lower edge in screen coordinates,
                        // found from getLocationOnScreen plus the field's height.
                        val viewBottom = viewTop + fragment.focusedEditText!!.height
                        // Scroll the focused field above the keyboard and the list bar
                        if (viewBottom > rect.bottom - Tools.dpToPx(50) - Tools.dpToPx(50)) {
                            // For example, take an rect.bottom of 1200 and two Tools.dpToPx(50)
                            // values totalling 300. The threshold is 900, so a field bottom of
                            // 1150 gives an offset of -50 and a scroll of 250, which brings the
                            // field's bottom to 900.
                            val offset = viewBottom - rect.bottom
                            fragment.binding.scrollView.smoothScrollBy(0, offset + Tools.dpToPx(50) + Tools.dpToPx(50))
                        }
                    }
                } else {
                    fragment.binding.layList.translationY = 0f
                    fragment.binding.scrollView.setPadding(0, 0, 0, 0)
                    fragment.binding.layList.visibility = View.GONE
                }
            }

            5 -> {
                // This report-screen branch has no step check, and it measures against the host's
                // main view rather than vMain.
                val orderFragment = target as OrderFragment
                if (orderFragment.activity == null) {
                    return
                }
                val r = Rect()
                view.getWindowVisibleDisplayFrame(r)
                val screenHeight = (orderFragment.activity as ReportActivity).findViewById<View>(R.id.main)!!.height
                val bottom = screenHeight - r.bottom
                if (bottom > 200) {
                    // The padding is the gap minus Tools.dpToPx(64). The contents, mail and order
                    // fields post OrderScroller with 2, 0 and 1 respectively; any other field gets
                    // only the padding.
                    orderFragment.binding.nsView.setPadding(0, 0, 0, bottom - Tools.dpToPx(64))
                    if (orderFragment.inputField == orderFragment.binding.etContent) {
                        orderFragment.binding.nsView.post(OrderScroller(orderFragment, 2))
                    } else if (orderFragment.inputField == orderFragment.binding.etMail) {
                        orderFragment.binding.nsView.post(OrderScroller(orderFragment, 0))
                    } else if (orderFragment.inputField == orderFragment.binding.etOrder) {
                        orderFragment.binding.nsView.post(OrderScroller(orderFragment, 1))
                    }
                } else {
                    orderFragment.binding.nsView.setPadding(0, 0, 0, 0)
                }
            }

            6 -> {
                // Follows the same pattern as kind 5, but with ReportScroller and only two fields:
                // contents maps to 1 and mail to 0.
                val fragment = target as ReportFragment
                if (fragment.activity == null) {
                    return
                }
                val rect = Rect()
                view.getWindowVisibleDisplayFrame(rect)
                val screenHeight = (fragment.activity as ReportActivity).findViewById<View>(R.id.main)!!.height
                val bottom = screenHeight - rect.bottom
                if (bottom > 200) {
                    fragment.binding.nsView.setPadding(0, 0, 0, bottom - Tools.dpToPx(64))
                    if (fragment.editText == fragment.binding.etContent) {
                        fragment.binding.nsView.post(ReportScroller(fragment, 1))
                    } else if (fragment.editText == fragment.binding.etMail) {
                        fragment.binding.nsView.post(ReportScroller(fragment, 0))
                    }
                } else {
                    fragment.binding.nsView.setPadding(0, 0, 0, 0)
                }
            }

            else -> {
                // This is the fallback for every kind outside 0 to 6. It pads layMain by the full
                // gap, with no dp offset.
                val r = Rect()
                view.getWindowVisibleDisplayFrame(r)
                val activity = target as WebActivity
                val screenHeight = activity.binding.layMain.height
                val bottom = screenHeight - r.bottom
                if (bottom > 200) {
                    activity.binding.layMain.setPadding(0, 0, 0, bottom)
                } else {
                    activity.binding.layMain.setPadding(0, 0, 0, 0)
                }
            }
        }
    }
}
