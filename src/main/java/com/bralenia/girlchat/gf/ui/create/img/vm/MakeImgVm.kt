/*
 * Builds request parameters for the image-creation screens and starts each call through
 * launchRequest. Success and error are handed to a MakeImgVmCallback built with a fixed integer
 * tag. Every call except getTaskList shows the loading indicator first. createImage sends a JSON
 * body for text workflows. For image-to-image it sends a multipart upload whose parameters are all
 * flattened into the URL query string. deleteTask also emits the list position on
 * VfEvents.removeTaskFlow when the response code is 1.
 */
package com.bralenia.girlchat.gf.ui.create.img.vm

import android.net.Uri
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.base.VfApp
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.bean.l.CreateImageEntity
import com.bralenia.girlchat.gf.bean.l.CreateImageParamEntity
import com.bralenia.girlchat.gf.core.joinWithComma
import com.bralenia.girlchat.gf.event.VfEvents
import com.bralenia.girlchat.gf.vftools.FileTool
import com.bralenia.girlchat.gf.vftools.Tools
import com.bralenia.girlchat.gf.vftools.VfLiveData
import kotlinx.coroutines.Job
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.net.URLEncoder

class MakeImgVm : VfViewModel() {

    // 结果列表
    val imageResult: VfLiveData<Any> = VfLiveData()

    // 参数列表
    val paramList: VfLiveData<Any> = VfLiveData()

    // 任务列表
    val taskList: VfLiveData<Any> = VfLiveData()

    // 任务详情
    val taskDetail: VfLiveData<Any> = VfLiveData()

    // 参数配置
    val createParams: VfLiveData<Any> = VfLiveData()

    /**
     * Tracks only the task-list request, so a new getTaskList call can cancel the previous one; no
     * other request here is kept or cancellable.
     */
    private var taskJob: Job? = null

    // 获取任务列表，status 为 -2 时不按状态筛选
    fun getTaskList(status: Int, page: Int, size: Int) {
        // Cancelling first stops an earlier, slower page request from delivering after the newer
        // one.
        taskJob?.cancel()
        val api = VfParams.create()
        // Any other value, including 0 or -1, is sent as a status filter.
        if (status != -2) {
            api.params["status"] = status
        }
        api.params["page"] = page
        api.params["size"] = size
        taskJob = launchRequest(
            block = { api.toRequestBody().run { this@MakeImgVm.api.getTaskList(this) } },
            success = MakeImgVmCallback(this, 0),
            error = MakeImgVmCallback(this, 5),
        )
    }

    // 获取图片生成参数
    fun getParamList() {
        showLoading()
        val api = VfParams.create()
        launchRequest(
            block = { api.toRequestBody().run { this@MakeImgVm.api.getImageTaskParams(this) } },
            success = MakeImgVmCallback(this, 10),
            error = MakeImgVmCallback(this, 11),
        )
    }

    // 获取任务详情
    fun getTaskDetail(taskId: Int) {
        showLoading()
        val api = VfParams.create()
        api.params["task_id"] = taskId
        launchRequest(
            block = { api.toRequestBody().run { this@MakeImgVm.api.getTaskDetail(this) } },
            success = MakeImgVmCallback(this, 8),
            error = MakeImgVmCallback(this, 7),
        )
    }

    // 创建图片生成
    fun createImage(
        cBean: CreateImageEntity,
        keysData: List<CreateImageParamEntity.ParamListBean.NsfwOnBeanX>
    ) {
        showLoading()
        val api = VfParams.create()
        api.putParam("age", cBean.age)
        api.putParam("height", cBean.height)
        api.params["num"] = cBean.num
        api.params["is_nsfw"] = if (cBean.isNsfw) 1 else 0
        api.params["gender"] = cBean.gender
        api.putParam("model", cBean.model)
        api.params["type"] = cBean.type

        // The JSON style object is built in every case but sent only on the non-image-to-image
        // path.
        val styleMap = JSONObject()
        styleMap.put(cBean.styleKey, cBean.styleValue)
        // Image-to-image flattens style into a bracketed key, so styleKey "hair" with value "long"
        // becomes the parameter "style[hair]". The text paths nest it as a JSON object under
        // "style" instead.
        if (cBean.isImageToImage) {
            api.putParam("workflow_type", "image_to_image")
            api.putParam("style[${cBean.styleKey}]", cBean.styleValue)
        } else {
            api.params["style"] = styleMap
        }
        // The workflow_type is pure_text_to_image only when not image-to-image; image_to_image
        // takes precedence over pure text.
        if (cBean.isPureText) {
            if (!cBean.isImageToImage) {
                api.putParam("workflow_type", "pure_text_to_image")
            }
            api.putParam("text_input", cBean.textInput)
        } else if (!cBean.isImageToImage) {
            api.putParam("workflow_type", "text_to_image")
            // Each key that has selections becomes a JSON array under its code, skipping null or
            // empty prompts. Selections "a" and "" give ["a"]. A key whose code is null is
            // dropped.
            keysData.forEach {
                if (it.select.isNotEmpty()) {
                    val list = JSONArray()
                    it.select.forEach { sel ->
                        if ((sel.prompt?.length ?: 0) > 0) list.put(sel.prompt)
                    }
                    it.code?.let { code -> api.params[code] = list }
                }
            }
        } else {
            // 图生图勾选
            keysData.forEach {
                if (it.select.isNotEmpty()) {
                    val list = it.select.mapNotNull { sel -> sel.prompt }
                    api.putParam(it.code + "[]", joinWithComma(list))
                }
            }
        }
        if (cBean.isImageToImage) {
            api.putParam("workflow_type", "image_to_image")
        }
        if (cBean.isImageToImage) {
            // 创建表单数据部分
            val httpUrl = cBean.imageUri
            // Every parameter becomes URL-encoded query pairs. A Map gives key[k]=v, a List
            // repeats key[]=v, and anything else gives key=v. For example, "long hair" becomes
            // long+hair. Only values are encoded, not keys.
            val queryParams =
                api.params.flatMap { (key, value) ->
                    when (value) {
                        is Map<*, *> -> value.map { (k, v) -> "$key[$k]=${URLEncoder.encode("$v", "UTF-8")}" }
                        is List<*> -> value.map { "$key[]=${URLEncoder.encode("$it", "UTF-8")}" }
                        else -> listOf("$key=${URLEncoder.encode("$value", "UTF-8")}")
                    }
                }
            // All parameters travel in the URL, so the multipart body carries only the image.
            val postApi = "task/post_image_task?${queryParams.joinToString("&")}"
            // The URI content is copied into a cache file because asRequestBody needs a File.
            val file =
                FileTool.copyUriToCache(VfApp.instance, Uri.parse(httpUrl))
            // If the image cannot be copied into the cache, no request is made, imageResult gets
            // no value, and the loading closes with a toast.
            if (file != null) {
                val mediaType = "image/*".toMediaType()
                val fileBody = file.asRequestBody(mediaType)
                // The server receives the image under the form field "file", named after the
                // cached copy.
                val filePart = MultipartBody.Part.createFormData("file", file.name, fileBody)

                launchRequest(
                    block = { VfParams.create().buildHeader().run { this@MakeImgVm.api.uploadImageToUrl(this, postApi, filePart) } },
                    success = MakeImgVmCallback(this, 6),
                    error = MakeImgVmCallback(this, 7),
                )
            } else {
                hideLoading()
                Tools.showToast(R.string.upload_failed)
            }
        } else {
            launchRequest(
                block = {
                    VfParams.create().buildHeader().run {
                        // Nested JSONObject and JSONArray values from the branches above are
                        // embedded as JSON rather than as strings.
                        val jsonObject = JSONObject(api.params as Map<String, Any>).toString()
                        val requestBody = jsonObject.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        this@MakeImgVm.api.postImageTask(this, requestBody)
                    }
                },
                success = MakeImgVmCallback(this, 6),
                error = MakeImgVmCallback(this, 7),
            )
        }
    }

    fun getCreateParams(nsfw: Boolean) {
        showLoading()
        val api = VfParams.create()
        // The flag is sent as 1 or 0, matching is_nsfw in createImage.
        api.params["nsfw"] = if (nsfw) 1 else 0
        launchRequest(
            block = { api.toRequestBody().run { this@MakeImgVm.api.getRandomParams(this) } },
            success = MakeImgVmCallback(this, 1),
            error = MakeImgVmCallback(this, 2),
        )
    }

    /**
     * Only taskId is sent; position is used solely for the removal event after success.
     */
    fun deleteTask(taskId: Int, position: Int) {
        showLoading()
        val api = VfParams.create()
        api.params["task_id"] = taskId
        // The callback with tag 3 always runs first. The removal event is emitted only when the
        // response code is 1, so a failed delete leaves the row in place.
        launchRequest(
            block = { api.toRequestBody().run { this@MakeImgVm.api.deleteTask(this) } },
            success = {
                MakeImgVmCallback(this, 3)(it)
                // The task list showing it drops the row at that position.
                if (it.code == 1) VfEvents.removeTaskFlow.tryEmit(position)
            },
            error = MakeImgVmCallback(this, 4),
        )
    }

}
