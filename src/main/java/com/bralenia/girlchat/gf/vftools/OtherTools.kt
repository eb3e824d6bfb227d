package com.bralenia.girlchat.gf.vftools

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.bralenia.girlchat.gf.core.VfCoreData

object OtherTools {

    fun copyText(text: String?) = Tools.copy(text)

    /**
     * Opens the url with whatever app views it; without one the tap does nothing.
     */
    fun openUrl(context: Context?, url: String) {
        if (context == null || url.isEmpty()) return
        runCatching {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }

    /**
     * Opens this app's page in the system notification settings.
     */
    fun openNotifySettings(context: Context) {
        context.startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
            putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    // The notice bars' "open" buttons.
    fun openPage(context: Context) = openNotifySettings(context)

    fun c(context: Context) = openNotifySettings(context)

    /**
     * Keeps the chosen scenario per bot under "chat_scenario_<botId>", where the chat reads it.
     */
    fun saveChatScenario(botId: Int, scenarioId: Int) = Tools.putInt("chat_scenario_$botId", scenarioId)

    fun saveScenarioId(botId: Int, scenarioId: Int) = saveChatScenario(botId, scenarioId)

    fun e(botId: Int, scenarioId: Int) = saveChatScenario(botId, scenarioId)

    /**
     * Forgets the logged-out user: the one in memory and the one stored under "key_user_info".
     */
    fun clearUserData() {
        VfCoreData.userInfo = null
        Tools.putString("key_user_info", "")
    }

    fun resetOnLogout() = clearUserData()
}
