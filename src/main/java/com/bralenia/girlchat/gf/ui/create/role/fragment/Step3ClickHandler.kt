/*
 * Dispatches Step3Fragment's clicks by a fixed index: 0 hides the soft keyboard, 1 inserts the
 * dialogue template, 2 steps back, 3 steps forward or to the preview, and any other index adds a
 * scenario. Scenarios are kept in the hosting MakeRoleActivity's newRole and capped at four.
 */
package com.bralenia.girlchat.gf.ui.create.role.fragment

import android.content.Context
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import com.bralenia.girlchat.gf.bean.l.ScCreateEntity
import com.bralenia.girlchat.gf.ui.create.role.MakeRoleActivity

/**
 * Step3Fragment 的共通 click 处理器，按 index 分发到对应操作。
 */
internal class Step3ClickHandler(
    private val index: Int,
    private val fragment: Step3Fragment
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
                fragment.binding.etDialogueStyle.requestFocus()
                val edit = fragment.binding.etDialogueStyle.text
                var dialogue = edit.toString()
                // Existing text keeps its content and gets the template after a blank line; an
                // empty field receives the template alone.
                dialogue = if (dialogue.isEmpty()) fragment.dialogueTemplate else dialogue + "\n\n" + fragment.dialogueTemplate
                fragment.binding.etDialogueStyle.setText(dialogue)
                // This local index shadows the handler's index and marks the first newline of the
                // whole text, so with existing text "Hi" the cursor lands at 2, after "Hi", not
                // inside the template.
                val index = dialogue.indexOf("\n")
                if (index >= 0) {
                    fragment.binding.etDialogueStyle.setSelection(index)
                }
            }
            2 -> {
                val activity = (fragment.activity as MakeRoleActivity)
                activity.step--
                activity.updateStepUi()
            }
            3 -> {
                if ((fragment.activity as MakeRoleActivity).exitPending) {
                    (fragment.activity as MakeRoleActivity).openPreview()
                } else {
                    (fragment.activity as MakeRoleActivity).advanceStep()
                }
            }
            else -> {
                // case 4
                if ((fragment.activity as MakeRoleActivity).newRole.scenarioList.size < 4) {
                    (fragment.activity as MakeRoleActivity).newRole.scenarioList.add(ScCreateEntity())
                    // The new item is last, so its position is size minus one: going from 3 to 4
                    // scenarios expands position 3, and at 4 a tap does nothing.
                    fragment.scAdapter.expandedPosition = (fragment.activity as MakeRoleActivity).newRole.scenarioList.size - 1
                    fragment.scAdapter.notifyDataSetChanged()
                    fragment.refreshScCount()
                }
            }
        }
    }
}
