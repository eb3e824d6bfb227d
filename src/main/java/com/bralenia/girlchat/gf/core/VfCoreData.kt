/*
 * Keeps the signed-in user's profile and the server config in one process-wide object.
 * loadCachedData restores both from preferences read through Tools. saveUserInfo writes the user
 * back whenever it is replaced. saveUserInfo, setPoint and setAndroidVip each fire an event on a
 * new IO coroutine, so observers re-read the state. Network calls run on the IO dispatcher and
 * swallow every exception, so callers get no result or error back. VIP and NSFW flags are derived
 * from the cached beans on each call.
 */
package com.bralenia.girlchat.gf.core

import com.google.gson.Gson
import com.kotlin.extensions.json.JsonExt
import com.kotlin.extensions.json.TypeToken
import com.bralenia.girlchat.gf.api.OkClient
import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.bean.SysConfigBean
import com.bralenia.girlchat.gf.bean.UserInfoBean
import com.bralenia.girlchat.gf.event.VfEvents
import com.bralenia.girlchat.gf.vftools.Tools
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object VfCoreData {

    var userInfo: UserInfoBean? = null
    var sysConfig: SysConfigBean? = null
    // Set once the new user has saved a profile (EditUserVm.submitData).
    var isRegisterFinish = false

    // Restores the cached user and config only when a login token is stored.
    fun loadCachedData() {
        // Without a stored token nothing is restored, and both fields keep their current values.
        val savedToken = Tools.getPrefs().getString("token", "") ?: ""
        if (savedToken.isNotEmpty()) {

            val userJson = Tools.getPrefs().getString("key_user_info", "") ?: ""
            // Any parse failure yields null instead of throwing.
            userInfo = runCatching {
                JsonExt.getMoshi().adapter<UserInfoBean>(object : TypeToken<UserInfoBean>() {}.getType()).fromJson(userJson)
            }.getOrNull()

            val configJson = Tools.getPrefs().getString("key_config_info", "") ?: ""
            sysConfig = runCatching {
                JsonExt.getMoshi().adapter<SysConfigBean>(object : TypeToken<SysConfigBean>() {}.getType()).fromJson(configJson)
            }.getOrNull()
        }
    }

    fun saveUserInfo(info: UserInfoBean?) {
        userInfo = info

        // The id is stored separately so getUserId can still answer when userInfo is null; saving
        // null keeps the previous id.
        info?.let { Tools.putInt("userID", it.id) }
        Tools.putString("key_user_info", Gson().toJson(info))

        // Emitting on a fresh coroutine keeps the caller from suspending, so listeners may receive
        // the event after this method returns.
        CoroutineScope(Dispatchers.IO).launch {
            VfEvents.userInfoChangedFlow.emit(0)
        }
    }

    fun getPoint(): Int {
        return userInfo?.point ?: 0
    }

    /**
     * Delegates to getPoint and setPoint, so assigning it also emits the change event.
     */
    var point: Int
        @JvmName("point") get() = getPoint()
        @JvmName("point") set(value) = setPoint(value)

    @JvmStatic
    fun getUserId(): String {
        // With no userInfo and no stored id this returns "-1".
        return userInfo?.id?.toString() ?: Tools.getInt("userID", -1).toString()
    }

    val userId: String @JvmName("userId") get() = getUserId()
    // The account id handed to the billing SDK with a purchase.
    val appUserId: String get() = getUserId()

    @JvmName("sysConfig") fun getSysConfig() = sysConfig

    @JvmName("userInfo") fun setUserInfo(info: UserInfoBean?) = saveUserInfo(info)

    fun isConfigOk(): Boolean {
        // True only when a config is loaded and its result is true.
        return sysConfig != null && sysConfig?.result == true
    }

    fun isLoggedIn(): Boolean {
        val savedToken = Tools.getPrefs().getString("token", "") ?: ""
        return savedToken.isNotEmpty()
    }

    fun isNsfwEnabled(): Boolean {
        // Needs the config result to be explicitly false, so a missing config gives false, plus
        // nsfw_status 1.
        return sysConfig?.result == false && userInfo?.nsfw_status == 1
    }

    val isNsfwEnabled: Boolean @JvmName("nsfwEnabled") get() = isNsfwEnabled()

    fun isVip(): Boolean {
        return userInfo?.status == 2
    }

    val isVip: Boolean @JvmName("vip") get() = isVip()

    fun refreshUserInfo() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val api = OkClient.getApiService()
                val body = VfParams.create().toRequestBody()
                val response = api.getUserInfo(body)
                if (response.isSuccessful) {
                    val result = response.body()
                    // Only code 1 replaces the user; other codes or HTTP failures leave the cached
                    // user untouched.
                    if (result?.code == 1) {
                        val userInfo = result.data as UserInfoBean?
                        saveUserInfo(userInfo)
                    }
                }
            } catch (_: Exception) { }
        }
    }

    fun setAndroidVip() {
        // The change is made only in memory and is not written to preferences. When userInfo is
        // null nothing changes, yet the event still fires.
        userInfo?.status = 2
        CoroutineScope(Dispatchers.IO).launch {
            VfEvents.vipChangeFlow.emit(0)
        }
    }

    fun submitPushToken(token: String) {
        // Without a stored token the push token is not sent.
        if (!isLoggedIn()) {
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val params = VfParams.create()
                params.putParam("fcm_token", token)

                val api = OkClient.getApiService()
                val body = params.toRequestBody()
                api.updateUser(body)
            } catch (_: Exception) { }
        }
    }

    fun setPoint(point: Int) {
        // Like setAndroidVip, this updates memory only; the stored copy changes at the next
        // saveUserInfo.
        userInfo?.point = point

        CoroutineScope(Dispatchers.IO).launch {
            VfEvents.userInfoChangedFlow.emit(0)
        }
    }
}
