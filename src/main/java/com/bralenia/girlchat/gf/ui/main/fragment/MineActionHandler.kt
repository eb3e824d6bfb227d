/*
 * Dispatches profile-screen clicks by actionId, mostly by starting an activity with an empty
 * extras bundle. Id 0 builds a customer-service web address from VfCoreData config and user
 * fields, and id 4 opens the configured contact address through OtherTools. Id 8 copies the user
 * id, id 3 shows RateUs, and every id outside 0 to 12 opens CoinsActivity. Ids 5 and 9 reach the
 * same screen, as do ids 10 and 11.
 */
package com.bralenia.girlchat.gf.ui.main.fragment

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.core.copyToClipboard
import com.bralenia.girlchat.gf.ui.coins.CoinsActivity
import com.bralenia.girlchat.gf.ui.coins.CoinsSpeedRecordActivity
import com.bralenia.girlchat.gf.ui.life.LifetimeRightsActivity
import com.bralenia.girlchat.gf.ui.set.SetActivity
import com.bralenia.girlchat.gf.ui.set.SysMsgCenterActivity
import com.bralenia.girlchat.gf.ui.set.task.InviteActivity
import com.bralenia.girlchat.gf.ui.set.task.TaskCenterActivity
import com.bralenia.girlchat.gf.ui.set.task.dialog.RateUs
import com.bralenia.girlchat.gf.ui.start.EditUserInfoActivity
import com.bralenia.girlchat.gf.ui.start.WebActivity
import com.bralenia.girlchat.gf.vftools.OtherTools
import com.bralenia.girlchat.gf.vftools.Tools

/**
 * Bound to one actionId at construction. invoke keeps no state of its own and only reads
 * VfCoreData and the fragment.
 */
class MineClickHandler(private val mineFragment: MineFragment, val actionId: Int) : Function1<Any, Unit> {
    override operator fun invoke(p1: Any) {
        // This cast runs before any branch, so every action must be passed a View, or it throws
        // ClassCastException.
        val view: View = p1 as View
        when (actionId) {
            0 -> {
                val intent = Intent(mineFragment.requireContext(), WebActivity::class.java)
                // The address is the configured customer_service_url, or an empty string when
                // config is absent, followed by a user_nickname parameter ending in the user id. A
                // user_email parameter is added only when an email is set. Example: user id 42
                // with no email gives the base followed by &user_nickname=mca_velagf-android_42.
                val sb: StringBuilder = java.lang.StringBuilder().apply {
                    append(VfCoreData.sysConfig?.customer_service_url ?: "")
                    append("&user_nickname=mca_velagf-android_")
                    append(VfCoreData.userId)
                    val email = VfCoreData.userInfo?.email
                    if (!email.isNullOrEmpty()) {
                        append("&user_email=")
                        append(VfCoreData.userInfo?.email)
                    }
                }
                // WebActivity receives the address under the path extra and the screen title under
                // the name extra.
                intent.putExtra("path", sb.toString())
                intent.putExtra("name", mineFragment.getString(R.string.kefu))
                mineFragment.startActivity(intent)
            }
            1 -> {
                mineFragment.startActivity(Intent(mineFragment.context, SysMsgCenterActivity::class.java).apply {
                    putExtras(bundleOf())
                })
            }
            2 -> {
                mineFragment.startActivity(Intent(mineFragment.context, InviteActivity::class.java).apply {
                    putExtras(bundleOf())
                })
            }
            3 -> RateUs().show(mineFragment.parentFragmentManager, "rate")
            4 -> { //联系我们
                val contact_us_url = VfCoreData.sysConfig?.contact_us_url
                // When the contact address is null or empty, the click does nothing.
                if (!contact_us_url.isNullOrEmpty()) {
                    OtherTools.openUrl(mineFragment.requireActivity(), VfCoreData.sysConfig?.contact_us_url!!)
                }
            }
            5 -> mineFragment.startActivity(Intent(mineFragment.context, EditUserInfoActivity::class.java).apply {
                putExtras(bundleOf())
            })
            6 -> mineFragment.startActivity(Intent(mineFragment.context, CoinsSpeedRecordActivity::class.java).apply {
                putExtras(bundleOf())
            })
            7 -> {
                mineFragment.startActivity(Intent(mineFragment.context, SetActivity::class.java).apply {
                    putExtras(bundleOf())
                })
            }
            // Runs only when userInfo is loaded. The id is copied as text, and a toast confirms
            // the copy.
            8 -> VfCoreData.userInfo?.run {
                copyToClipboard(id.toString())
                Tools.showToast(mineFragment.getString(R.string.copy_finish))
            }
            9 -> {
                mineFragment.startActivity(Intent(mineFragment.context, EditUserInfoActivity::class.java).apply {
                    putExtras(bundleOf())
                })
            }
            10 -> {
                mineFragment.startActivity(Intent(mineFragment.context, LifetimeRightsActivity::class.java).apply {
                    putExtras(bundleOf())
                })
            }
            11 -> {
                mineFragment.startActivity(Intent(mineFragment.context, LifetimeRightsActivity::class.java).apply {
                    putExtras(bundleOf())
                })
            }
            12 -> {
                mineFragment.startActivity(Intent(mineFragment.context, TaskCenterActivity::class.java).apply {
                    putExtras(bundleOf())
                })
            }
            else -> {
                // Reached by actionId 13 and by any other value not listed above, including
                // negative ones.
                mineFragment.startActivity(Intent(mineFragment.context, CoinsActivity::class.java).apply {
                    putExtras(bundleOf())
                })
            }
        }
    }
}
