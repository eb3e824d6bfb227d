/*
 * Sends the login request and the startup requests. login fills VfParams with credentials or a
 * visitor marker, plus device, network and locale fields. It then launches the call with
 * StartViewModelCallback modes 2 and 3. loadStartData launches the system-config call with modes 4
 * and 5 and the user-info call with modes 0 and 1.
 */
package com.bralenia.girlchat.gf.ui.start

import android.annotation.SuppressLint
import android.os.Build
import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.base.VfApp
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.vftools.LangTool
import com.bralenia.girlchat.gf.vftools.Tools
import com.bralenia.girlchat.gf.vftools.VfLiveData

class StartViewModel: VfViewModel() {

    var autoLogin = false

    var loading2 = false

    val loginResult = VfLiveData<Boolean>()

    @SuppressLint("HardwareIds")
    fun login(email: String, password: String) {
        showLoading()
        val vfParams = VfParams.create()
        // An empty email means a visitor login
        if(email.isEmpty()) {
            vfParams.putParam("third_platform", "visitor")
        } else {
            vfParams.putParam("third_platform", "email")
            vfParams.putParam("email", email)
            vfParams.putParam("password", password)
        }
        vfParams.putParam("third_did", Tools.getAndroidId(VfApp.getInstance()))
        vfParams.putParam("d_name", Build.PRODUCT)
        val country = Tools.getSimCountryIso(VfApp.getInstance())
        vfParams.putParam("sim_country", country)
        // Sent as the number 1 or 0, written straight into params, unlike the other fields, which
        // go through putParam.
        vfParams.params["is_vpn"] = if(Tools.isVpnConnected(VfApp.getInstance())) 1 else 0
        vfParams.putParam("d_model", Build.MODEL)
        vfParams.putParam("sys_version", Build.VERSION.RELEASE)
        vfParams.putParam("lang", LangTool.getLangCode())
        val zone = Tools.getGmtOffsetString()
        vfParams.putParam("timezone", zone)
        // Falls back to an empty string when no referrer is stored or the stored value is null.
        vfParams.putParam("referrer", Tools.getPrefs().getString("referrer", "")?:"")
        launchRequest({api.login(vfParams.toRequestBody())}, StartViewModelCallback(this, 2),
            StartViewModelCallback(this, 3))
    }

    fun loadStartData() {
        // Neither startup request adds any parameters of its own.
        val dataPrams = VfParams.create()
        launchRequest({api.getSystemConfig(dataPrams.toRequestBody())}, StartViewModelCallback(this, 4),
            StartViewModelCallback(this, 5))
        val randomPrams = VfParams.create()
        launchRequest({api.getUserInfo(randomPrams.toRequestBody())}, StartViewModelCallback(this, 0),
            StartViewModelCallback(this, 1))
    }

}
