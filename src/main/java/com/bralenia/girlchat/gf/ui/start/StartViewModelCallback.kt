/*
 * Receives the login flow's network replies for StartViewModel, with type picking the reply: 2 is
 * the login result, 0 user info and 4 system config. Types 1 and 3 and the last type take error
 * strings. A successful login stores the token, sends any saved push token and calls
 * loadStartData. User info and config may arrive in either order, so each sets its own flag, and
 * only the second one to land posts true to loginResult.
 */
package com.bralenia.girlchat.gf.ui.start

import com.google.gson.Gson
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.LoginBean
import com.bralenia.girlchat.gf.bean.SysConfigBean
import com.bralenia.girlchat.gf.bean.UserInfoBean
import com.bralenia.girlchat.gf.core.VfActData
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.vftools.Tools

class StartViewModelCallback(val viewModel: StartViewModel, val type: Int) : (Any?) -> Unit {


    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val vv = value as BaseBean<UserInfoBean>
                if (vv.code == 1) {
                    VfCoreData.setUserInfo(vv.data)
                    // Login result is posted once both user info and config have arrived
                    viewModel.loading2 = true
                    if (viewModel.autoLogin) {
                        viewModel.loading2 = false
                        viewModel.autoLogin = false
                        viewModel.hideLoading()
                        viewModel.loginResult.postValue(true)
                    }
                } else {
                    viewModel.hideLoading()
                    Tools.showToast(vv.msg)
                }
            }
            1 -> {
                val vv = value as String
                // Failures of this step only hide loading and show the message; loginResult is not
                // posted.
                viewModel.hideLoading()
                Tools.showToast(vv)
            }
            2 -> {
                val vv = value as BaseBean<LoginBean>
                if (vv.code == 1) {
                    Tools.putString("token", (vv.data as LoginBean).token)
                    val pushToken = Tools.getPrefs().getString("push_token", "") ?: ""
                    if (pushToken.length > 0) {
                        VfCoreData.submitPushToken(pushToken)
                    }
                    VfActData.refreshActData()
                    viewModel.loadStartData()
                } else {
                    viewModel.hideLoading()
                    Tools.showToast(vv.msg)
                }
            }
            3 -> {
                val vv = value as String
                viewModel.hideLoading()
                Tools.showToast(vv)
            }
            4 -> {
                val vv = value as BaseBean<SysConfigBean>
                if (vv.code == 1) {
                    // A non-empty notice that differs from the stored one replaces it and resets
                    // noticeKey to false. For example, stored "A" and new "B" stores "B", while a
                    // repeat of "A" changes nothing.
                    if ((vv.data?.app_notice?.length ?: 0) > 0) {
                        var noticeContent = Tools.getPrefs().getString("noticeContent", "") ?: ""
                        if ((vv.data as SysConfigBean).app_notice != noticeContent) {
                            Tools.putString("noticeContent", (vv.data as SysConfigBean).app_notice)
                            Tools.putBoolean("noticeKey", false)
                        }
                    }
                    VfCoreData.sysConfig = vv.data
                    Tools.putString("key_config_info", Gson().toJson(vv.data))
                    viewModel.autoLogin = true
                    if (viewModel.loading2) {
                        viewModel.loading2 = false
                        viewModel.autoLogin = false
                        viewModel.hideLoading()
                        viewModel.loginResult.postValue(true)
                    }
                } else {
                    viewModel.hideLoading()
                    // Config failures post false, unlike the login and user-info error branches.
                    viewModel.loginResult.postValue(false)
                    Tools.showToast(vv.msg)
                }
            }
            else -> {
                val vv = value as String
                viewModel.hideLoading()
                viewModel.loginResult.postValue(false)
                Tools.showToast(vv)
            }
        }
    }


}
