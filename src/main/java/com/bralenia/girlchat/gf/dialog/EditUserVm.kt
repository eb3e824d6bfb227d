/*
 * Runs the network requests for profile editing: fetching random names, uploading an avatar image
 * and saving nickname, gender and avatar. Each request shows the loading state first and hides it
 * in both the success and failure callbacks, then fires the resulting bean on a live-data field
 * for observers. Uploading and saving are separate steps: upLoadFile only publishes the upload
 * bean, and a caller must pass its URL to a save method. submitData and submitUserInfo send the
 * same request, but on success only submitData also marks registration finished, emits an event
 * and posts userInfoStatus.
 */
package com.bralenia.girlchat.gf.dialog

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.base.VfApp
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.FileUpBean
import com.bralenia.girlchat.gf.bean.l.RandomNameEntity
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.core.VfUserData
import com.bralenia.girlchat.gf.event.VfEvents
import com.bralenia.girlchat.gf.vftools.FileTool
import com.bralenia.girlchat.gf.vftools.VfLiveData
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class EditUserVm(): VfViewModel() {


    /**
     * Both callbacks fire randomNames with the bean, so observers must read the bean itself to
     * tell success from failure.
     */
    fun getRandomNames(){
        showLoading()
        val param = VfParams.create()
        launchRequest(
            {api.getRandomName(param.toRequestBody())},
            {
                hideLoading()
                randomNames.fire(it)
            },
            {
                hideLoading()
                randomNames.fire(it)
            }
        )
    }


    fun submitData(gender: Int, name: String, avatarUrl: String){
        showLoading()
        val params = VfParams.create()
        params.putParam("nick_name",name).putParam("gender",gender)
        // An empty avatarUrl leaves the avatar_url field out of the request entirely.
        if(avatarUrl.isNotEmpty()){
            params.putParam("avatar_url",avatarUrl)
        }
        launchRequest(
            {api.updateUser(params.toRequestBody())},
            {
                hideLoading()
                submitResult.fire(it)
                // The event is logged before the success check, so failed saves are logged too; an
                // empty name logs profile1_save_click.
                VfApp.logEvent(if(name.isNotEmpty())"profile1_save_all_click" else "profile1_save_click")
                // Local user data changes only when the server reports success; a failure leaves
                // the cached nickname, gender and avatar as they were.
                if(it.isSuccess){
                    VfUserData.nickName =name
                    VfUserData.gender=gender
                    if(avatarUrl.isNotEmpty()){
                        VfUserData.avatarUrl=avatarUrl
                    }
                    VfCoreData.isRegisterFinish=true
                    // emit is a suspending call, so it needs a coroutine, here tied to the view
                    // model's lifetime.
                    viewModelScope.launch {
                        VfEvents.flowI.emit(0)
                    }
                    // The profile screen closes on this, as EditUserSaveCallback's branch 0 signals it.
                    userInfoStatus.postValue(true)
                }
            },
            {
                hideLoading()
                submitResult.fire(it)
            }
        )
    }

    /**
     * Unlike submitData, success here only refreshes VfUserData; it sets no registration flag,
     * emits no event and posts nothing to userInfoStatus.
     */
    fun submitUserInfo(gender: Int, name: String, avatarUrl: String){
        showLoading()
        val params = VfParams.create()
        params.putParam("nick_name",name).putParam("gender",gender)
        if(avatarUrl.isNotEmpty()){
            params.putParam("avatar_url",avatarUrl)
        }
        launchRequest(
            {api.updateUser(params.toRequestBody())},
            {
                hideLoading()
                submitResult.fire(it)
                // The event name again depends only on whether the name is empty, e.g. "" logs
                // profile2_save_click.
                VfApp.logEvent(if(name.isNotEmpty())"profile2_save_all_click" else "profile2_save_click")
                if(it.isSuccess){
                    VfUserData.nickName =name
                    VfUserData.gender=gender
                    if(avatarUrl.isNotEmpty()){
                        VfUserData.avatarUrl=avatarUrl
                    }
                }
            },
            {
                hideLoading()
                submitResult.fire(it)
            }
        )
    }

    fun upLoadFile(
        uri: Uri
    ) {
        // The content URI is first copied into a cache file; if that yields null, nothing happens,
        // so no loading state appears and uploadResult never fires.
        val file = FileTool.copyUriToCache(VfApp.getInstance(),uri)
        if (file !=null){
            showLoading()
            val requestFile: RequestBody = file.asRequestBody("image/*".toMediaType());
            // The file is sent as the multipart part "image" under the cached file's name.
            val body: MultipartBody.Part = MultipartBody.Part.createFormData("image", file.name, requestFile)
            launchRequest(
                {api.uploadFile(body)},
                {
                    hideLoading()
                    uploadResult.fire(it)
                },
                {
                    hideLoading()
                    uploadResult.fire(it)
                }
            )
        }
    }
    /**
     * Set only through postValue in submitData's success path, with the value true.
     */
    val userInfoStatus= MutableLiveData<Any>()
    /**
     * Its bean type matches the value that EditUserActionHandler's action 0 casts and reads the
     * URL from.
     */
    val uploadResult= VfLiveData<BaseBean<FileUpBean>>()
    val randomNames= VfLiveData<BaseBean<RandomNameEntity>>()
    val submitResult= VfLiveData<BaseBean<Any>>()

}
