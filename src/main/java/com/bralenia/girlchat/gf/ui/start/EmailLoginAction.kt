/*
 * Handles the email login screen's clicks and its login result, with one behavior per type fixed
 * at construction. Type 2 hides the keyboard and passes the typed email and password to
 * StartViewModel.login. The Boolean result of that login comes back through type 0, which moves on
 * to MainActivity. The password eye toggle keeps its state in the activity's passwordVisible
 * field.
 */
package com.bralenia.girlchat.gf.ui.start

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.core.PageManager
import com.bralenia.girlchat.gf.ui.main.MainActivity

class EmailLoginAction(val activity: EmailLoginActivity, val type: Int) : (Any?) -> Unit {


    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val vv = value as Boolean
                // False leaves the user on this screen. True opens MainActivity, then finishes the
                // earlier start login screen so back does not return to it, and finally finishes
                // this one.
                if (vv) {
                    var intent = Intent(activity, MainActivity::class.java)
                    intent.putExtras(bundleOf())
                    activity.startActivity(intent)
                    // Close the start login page still on the stack
                    val stack = PageManager.activityStack
                    for (i in 0 until stack.size) {
                        // The match is on class name text, so any activity whose local name
                        // contains that string is finished.
                        if (stack[i].localClassName.contains("StartLoginActivity")) {
                            stack[i].finish()
                        }
                    }
                    activity.finish()
                }
            }
            1 -> {
                val vv: View = value as View
                activity.finish()
            }
            2 -> {
                val vv: View = value as View
                val contentView = activity.window.decorView
                // 通过 WindowInsetsController 隐藏输入法
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    contentView.windowInsetsController?.hide(WindowInsets.Type.ime())
                } else {
                    // 低版本（API < 30）fallback
                    try {
                        // Any failure while hiding the keyboard is swallowed so the login call
                        // below still runs.
                        val imm = contentView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                        imm?.hideSoftInputFromWindow(contentView.windowToken, 0)
                    } catch (e: Throwable) {
                    }
                }
                (activity.viewModel as com.bralenia.girlchat.gf.ui.start.StartViewModel).login(activity.binding.etEmail.text.toString(), activity.binding.etPwd.text.toString())
            }
            else -> {
                val vv: View = value as View
                // Each tap flips between plain and masked text, and the icon follows the new
                // state.
                if (!activity.passwordVisible) {
                    // Show password
                    activity.passwordVisible = true
                    activity.binding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    activity.binding.ivEye.setImageResource(R.mipmap.eye_open)
                } else {
                    // Hide password
                    activity.passwordVisible = false
                    activity.binding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                    activity.binding.ivEye.setImageResource(R.mipmap.eye_close)
                }
                // Move cursor to end
                activity.binding.etPwd.text?.let { activity.binding.etPwd.setSelection(it.length) }
            }
        }
    }


}
