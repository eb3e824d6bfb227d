/*
 * Maps each of Step1Fragment's click targets to an action through the index fixed at construction,
 * so one class serves every listener. Index 0 hides the soft keyboard, 1 to 8 and the fallback
 * pass fixed values to the fragment's update methods, 9 moves the activity on, 10 shows the cost
 * dialog and 11 starts image picking. Every branch that casts fragment.activity to
 * MakeRoleActivity throws if the fragment is detached or hosted by another activity.
 */
package com.bralenia.girlchat.gf.ui.create.role.fragment

import android.content.Context
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import com.bralenia.girlchat.gf.ui.create.role.MakeRoleActivity
import com.bralenia.girlchat.gf.ui.create.role.MakeRoleDismissOrPublicFlag
import com.bralenia.girlchat.gf.ui.create.role.MakeRoleAlnoTixRetry
import com.bralenia.girlchat.gf.ui.create.role.dialog.AlnoTixDialog

/**
 * Step1Fragment 的共通 click 处理器，按 index 分发到对应操作。
 */
internal class Step1ClickHandler(
    private val index: Int,
    private val fragment: Step1Fragment
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        when (index) {
            0 -> {
                val win = fragment.requireActivity().window
                val decor = win.decorView
                // API 30 and later hide the IME through the insets controller; older versions use
                // InputMethodManager, and runCatching discards any exception it throws.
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
            1 -> fragment.updateGender(1)
            2 -> fragment.updateGender(2)
            // Choosing type 1 also sets public to true and type 2 sets it to false, so picking a
            // type overrides any earlier public choice made with index 7 or 8.
            3 -> {
                fragment.updateType(1)
                fragment.updatePublic(true)
            }
            4 -> {
                fragment.updateType(2)
                fragment.updatePublic(false)
            }
            5 -> fragment.updateNsfw(true)
            6 -> fragment.updateNsfw(false)
            7 -> fragment.updatePublic(true)
            8 -> fragment.updatePublic(false)
            9 -> {
                // While exitPending is set, this step opens the preview instead of advancing.
                if ((fragment.activity as MakeRoleActivity).exitPending) {
                    (fragment.activity as MakeRoleActivity).openPreview()
                } else {
                    (fragment.activity as MakeRoleActivity).advanceStep()
                }
                Unit
            }
            10 -> {
                val activity = fragment.activity as MakeRoleActivity
                // If smartPrice is null, the null-safe chain turns into the string "null", so the
                // dialog shows "(null Coins)".
                val smartPrice = activity.smartPrice?.cost.toString()
                val showNetErrorDialog = AlnoTixDialog()

                showNetErrorDialog.coins = "($smartPrice Coins)"
                showNetErrorDialog.createCallback = { MakeRoleDismissOrPublicFlag(showNetErrorDialog, 0).invoke() }
                showNetErrorDialog.roleCallback = { MakeRoleAlnoTixRetry(showNetErrorDialog, activity).invoke() }

                showNetErrorDialog.show(activity.supportFragmentManager, "showNetErrorDialog")
            }
            11 -> {
                // From API 29 the picker opens directly; older versions request
                // READ_EXTERNAL_STORAGE first, and Step1ResultCallback's index 0 branch opens the
                // same picker once it receives true.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    fragment.getContentLauncher.launch("image/*")
                } else {
                    fragment.requestPermissionLauncher.launch(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                }
                Unit
            }
            else -> {
                // case 12
                fragment.updateGender(0)
            }
        }
    }
}
