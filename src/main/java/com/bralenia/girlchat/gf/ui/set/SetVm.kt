/*
 * Settings view model: each request method first shows loading and fills a VfParams body. It then
 * calls launchRequest with an API block and numbered callbacks for success and error. SetActivity
 * observes eventLiveData. The other LiveData fields are held for observers of the email, password
 * and sex-filter results. This file uses codes 0 to 4, and DeleteAccountSecondDialog uses codes 5
 * and 6 on the same SetVmCallback.
 */
package com.bralenia.girlchat.gf.ui.set

import androidx.compose.runtime.ActionInvoker
import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.vftools.VfLiveData

class SetVm : VfViewModel() {
    val eventLiveData = VfLiveData<Any>()
    val bindEmailLiveData = VfLiveData<Any?>()
    val changePwdLiveData = VfLiveData<Any?>()
    val sexFilterLiveData = VfLiveData<Any?>()

    /**
     * 绑定邮箱
     */
    fun bindEmail(email: String, pwd: String) {
        showLoading()
        val params = VfParams.create()
        // The platform is fixed to "visitor" for every bind request.
        params.putParam("platform", "visitor")
        params.putParam("email", email)
        params.putParam("pwd", pwd)
        // ActionInvoker 10 ends the loading, shows the answer's message and, on success, keeps
        // the email in the user info and tells the observers. Code 0 handles failure.
        launchRequest(
            block = { api.bindEmail(params.toRequestBody()) },
            success = ActionInvoker(10, this, email),
            error = SetVmCallback(this, 0)
        )
    }

    /**
     * 修改密码
     */
    fun changePassword(oldPwd: String, newPwd: String) {
        showLoading()
        val params = VfParams.create()
        // check_same is written straight into the map as the number 1. The new password fills both
        // new_pd fields, so they always match.
        params.map["check_same"] = 1
        params.putParam("old_pd", oldPwd)
        params.putParam("new_pd_1", newPwd)
        params.putParam("new_pd_2", newPwd)
        launchRequest(
            block = { api.resetPassword(params.toRequestBody()) },
            success = SetVmCallback(this, 3),
            error = SetVmCallback(this, 4)
        )
    }

    /**
     * 提交性别筛选
     */
    fun submitSexFilter(gender: Int) {
        showLoading()
        val params = VfParams.create()
        // The gender is sent as the raw Int it was given, with no range check here.
        params.map["gender_filter"] = gender
        launchRequest(
            block = { api.setUserSubscription(params.toRequestBody()) },
            success = SetVmCallback(this, 1),
            error = SetVmCallback(this, 2)
        )
    }
}
