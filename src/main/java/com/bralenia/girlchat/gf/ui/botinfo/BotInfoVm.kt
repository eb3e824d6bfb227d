/*
 * Loads and changes the state of one bot for the profile screens: role details, its cards and
 * paging, unlock prices, purchases, favourite state, moments and reports. Results reach the UI
 * only through the VfLiveData fields, which the screens observe. Each action method builds a
 * VfParams body and runs the API call through request or launchRequest, passing a success handler
 * object and a BotInfoVmResultHandler whose number tells the error cases apart. getRoleInfo and
 * getCardList check the in-memory LRU cache or the card database before the network, and return
 * early when they find data.
 */
package com.bralenia.girlchat.gf.ui.botinfo

import androidx.compose.runtime.ActionInvoker
import androidx.compose.runtime.CallbackHandler
import androidx.lifecycle.viewModelScope
import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.bean.AuthInfoBean
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.BotCardListBean
import com.bralenia.girlchat.gf.bean.EvtaTiaBean
import com.bralenia.girlchat.gf.bean.BotUnlockPriceBean
import com.bralenia.girlchat.gf.bean.UnLockCardBean
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.db.VfDbHelper
import com.bralenia.girlchat.gf.db.bot.BotEntity
import com.bralenia.girlchat.gf.db.bot.LruBot
import com.bralenia.girlchat.gf.vftools.VfLiveData
import kotlinx.coroutines.launch
import retrofit2.Response

open class BotInfoVm : VfViewModel() {
    /**
     * Most fields carry the whole BaseBean so observers can check code as well as data;
     * unlockByCardResult carries a bare Int instead.
     */
    val roleInfo = VfLiveData<BaseBean<BotEntity>>()
    val cardList = VfLiveData<BaseBean<BotCardListBean?>>()
    val priceInfo = VfLiveData<BaseBean<*>?>()
    val unlockByCardResult = VfLiveData<Int>()
    val unlockAllResult = VfLiveData<BaseBean<*>?>()
    val momentList = VfLiveData<BaseBean<*>?>()
    val deleteResult = VfLiveData<BaseBean<*>?>()
    val unlockResult = VfLiveData<BaseBean<UnLockCardBean?>>()

    suspend fun getAuthInfo(param: VfParams): Response<BaseBean<AuthInfoBean>> {
        return api.getAuthorPage(param.toRequestBody())
    }

    fun getRoleInfo(id: Int) {
        showLoading()
        // The key joins user id and bot id, so user 5 viewing bot 12 gives "5_12", and cached
        // entries stay separate for each user.
        val lruKey = "${VfCoreData.getUserId()}_$id"
        // 先查本地缓存
        val cached = LruBot.getBotEntity(lruKey)
        // On a cache hit a BaseBean with code 1 is built by hand so observers treat it like a
        // server success. hideLoading is needed here because showLoading already ran and the early
        // return skips the network path.
        if (cached != null) {
            val bean = BaseBean<BotEntity>()
            bean.code = 1
            bean.data = cached
            roleInfo.postValue(bean)
            hideLoading()
            return
        }
        // 先查数据库是否有卡片
        val dao = VfDbHelper.getDatabase().getCardDao()
        dao.countCards(id,VfCoreData.getUserId())

        viewModelScope.launch {
            val param = VfParams.create()
            param.map["bot_id"] = id
            // This code already runs inside viewModelScope, so it calls request directly rather
            // than launchRequest. lruKey goes to the success handler along with the number 8.
            request({ api.getBotDetail(param.toRequestBody()) },
                success = ActionInvoker(8, this@BotInfoVm, lruKey),
                error = BotInfoVmResultHandler(this@BotInfoVm, 10)
            )
        }

    }

    fun getMomentList(roleId: Int, page: Int, size: Int) {
        val param=VfParams.create()
        param.map["role_id"] = roleId
        param.map["type"] = 1
        param.map["page"] = page
        param.map["size"] = size
        // This method never calls showLoading, unlike the other request methods in this class.
        launchRequest(
            {
                api.getMyRoleCardDetail(param.toRequestBody())
            },
            BotInfoVmResultHandler(this,0),
            BotInfoVmResultHandler(this,3)
        )
    }

    suspend fun changeCollect(param: VfParams): Response<BaseBean<Any>> {
       return api.collect(param.toRequestBody())
    }

    /** u/collect toggles the state on the server; collect is the state expected afterwards. */
    fun collect(botId: Int, collect: Boolean) {
        showLoading()
        launchRequest({ changeCollect(VfParams.create().putParam("bot_id", botId)) }, BotCollectHandler(this, botId, collect), BotInfoVmResultHandler(this, 2))
    }

    /** Posted for the profile screen, which opens the report page for the bot. */
    val reportData = VfLiveData<VfReport>()
    fun getReportData(report: VfReport) = reportData.postValue(report)
/**
 * 获取付费解锁价格信息
 * @param botId 机器人ID
 * @param showLoading 是否显示加载
 */
    fun getPriceInfo(botId: Int,showLoading:Boolean) {
        // The same flag is passed to CollectResultHandler, so the success side receives whether a
        // loader was shown.
        if(showLoading){
            showLoading()
        }
        val param = VfParams.create()
        param.map["bot_id"] = botId
        launchRequest(
            block = {
                api.getAllCardPrice(param.toRequestBody())
            },
            success = CollectResultHandler(this,showLoading),
            error = BotInfoVmResultHandler(this,1)
        )
    }

    fun unLockByCardId(cardId: Int,url:String) {
        showLoading()
        val param = VfParams.create()
        param.map["card_id"] = cardId
        launchRequest(
            block = {
                api.buyCard(param.toRequestBody())
            },
            CallbackHandler(cardId, this, url, 4),
            BotInfoVmResultHandler(this,7)
        )
    }

    /**
     * Wraps the bot_id body for the Int overload below, which shows loading and launches it.
     */
    suspend fun unLockAll(param: VfParams): Response<BaseBean<UnLockCardBean>> {
        return api.buyAllCards(param.toRequestBody())
    }

    fun unLockAll(botId: Int) {
        showLoading()
        // UnlockResultHandler gets 1 here; deleteMoment passes 0 to the same handler class.
        launchRequest({ unLockAll(VfParams.create().putParam("bot_id", botId)) }, UnlockResultHandler(this, botId, 1), BotInfoVmResultHandler(this, 8))
    }

    fun getCardList(botId: Int, page: Int, size: Int) {
        viewModelScope.launch {
            // 优先查数据库
            val dao = VfDbHelper.getDatabase().getCardDao()
            // The lookup is per user and per page. An empty page falls through to the network
            // request below.
            val kCardList = dao.queryCardsByPage(botId, page, size,VfCoreData.getUserId())
            if (kCardList.isNotEmpty()) {
                // 数据库有数据，直接返回，不请求网络
                val bean = BaseBean<BotCardListBean?>()
                bean.code = 1
                bean.data = BotCardListBean()
                // data was assigned on the line above, so the !! operator finds a non-null value.
                bean.data!!.card_list = kCardList
                cardList.postValue(bean)
                hideLoading()
                // return@launch leaves only this coroutine, which skips the network request.
                return@launch
            }

            // 数据库无数据，请求网络
            val param = VfParams.create()
            param.map["bot_id"] = botId
            param.map["page"] = page
            param.map["size"] = size
            request({ api.getBotCards(param.toRequestBody()) },
                success = { BotCardListHandler(this@BotInfoVm,botId,page,size)(it) },
                error = BotInfoVmResultHandler(this@BotInfoVm,9)
            )
        }
    }


    /**
     * Sends the moment id as card_id, the same key unLockByCardId uses.
     */
    fun deleteMoment(id: Int) {
        showLoading()
        val param = VfParams.create()
        param.map["card_id"] = id
        launchRequest(
            block = {
                api.deleteMyMomentCard(param.toRequestBody())
            },
            UnlockResultHandler(this,id,0),
            BotInfoVmResultHandler(this,6)
        )
    }

}
