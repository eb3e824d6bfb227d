/*
 * Dispatches one callback per action code that MakeRoleActivity registers for network replies and
 * view clicks. The argument's type is set by that code. Generation replies are handled in two
 * places. Code 0 copies the returned role detail into the activity's newRole draft and opens the
 * preview. The default branch reports a failed generation while the overlay is still up. Other
 * codes hide the keyboard, confirm deletion, leave after submitting or store price data. The
 * activity's binding, dialogs and draft are read and changed directly, so this class depends on
 * the activity's field layout.
 */
package com.bralenia.girlchat.gf.ui.create.role

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.l.CreateCardPriceEntity
import com.bralenia.girlchat.gf.bean.l.ScCreateEntity
import com.bralenia.girlchat.gf.bean.l.AlnoTixEntity
import com.bralenia.girlchat.gf.bean.l.SmartPriceEntity
import com.bralenia.girlchat.gf.ui.coins.CoinsDialog
import com.bralenia.girlchat.gf.vftools.Tools

/**
 * The action code is fixed for each instance, so each registered callback is its own instance. A
 * p1 of the wrong type for that code throws ClassCastException at the cast.
 */
class MakeRoleActionHandler(
    private val activity: MakeRoleActivity,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                // The cast allows null, so a missing reply reaches the toast branch instead of
                // throwing.
                val bean = p1 as BaseBean<AlnoTixEntity?>?
                activity.binding.layDialog.visibility = View.GONE
                if (activity.smartCancelDialog?.isShowing == true) activity.smartCancelDialog?.dismiss()

                if (bean == null) {
                    Tools.showToastRes(R.string.try_later)
                } else {
                    // Code -1 opens the coins purchase dialog and leaves the draft alone. Any
                    // other code with a null role_detail changes nothing and opens no preview.
                    if (bean.code == -1) {
                        CoinsDialog().show(activity.supportFragmentManager, "pay")
                    } else {
                        val role = bean.data?.role_detail
                        if (role != null) {
                            activity.newRole.apply {
                                character_description = role.description
                                dialogue_style = role.example_chat
                            }
                            val scenario = ScCreateEntity().apply {
                                scenario = role.scenario
                                first_message = role.first_msg
                            }
                            // Clearing first leaves the draft with exactly one scenario, the
                            // returned one, replacing any earlier entries.
                            activity.newRole.scenarioList.apply {
                                clear()
                                add(scenario)
                            }
                            activity.openPreview()
                        }
                    }
                }
            }

            1 -> {
                val root = p1 as View
                // Hide the soft keyboard
                val decorView = activity.window.decorView
                // From API 30 the IME is hidden through WindowInsetsController. Older versions use
                // InputMethodManager, and runCatching swallows any exception from the lookup or
                // the call.
                if (Build.VERSION.SDK_INT >= 30) {
                    decorView.windowInsetsController?.hide(WindowInsets.Type.ime())
                } else {
                    runCatching {
                        (decorView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                            ?.hideSoftInputFromWindow(decorView.windowToken, 0)
                    }
                }
            }

            2 -> {
                val root = p1 as View
                // The cancel slot gets the delete label and the sure slot gets the cancel label,
                // so the text sits opposite to the setter names.
                MakeRoleDeleteDialog(activity).apply {
                    setContentText(activity.getString(R.string.create_delete_tip))
                    setCancelText(R.string.delete_txt)
                    setSureText(R.string.cancel_txt)
                }.show()
            }

            3 -> {
                val bean = p1 as? BaseBean<Any?>
                Tools.showToastRes(R.string.submit_finish)
                activity.startActivity(
                    Intent(activity, MakeRoleCenterActivity::class.java).also {
                        // The draft's is_public value travels as the isPublic extra to the center
                        // screen.
                        it.putExtra("isPublic", activity.newRole.is_public)
                    }
                )
                // isResumed2 is cleared before finish() in this branch and in code 4.
                activity.isResumed2 = false
                activity.finish()
            }

            4 -> {
                val isPublic = p1 as Boolean
                activity.isResumed2 = false
                activity.finish()
            }

            5 -> {
                val bean = p1 as BaseBean<SmartPriceEntity?>
                // Each price reply overwrites its own field, with null when data is missing,
                // before the listeners are notified. A null p1 throws at the non-null cast.
                activity.smartPrice = bean.data
                activity.notifyNetDataListeners()
            }

            6 -> {
                val bean = p1 as BaseBean<CreateCardPriceEntity?>
                activity.cardPrice = bean.data
                activity.notifyNetDataListeners()
            }

            else -> {
                val bean = p1 as BaseBean<AlnoTixEntity?>?
                if (activity.binding.layDialog.visibility == View.VISIBLE) {
                    activity.binding.layDialog.visibility = View.GONE

                    when {
                        // -1 again opens the coins dialog. Every other code, including a null
                        // bean, shows the retry dialog.
                        bean?.code == -1 -> {
                            CoinsDialog().show(activity.supportFragmentManager, "pay")
                        }
                        else -> {
                            MakeRoleNetErrorDialog(activity).apply {
                                setContentText(activity.getString(R.string.smart_error_tip))
                                setCancelText(R.string.cancel_txt)
                                setSureText(R.string.retry_txt)
                            }.show()
                        }
                    }
                }
            }
        }
        return Unit
    }
}
