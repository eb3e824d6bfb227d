/*
 * Wraps the API calls for role cards, card-and-moment lists and deletions. Each call is built as a
 * suspend lambda around a VfParams request body and then passed to launchRequest. Each request is
 * paired with two MyCardViewModelCallback types, the first for a parsed BaseBean and the second
 * for a String: roles 2/3, card-and-moment list 0/1, card deletion 4/5 and moment deletion 6/7.
 * Results reach the UI only through the three LiveData fields.
 */
package com.bralenia.girlchat.gf.ui.mycard

import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.EvtaTiaBean
import com.bralenia.girlchat.gf.bean.MyCardBotBean
import com.bralenia.girlchat.gf.vftools.VfLiveData
import retrofit2.Response

class MyCardVm:VfViewModel() {
    val rolesLiveData = VfLiveData<BaseBean<List<MyCardBotBean>>?>()
    val cardAndMomentLiveData = VfLiveData<BaseBean<List<EvtaTiaBean>>?>()
    val deleteResultLiveData = VfLiveData<BaseBean<Any>?>()

    /**
     * Returning a lambda defers the API call until launchRequest invokes it.
     */
    fun getRolesList(param: VfParams): suspend () -> Response<BaseBean<List<MyCardBotBean>>> =
        { api.listMyRoleCards(param.toRequestBody()) }

    /**
     * Unlike the deletions, list requests do not call showLoading, though their callbacks still
     * call hideLoading.
     */
    fun getRolesList(page: Int, size: Int) = launchRequest(
        getRolesList(VfParams.create().putParam("page", page).putParam("size", size)),
        MyCardViewModelCallback(this, 2), MyCardViewModelCallback(this, 3)
    )

    fun getCardAndMomentList(param: VfParams): suspend () -> Response<BaseBean<List<EvtaTiaBean>>> =
        { api.getRoleCardDetail(param.toRequestBody()) }

    fun getCardAndMomentList(roleId: Int, type: Int, page: Int, size: Int) = launchRequest(
        getCardAndMomentList(VfParams.create().putParam("role_id", roleId).putParam("type", type).putParam("page", page).putParam("size", size)),
        MyCardViewModelCallback(this, 0), MyCardViewModelCallback(this, 1)
    )

    fun deleteRoleCard(param: VfParams): suspend () -> Response<BaseBean<Any>> =
        { api.deleteUserCard(param.toRequestBody()) }

    /**
     * The loading state opened here is closed by callback 4 or 5.
     */
    fun deleteRoleCard(cardId: Int) {
        showLoading()
        launchRequest(deleteRoleCard(VfParams.create().putParam("card_id", cardId)), MyCardViewModelCallback(this, 4), MyCardViewModelCallback(this, 5))
    }

    fun deleteMoment(param: VfParams): suspend () -> Response<BaseBean<Any>> =
        { api.deleteMyMomentCard(param.toRequestBody()) }

    /**
     * The id is sent under "card_id", as for card deletion, but to a separate endpoint.
     */
    fun deleteMoment(cardId: Int) {
        showLoading()
        launchRequest(deleteMoment(VfParams.create().putParam("card_id", cardId)), MyCardViewModelCallback(this, 6), MyCardViewModelCallback(this, 7))
    }
}
