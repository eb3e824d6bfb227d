/*
 * Sends reports about a bot, an order or a task, and uploads images to attach to them. Both report
 * methods show loading, build a parameter body, call api.report through launchRequest, then hide
 * loading. They post to resultLiveData only when the result code is 1, and toast the message
 * otherwise. upLoadFile copies a uri into the cache, uploads it as a multipart image and resumes
 * with the returned url, or with an empty string on any failure.
 */
package com.bralenia.girlchat.gf.ui.report

import android.net.Uri
import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.base.VfApp
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.vftools.FileTool
import com.bralenia.girlchat.gf.vftools.Tools
import com.bralenia.girlchat.gf.vftools.VfLiveData
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ReportVM: VfViewModel() {


    /**
     * Receives a value only after a successful report; failed reports reach the user as toasts
     * instead.
     */
    val resultLiveData: VfLiveData<BaseBean<Any>?> = VfLiveData()

    fun reportOrder(
        botId: Int,
        orderNumber: String,
        content: String,
        email: String,
        imgList: List<String>,
    ) {
        showLoading()
        val body = VfParams.create()
        body.putParam("bot_id", botId)
        body.putParam("apple_order_id", orderNumber)
        body.putParam("detail", content)
        body.putParam("type", 2)
        body.putParam("reason_id", 9)
        // With no images, null is passed in place of an empty list.
        body.putParam("image_list", imgList.ifEmpty { null })
        body.putParam("email", email)


        launchRequest({
            api.report(body.toRequestBody())
        }, success={
            result->
            hideLoading()
            if (result.code == 1){
                resultLiveData.postValue(result)
            }else{
                Tools.showToast(result.msg)
            }
        }, error = {
            Tools.showToast(it)
            hideLoading()
        })
    }

    fun sendReport(
        vfBotId: Int,
        vfRunId: Int,
        selectItem: String,
        content: String,
        selectedPosition: Int,
        email: String
    ) {
        showLoading()
        val body = VfParams.create()
        body.putParam("bot_id", vfBotId)
        body.putParam("task_id", vfRunId)
        body.putParam("reason_content", selectItem)
        body.putParam("detail", content)
        // Turns the zero-based picked position into a reason id: positions 0 to 7 become 1 to 8
        // (position 3 gives 4), while position 8 jumps to 10.
        body.putParam("reason_id",
            if (selectedPosition == 8){
                10
            }else{
                selectedPosition+1
            })
        // A run id of -1 means no task and gives type 1; any other id gives type 3, and
        // reportOrder always sends type 2.
        body.putParam("type", if (vfRunId != -1) 3 else 1)
        body.putParam("email", email)

        launchRequest({
            api.report(body.toRequestBody())
        }, success={
            result->
            hideLoading()
            if (result.code == 1){
                resultLiveData.postValue(result)
            }else{
                Tools.showToast(result.msg)
            }
        }, error = {
            Tools.showToast(it)
            hideLoading()
        })
    }

    /**
     * 挂起函数（上传图片，成功后返回图片地址）
     */
    suspend fun upLoadFile(
        uri: String,
    ): String = suspendCancellableCoroutine { continuation->
        val context = VfApp.getInstance()
        val uri = Uri.parse(uri)
        // A null result or a non-file falls through to resuming with an empty string, so each path
        // resumes once and the caller never stays suspended.
        val fa = FileTool.copyUriToCache(context, uri)
        if (fa != null){
            if (fa.isFile){
                val body = fa.asRequestBody("image/*".toMediaType())
                val file = MultipartBody.Part.createFormData("image", fa.name, body)
                launchRequest({
                    api.uploadFile(file)
                }, success={
                    result->
                    if (result.code == 1){
                        continuation.resume(result.data!!.url)
                    }else{
                        // An empty string marks failure to the caller.
                        continuation.resume("")
                        Tools.showToast(result.msg)
                    }
                }, error = {
                    continuation.resume("")
                })
            }else{
                continuation.resume("")
            }
        }else{
            continuation.resume("")
        }
    }


}
