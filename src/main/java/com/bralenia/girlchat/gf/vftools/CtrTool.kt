/*
 * Launches the home page's shortcuts. Search, the system message centre and the user's own
 * characters each start their activity through an explicit intent from the given context. The
 * daily check-in instead shows a CheckInDialog on the activity's support fragment manager under
 * the tag "sign". The object keeps no state, so the calls may come in any order.
 */
package com.bralenia.girlchat.gf.vftools

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.bralenia.girlchat.gf.ui.create.role.MakeRoleCenterActivity
import com.bralenia.girlchat.gf.ui.search.FindActivity
import com.bralenia.girlchat.gf.ui.set.SysMsgCenterActivity
import com.bralenia.girlchat.gf.ui.sign.CheckInDialog

/**
 * The home page's shortcuts.
 */
object CtrTool {

    fun searchAct(activity: Activity) {
        activity.startActivity(Intent(activity, FindActivity::class.java))
    }

    fun sysNotifyAct(context: Context) {
        context.startActivity(Intent(context, SysMsgCenterActivity::class.java))
    }

    /**
     * The user's own characters.
     */
    fun shareMyAi(activity: Activity) {
        activity.startActivity(Intent(activity, MakeRoleCenterActivity::class.java))
    }

    fun dailyCheckIn(activity: FragmentActivity) {
        CheckInDialog().show(activity.supportFragmentManager, "sign")
    }
}
