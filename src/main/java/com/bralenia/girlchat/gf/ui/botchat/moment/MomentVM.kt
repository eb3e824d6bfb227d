/*
 * Holds the moment screen's result stream and its submit call: submitMoment turns the params into
 * a request body and returns the raw Retrofit response, leaving the caller to check success.
 */
package com.bralenia.girlchat.gf.ui.botchat.moment

import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.CreateMomBean
import com.bralenia.girlchat.gf.vftools.VfLiveData
import retrofit2.Response

class MomentVM : VfViewModel() {

    val resultLiveData = VfLiveData<Any>()

    suspend fun submitMoment(
    params: VfParams
    ): Response<BaseBean<CreateMomBean>> = api.postMomentImageTask(params.toRequestBody())
}
