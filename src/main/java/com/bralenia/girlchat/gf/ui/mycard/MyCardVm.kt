package com.bralenia.girlchat.gf.ui.mycard

import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.EvtaTiaBean
import com.bralenia.girlchat.gf.bean.MyCardBotBean
import com.bralenia.girlchat.gf.vftools.VfLiveData
import retrofit2.Response

/**
 * Each method returns the request as an uncalled suspend lambda, so nothing is sent until the
 * caller invokes it. Results reach the screens through the three LiveData fields, where null marks
 * a failed or rejected call.
 */
class MyCardVm:VfViewModel() {
    val rolesLiveData = VfLiveData<BaseBean<List<MyCardBotBean>>?>()
    val cardAndMomentLiveData = VfLiveData<BaseBean<List<EvtaTiaBean>>?>()
    val deleteResultLiveData = VfLiveData<BaseBean<Any>?>()

    fun getRolesList(param: VfParams): suspend () -> Response<BaseBean<List<MyCardBotBean>>> =
        { api.listMyRoleCards(param.toRequestBody()) }

    fun getCardAndMomentList(param: VfParams): suspend () -> Response<BaseBean<List<EvtaTiaBean>>> =
        { api.getRoleCardDetail(param.toRequestBody()) }

    fun deleteRoleCard(param: VfParams): suspend () -> Response<BaseBean<Any>> =
        { api.deleteUserCard(param.toRequestBody()) }

    fun deleteMoment(param: VfParams): suspend () -> Response<BaseBean<Any>> =
        { api.deleteMyMomentCard(param.toRequestBody()) }
}
