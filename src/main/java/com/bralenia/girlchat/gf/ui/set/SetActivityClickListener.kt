/*
 * Handles the settings screen's actions, with one action per type chosen at construction, so each
 * instance is a single handler bound to SetActivity. Every type except 1 expects a View as p1.
 * Type 1 expects a BaseBean and logs out whatever its code is. Actions open dialogs through the
 * activity's supportFragmentManager, start WebActivity or ReportActivity, or call back into the
 * activity. Any type outside 0 to 9 falls through to the account deletion prompt.
 */
package com.bralenia.girlchat.gf.ui.set

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.ads.MyConsentManager
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.event.VfEvents
import com.bralenia.girlchat.gf.ui.report.ReportActivity
import com.bralenia.girlchat.gf.ui.set.dialog.BindEmailDialog
import com.bralenia.girlchat.gf.ui.set.dialog.SetPwdDialog
import com.bralenia.girlchat.gf.ui.set.dialog.SexFilterDialog
import com.bralenia.girlchat.gf.ui.start.WebActivity
import com.bralenia.girlchat.gf.vftools.Tools

class SetActivityClickListener(private val activity: SetActivity, private val type: Int):
    Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when(type) {
            0 -> {
                val view = p1 as View
                activity.showLoading()
                val consentInformation = MyConsentManager.consentInformation
                consentInformation.reset()
                activity.resetAd()
            }

            1 -> {
                val baseBean = p1 as BaseBean<*>
                activity.logout()
            }

            2 -> {
                val view = p1 as View
                activity.showLogOut()
            }

            3 -> {
                val view = p1 as View
                val bindDialog = BindEmailDialog()
                bindDialog.show(activity.supportFragmentManager, "email")
            }

            4 -> {
                val view = p1 as View
                // A null userInfo, a null email or an empty email all fail this check, and then
                // the bind-email tip is shown instead of the password dialog.
                if (VfCoreData.userInfo?.email?.isNotEmpty() == true) {
                    val pwdDialog = SetPwdDialog()
                    pwdDialog.show(activity.supportFragmentManager, "pwd")
                } else {
                    Tools.showToast(R.string.bind_email_tip)
                }
            }

            5 -> {
                val view = p1 as View
                // The flag is flipped first so that the stored preference, the icon and the posted
                // event all carry the new value. For example, false becomes true, true is stored
                // under isGifOpen, and vf_open_s is shown.
                activity.gifOpen = !activity.gifOpen
                Tools.putBoolean("isGifOpen", activity.gifOpen)
                activity.binding.ivImage.setImageResource(if (activity.gifOpen) R.mipmap.vf_open_s else R.mipmap.vf_open_n)
                VfEvents.gifOpenEvent.post(activity.gifOpen)
            }

            6 -> {
                val view = p1 as View
                val sexDialog = SexFilterDialog()
                sexDialog.show(activity.supportFragmentManager, "sex")
            }

            7 -> {
                val view = p1 as View
                val intent = Intent(activity, WebActivity::class.java)
                // Types 7 and 8 differ only in the name and path extras they pass to WebActivity.
                intent.putExtra("name", activity.getString(R.string.terms_of_us))
                intent.putExtra("path", "https://www.policy.example/user-policy.html")
                activity.startActivity(intent)
            }

            8 -> {
                val view = p1 as View
                val intent = Intent(activity, WebActivity::class.java)
                intent.putExtra("name", activity.getString(R.string.privacy_policy))
                intent.putExtra("path", "https://www.policy.example/privacy-policy.html")
                activity.startActivity(intent)
            }

            9 -> {
                val view = p1 as View
                // An empty pair array gives an empty Bundle, so ReportActivity starts with no
                // extras of its own.
                val maps: Array<Pair<String, Any?>> = arrayOf()
                val intent = Intent(activity, ReportActivity::class.java)
                intent.putExtras(bundleOf(*maps))
                activity.startActivity(intent)
            }

            else -> {
                val view = p1 as View
                activity.showDelAccA()
            }
        }
    }
}
