/*
 * Dispatches Step2Fragment's clicks by a fixed index: 0 hides the soft keyboard, 1 adds a keyword,
 * 2 goes back one step and any other index goes forward or to the preview. Keywords are stored in
 * the hosting MakeRoleActivity's newRole, not in the fragment, and each cast throws if the
 * fragment is detached.
 */
package com.bralenia.girlchat.gf.ui.create.role.fragment

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import com.bralenia.girlchat.gf.ui.create.role.MakeRoleActivity
import com.bralenia.girlchat.gf.vftools.Tools

/**
 * Step2Fragment 的共通 click 处理器，按 index 分发到对应操作。
 */
internal class Step2ClickHandler(
    private val index: Int,
    private val fragment: Step2Fragment
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        when (index) {
            0 -> {
                val win = fragment.requireActivity().window
                val decor = win.decorView
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    decor.windowInsetsController?.hide(WindowInsets.Type.ime())
                } else {
                    runCatching {
                        val imm = decor.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                        imm?.hideSoftInputFromWindow(decor.windowToken, 0)
                    }
                }
                Unit
            }
            1 -> {
                // The cap is checked before the input is read: with 4 keywords one more is
                // accepted, and at 5 every tap only shows the toast and leaves etKey untouched.
                if ((fragment.activity as MakeRoleActivity).newRole.keywords.size >= 5) {
                    Tools.showToast("No more than 5")
                } else {
                    val key = fragment.binding.etKey.text.toString()
                    // Empty text is skipped, but whitespace-only text and duplicates are added as
                    // they are.
                    if (!TextUtils.isEmpty(key)) {
                        fragment.binding.rvKeys.visibility = View.VISIBLE
                        (fragment.activity as MakeRoleActivity).newRole.keywords.add(key)
                        fragment.adapter.notifyDataSetChanged()
                        fragment.binding.etKey.setText("")
                        fragment.refreshState()
                    }
                }
            }
            2 -> {
                val activity = (fragment.activity as MakeRoleActivity)
                // The step counter is lowered before updateStepUi so the refresh shows the
                // previous step.
                activity.step--
                activity.updateStepUi()
            }
            else -> {
                // case 3
                if ((fragment.activity as MakeRoleActivity).exitPending) {
                    (fragment.activity as MakeRoleActivity).openPreview()
                } else {
                    (fragment.activity as MakeRoleActivity).advanceStep()
                }
            }
        }
    }
}
