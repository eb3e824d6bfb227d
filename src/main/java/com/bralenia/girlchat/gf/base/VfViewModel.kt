/*
 * Base view model that runs Retrofit calls and turns their outcomes into callbacks and observable
 * state. launchRequest starts request in viewModelScope. request runs the call and sends
 * exceptions and non-2xx replies to error. It posts BaseBean codes -2 and -3 to errorCode, then
 * passes the body to success. ActivityResultHandler kinds 0 and 1 act on the loading and errorCode
 * values.
 */
package com.bralenia.girlchat.gf.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bralenia.girlchat.gf.api.ApiService
import com.bralenia.girlchat.gf.api.OkClient
import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.vftools.Tools
import com.bralenia.girlchat.gf.vftools.VfLiveData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

open class VfViewModel : ViewModel() {
    val api: ApiService = OkClient.getApiService()
    val errorCode: VfLiveData<Int> = VfLiveData()
    val loading: VfLiveData<Boolean> = VfLiveData()

    fun hideLoading() { loading.postValue(false) }

    fun showLoading() { loading.postValue(true) }

    fun <T> launchRequest(
        block: suspend () -> Response<T>,
        success: (T) -> Unit,
        error: (String) -> Unit,
    ): Job = viewModelScope.launch {
        request(block, success, error)
    }

    suspend fun <T> request(
        block: suspend () -> Response<T>,
        success: (T) -> Unit,
        error: (String) -> Unit,
    ) {
        val response = try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error(e.message ?: "net error")
            return
        }
        try {
            if (response.isSuccessful) {
                val bean = response.body()
                if (bean == null) {
                    error("empty body")
                    return
                }
                // -2: token expired, -3: account forbidden
                if (bean is BaseBean<*>) {
                    val code = bean.code
                    // These codes are posted but not treated as failures, so success still
                    // receives the bean after the post.
                    if (code == -3 || code == -2) {
                        errorCode.postValue(code)
                    }
                }
                success(bean)
            } else {
                error(response.message())
            }
        } catch (e: Exception) {
            error(e.message ?: "net error")
        }
    }

    fun getTaskReward(position: String) {
        val param = VfParams.create()
        param.putParam("ad_type", position)
        launchRequest(
            {
                api.getPoints(param.toRequestBody())
            },
            ActivityResultHandler(this, 2),
            { Tools.showToast(it) },
        )
    }
}
