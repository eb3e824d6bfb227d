/*
 * Drives the first login screen, where firstEntry acts as the agreement checkbox state and type 0
 * toggles it. Both login buttons (the email page, and login with empty credentials) go ahead only
 * while it is true; otherwise they show the agreement hint. A true result passed to the last type
 * opens MainActivity and closes this screen.
 */
package com.bralenia.girlchat.gf.ui.start

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.ui.main.MainActivity
import com.bralenia.girlchat.gf.vftools.Tools

class StartLoginAction(val activity: StartLoginActivity, val type: Int) : (Any?) -> Unit {


    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val v: View = value as View
                // Each tap flips the flag and swaps the icon: true shows agree_yes, false shows
                // agree_no.
                if (activity.firstEntry) {
                    activity.binding.ivAgree.setImageResource(R.mipmap.agree_no)
                    activity.firstEntry = false
                } else {
                    activity.binding.ivAgree.setImageResource(R.mipmap.agree_yes)
                    activity.firstEntry = true
                }
            }
            1 -> {
                val v: View = value as View
                if (activity.firstEntry) {
                    var intent = Intent(activity, EmailLoginActivity::class.java)
                    intent.putExtras(bundleOf())
                    activity.startActivity(intent)
                } else {
                    Tools.showToast(R.string.agree_tip)
                }
            }
            2 -> {
                val v: View = value as View
                // Calls login with an empty email and password, unlike the email page, which
                // passes the typed fields.
                if (activity.firstEntry) {
                    (activity.viewModel as com.bralenia.girlchat.gf.ui.start.StartViewModel).login("","")
                } else {
                    Tools.showToast(R.string.agree_tip)
                }
            }
            else -> {
                val v = value as Boolean
                if (v) {
                    var intent = Intent(activity, MainActivity::class.java)
                    intent.putExtras(bundleOf())
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
        }
    }


}
