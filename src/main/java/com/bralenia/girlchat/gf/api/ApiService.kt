/*
 * Declares the backend API as a Retrofit interface of suspend functions, one POST endpoint per
 * method. Almost every call takes a caller-built RequestBody and returns Response wrapping
 * BaseBean of the expected payload type. The response converter registered on the Retrofit
 * instance turns the body into that type. getTaskList and getTaskDetail declare Response<String>,
 * so with MoshiFactory they hand back the raw body text, decrypted when needed, for the caller to
 * parse. The two multipart methods send a single file part instead of a JSON body.
 * OkClient.getApiService is the shown way to obtain an implementation.
 */
package com.bralenia.girlchat.gf.api

import com.bralenia.girlchat.gf.ads.AdKeyBean
import com.bralenia.girlchat.gf.bean.ActDataBean
import com.bralenia.girlchat.gf.bean.AuthInfoBean
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.BotCardListBean
import com.bralenia.girlchat.gf.bean.EvtaTiaBean
import com.bralenia.girlchat.gf.bean.BotUnlockPriceBean
import com.bralenia.girlchat.gf.bean.ChatDownLoadBean
import com.bralenia.girlchat.gf.bean.CreateDownLoadTaskBean
import com.bralenia.girlchat.gf.bean.CreateMomBean
import com.bralenia.girlchat.gf.bean.DoingMomentTaskBean
import com.bralenia.girlchat.gf.bean.FileUpBean
import com.bralenia.girlchat.gf.bean.FixListDataBean
import com.bralenia.girlchat.gf.bean.LastChatBean
import com.bralenia.girlchat.gf.bean.LifeTimeContentBean
import com.bralenia.girlchat.gf.bean.LifeTimePriceBean
import com.bralenia.girlchat.gf.bean.LoginBean
import com.bralenia.girlchat.gf.bean.MomentTaskInfoBean
import com.bralenia.girlchat.gf.bean.MyCardBotBean
import com.bralenia.girlchat.gf.bean.NewMsgSizeBean
import com.bralenia.girlchat.gf.bean.ScenarioListBean
import com.bralenia.girlchat.gf.bean.SignBean
import com.bralenia.girlchat.gf.bean.StartChatBean
import com.bralenia.girlchat.gf.bean.SysConfigBean
import com.bralenia.girlchat.gf.bean.TranslateBean
import com.bralenia.girlchat.gf.bean.UnLockCardBean
import com.bralenia.girlchat.gf.bean.UserInfoBean
import com.bralenia.girlchat.gf.bean.l.AiCreateParamsEntity
import com.bralenia.girlchat.gf.bean.l.BuyListEntity
import com.bralenia.girlchat.gf.bean.l.CreateCardPriceEntity
import com.bralenia.girlchat.gf.bean.l.CreateImageParamEntity
import com.bralenia.girlchat.gf.bean.l.CreateImageResultEntity
import com.bralenia.girlchat.gf.bean.l.FindBean
import com.bralenia.girlchat.gf.bean.l.HomeTabBean
import com.bralenia.girlchat.gf.bean.l.MsgChatListBean
import com.bralenia.girlchat.gf.bean.l.MyRoleInfoEntity
import com.bralenia.girlchat.gf.bean.l.MyRolesEntity
import com.bralenia.girlchat.gf.bean.l.PayListHisEntity
import com.bralenia.girlchat.gf.bean.l.RandomNameEntity
import com.bralenia.girlchat.gf.bean.l.ShareInfoEntity
import com.bralenia.girlchat.gf.bean.l.SignInfoEntity
import com.bralenia.girlchat.gf.bean.l.AlnoTixEntity
import com.bralenia.girlchat.gf.bean.l.SmartPriceEntity
import com.bralenia.girlchat.gf.bean.l.SysMsgListEntity
import com.bralenia.girlchat.gf.bean.l.TaskEntity
import com.bralenia.girlchat.gf.bean.l.UnReadNumberEntity
import com.bralenia.girlchat.gf.db.bot.BotEntity
import com.bralenia.girlchat.gf.db.chat.ChatEntity

import java.util.TreeMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface ApiService {
    /**
     * 验证订单
     */
    @POST("common/verify_order")
    suspend fun verifyOrder(@Body requestBody: RequestBody): Response<BaseBean<Any>>

    /**
     * 终生会员产品ID
     */
    @POST("common/vip_product_id")
    suspend fun getVipProductId(@Body requestBody: RequestBody): Response<BaseBean<LifeTimePriceBean>>

    /**
     * 重置密码
     */
    @POST("u/reset_pd")
    suspend fun resetPassword(@Body requestBody: RequestBody): Response<BaseBean<Any>>

    /**
     * 全部卡片价格
     */
    @POST("bot/all_card_price")
    suspend fun getAllCardPrice(@Body requestBody: RequestBody): Response<BaseBean<BotUnlockPriceBean>>

    /**
     * 生成朋友圈
     */
    @POST("task/moment_image/post")
    suspend fun postMomentImageTask(@Body requestBody: RequestBody): Response<BaseBean<CreateMomBean>>

    /**
     * 通用任务列表
     */
    @POST("task/get_list")
    suspend fun getTaskList(@Body requestBody: RequestBody): Response<String>

    /**
     * 删除用户卡片
     */
    @POST("u/del_user_card")
    suspend fun deleteUserCard(@Body requestBody: RequestBody): Response<BaseBean<Any>>

    /**
     * 我的积分
     */
    @POST("u/get_point")
    suspend fun getPoints(@Body requestBody: RequestBody): Response<BaseBean<Map<String, Int>>>

    /**
     * 系统配置
     */
    @POST("system/conf")
    suspend fun getSystemConfig(@Body requestBody: RequestBody): Response<BaseBean<SysConfigBean>>

    /**
     * 签到
     */
    @POST("u/sign")
    suspend fun signIn(@Body requestBody: RequestBody): Response<BaseBean<SignBean>>

    /**
     * 购买角色卡片
     */
    @POST("bot/buy_card")
    suspend fun buyCard(@Body requestBody: RequestBody): Response<BaseBean<UnLockCardBean>>

    /**
     * 删除消息
     */
    @POST("u/del_message")
    suspend fun deleteMessage(@Body requestBody: RequestBody): Response<BaseBean<Any>>

    /**
     * This endpoint carries no description. All that the code fixes is the path and that any data
     * in the reply is decoded as Any, so callers get nothing typed beyond the BaseBean wrapper. It
     * is a plain POST with a caller-built body, like its neighbours. Any values the server expects
     * in that body are defined by the code that builds the RequestBody, not here.
     */
    @POST("u/write_code")
    suspend fun writeCode(@Body requestBody: RequestBody): Response<BaseBean<Any>>

    /**
     * 删除我的朋友圈卡片
     */
    @POST("u/moment_card/my/del")
    suspend fun deleteMyMomentCard(@Body requestBody: RequestBody): Response<BaseBean<Any>>

    /**
     * 删除角色
     */
    @POST("bot/del_one")
    suspend fun deleteBot(@Body requestBody: RequestBody): Response<BaseBean<Any>>

    /**
     * 下载任务列表
     */
    @POST("u/download_task/list")
    suspend fun listDownloadTasks(@Body requestBody: RequestBody): Response<BaseBean<List<ChatDownLoadBean>>>

    /**
     * 查询下载任务
     */
    @POST("u/download_task/find")
    suspend fun findDownloadTask(@Body requestBody: RequestBody): Response<BaseBean<ChatDownLoadBean>>

    /**
     * 聊天列表
     */
    @POST("u/chatting_list")
    suspend fun listChattingMessages(@Body requestBody: RequestBody): Response<BaseBean<List<MsgChatListBean>>>

    /**
     * 获取最新一条聊天
     */
    @POST("bot/last_chat")
    suspend fun getChatLast(@Body requestBody: RequestBody): Response<BaseBean<LastChatBean>>

    /**
     * 系统推送消息
     */
    @POST("u/message_list_v2")
    suspend fun listSystemMessages(@Body requestBody: RequestBody): Response<BaseBean<SysMsgListEntity>>

    /**
     * 上报 VIP 购买信息
     */
    @POST("u/report_buy_vip")
    suspend fun reportVipPurchase(@Body requestBody: RequestBody): Response<BaseBean<Any>>

    /**
     * 用户详情
     */
    @POST("u/info")
    suspend fun getUserInfo(@Body requestBody: RequestBody): Response<BaseBean<UserInfoBean>>

    /**
     * 删除任务
     */
    @POST("task/delete")
    suspend fun deleteTask(@Body requestBody: RequestBody): Response<BaseBean<Any>>

    /**
     * 作者主页
     */
    @POST("user/author_page")
    suspend fun getAuthorPage(@Body requestBody: RequestBody): Response<BaseBean<AuthInfoBean>>

    /**
     * 任务列表 2
     */
    @POST("u/v2/task_list")
    suspend fun listTasksV2(@Body requestBody: RequestBody): Response<BaseBean<List<TaskEntity>>>

    /**
     * 购买角色所有小卡
     */
    @POST("bot/buy_all_card")
    suspend fun buyAllCards(@Body requestBody: RequestBody): Response<BaseBean<UnLockCardBean>>

    /**
     * 编辑角色聊天内容
     */
    @POST("u/edit_one_chat")
    suspend fun chat(@Body requestBody: RequestBody): Response<BaseBean<Any>>

    /**
     * Smart Creation role info generated by AI
     */
    @POST("task/role_info_by_ai")
    suspend fun getRoleInfoByAi(@Body requestBody: RequestBody): Response<BaseBean<AlnoTixEntity>>

    /**
     * 设置用户订阅
     */
    @POST("u/user_sub/set")
    suspend fun setUserSubscription(@Body requestBody: RequestBody): Response<BaseBean<Any>>

    /**
     * 用户角色卡
     */
    @POST("user/my_bot")
    suspend fun getMyBots(@Body requestBody: RequestBody): Response<BaseBean<MyRolesEntity>>

    /**
     * 获取角色标签
     */
    @POST("bot/role_class")
    suspend fun getRoleClasses(@Body requestBody: RequestBody): Response<BaseBean<List<HomeTabBean>>>

    /**
     * 移除用户
     */
    @POST("u/del")
    suspend fun deleteUser(@Body requestBody: RequestBody): Response<BaseBean<Any>>

    /**
     * 用户聊天记录
     */
    @POST("u/my_chat_history_list")
    suspend fun chatHistory(@Body requestBody: RequestBody): Response<BaseBean<List<ChatEntity>>>

    /**
     * 上传文件
     */
    @Multipart
    @POST("system/upload")
    suspend fun uploadFile(@Part file: MultipartBody.Part): Response<BaseBean<FileUpBean>>

    /**
     * 编辑卡片
     */
    @POST("bot/update_card")
    suspend fun updateCard(@Body requestBody: RequestBody): Response<BaseBean<Any>>

    /**
     * 我的卡片列表
     */
    @POST("u/role_card/my/list")
    suspend fun listMyRoleCards(@Body requestBody: RequestBody): Response<BaseBean<List<MyCardBotBean>>>

    /**
     * 分类角色列表
     */
    @POST("bot/get_class_bot_list_v3")
    suspend fun listBotsByClass(@Body requestBody: RequestBody): Response<BaseBean<FixListDataBean>>

    /**
     * 我的消息收藏列表
     */
    @POST("u/my_collect_list")
    suspend fun listCollectedMessages(@Body requestBody: RequestBody): Response<BaseBean<List<MsgChatListBean>>>

    /**
     * 图片上传
     */
    @Multipart
    @POST
    suspend fun uploadImageToUrl(
        @HeaderMap headers: TreeMap<String, Any>,
        @Url url: String,
        @Part file: MultipartBody.Part
    ): Response<BaseBean<CreateImageResultEntity>>

    /**
     * 设置聊天信息
     */
    @POST("u/set_chat_info")
    suspend fun editChatInfo(@Body requestBody: RequestBody): Response<BaseBean<Any>>

    /**
     * 角色详情
     */
    @POST("bot/detail")
    suspend fun getBotDetail(@Body requestBody: RequestBody): Response<BaseBean<BotEntity>>

    /**
     * Vip 权益列表
     */
    @POST("common/vip_page_info")
    suspend fun getVipPageInfo(@Body requestBody: RequestBody): Response<BaseBean<List<LifeTimeContentBean>>>

    /**
     * 后台标记所有通知是已读状态
     */
    @POST("u/read_all_message")
    suspend fun readAllMessages(@Body requestBody: RequestBody): Response<BaseBean<Any>>

    /**
     * AI 生成角色信息费用
     */
    @POST("task/ai_role_info_cost")
    suspend fun getAiRoleInfoCost(@Body requestBody: RequestBody): Response<BaseBean<SmartPriceEntity>>

    /**
     * 角色列表
     */
    @POST("bot/list")
    suspend fun listBots(@Body requestBody: RequestBody): Response<BaseBean<FindBean>>

    /**
     * 更新用户信息
     */
    @POST("u/update")
    suspend fun updateUser(@Body requestBody: RequestBody): Response<BaseBean<Any>>

    /**
     * 处理活动项
     */
    @POST("u/deal_act_item")
    suspend fun dealActItem(@Body requestBody: RequestBody): Response<BaseBean<Any>>

    /**
     * 删除用户和某角色的聊天
     */
    @POST("bot/del_one_chat")
    suspend fun deleteChats(@Body requestBody: RequestBody): Response<BaseBean<Boolean>>

    /**
     * 用户积分记录
     */
    @POST("u/user_point_record")
    suspend fun getPointHistory(@Body requestBody: RequestBody): Response<BaseBean<List<PayListHisEntity>>>

    /**
     * 查看角色剧本列表
     */
    @POST("bot/get_scenario_list")
    suspend fun getScenarioList(@Body requestBody: RequestBody): Response<BaseBean<ScenarioListBean>>

    /**
     * 消息翻译
     */
    @POST("sys/translate_text")
    suspend fun translateMsg(@Body requestBody: RequestBody): Response<BaseBean<TranslateBean>>

    /**
     * Generate random names
     */
    @POST("u/name")
    suspend fun getRandomName(@Body requestBody: RequestBody): Response<BaseBean<RandomNameEntity>>

    /**
     * 获取消息未读新增数量
     */
    @POST("u/message_unread_num")
    suspend fun getUnreadMessageCount(@Body requestBody: RequestBody): Response<BaseBean<UnReadNumberEntity>>

    /**
     * 充值产品列表
     */
    @POST("common/pro_list")
    suspend fun getPayList(@Body requestBody: RequestBody): Response<BaseBean<BuyListEntity>>

    /**
     * 任务详情
     */
    @POST("task/get_detail")
    suspend fun getTaskDetail(@Body requestBody: RequestBody): Response<String>

    /**
     * 获取朋友圈图片生成任务
     */
    @POST("task/moment_image/get")
    suspend fun getMomentImageTasks(@Body requestBody: RequestBody): Response<BaseBean<List<MomentTaskInfoBean>>>

    /**
     * 更新角色
     */
    @POST("user/update_bot")
    suspend fun updateBot(@Body requestBody: RequestBody): Response<BaseBean<Any>>

    /**
     * 登录接口
     */
    @POST("u/login")
    suspend fun login(@Body requestBody: RequestBody): Response<BaseBean<LoginBean>>

    /**
     * 消息详情
     */
    @POST("u/message_detail")
    suspend fun getMessageDetail(@Body requestBody: RequestBody): Response<BaseBean<Any>>

    /**
     * 热门搜索词
     */
    @POST("bot/hot_search")
    suspend fun getHotSearch(@Body requestBody: RequestBody): Response<BaseBean<RandomNameEntity>>

    /**
     * 移除所有与该角色相关聊天
     */
    @POST("bot/del_all_chat")
    suspend fun deleteAllChats(@Body requestBody: RequestBody): Response<BaseBean<Any>>

    /**
     * 获取新增的未读信息条数
     */
    @POST("u/bot_new_message_num")
    suspend fun getNewBotMessageCount(@Body requestBody: RequestBody): Response<BaseBean<NewMsgSizeBean>>

    /**
     * 用户创建角色
     */
    @POST("user/create_bot")
    suspend fun createBot(@Body requestBody: RequestBody): Response<BaseBean<Any>>

    /**
     * 获取活动列表
     */
    @POST("u/get_act_list")
    suspend fun getActList(@Body requestBody: RequestBody): Response<BaseBean<ActDataBean>>

    /**
     * 举报接口
     */
    @POST("u/report_v2")
    suspend fun report(@Body requestBody: RequestBody): Response<BaseBean<Any>>

    /**
     * 角色卡片列表
     */
    @POST("bot/cards")
    suspend fun getBotCards(@Body requestBody: RequestBody): Response<BaseBean<BotCardListBean>>

    /**
     * 删除角色
     */
    @POST("u/del_user_role")
    suspend fun deleteUserRole(@Body requestBody: RequestBody): Response<BaseBean<Any>>

    /**
     * 获取用户聊天记录中对应图片
     */
    @POST("bot/get_chat_image")
    suspend fun getImage(@Body requestBody: RequestBody): Response<BaseBean<ChatEntity>>

    /**
     * 解锁剧情
     */
    @POST("u/unlock_role_scenario")
    suspend fun unlockRoleScenario(@Body requestBody: RequestBody): Response<BaseBean<Any>>

    /**
     * Randomly obtain AI creation parameters
     */
    @POST("task/get_random_param")
    suspend fun getRandomParams(@Body requestBody: RequestBody): Response<BaseBean<AiCreateParamsEntity>>

    /**
     * 角色搜索列表
     */
    @POST("bot/search")
    suspend fun searchByKey(@Body requestBody: RequestBody): Response<BaseBean<FixListDataBean>>

    /**
     * 卡片详情
     */
    @POST("u/role_card/my/detail")
    suspend fun getRoleCardDetail(@Body requestBody: RequestBody): Response<BaseBean<List<EvtaTiaBean>>>

    /**
     * 开始与角色聊天
     */
    @POST("bot/enter")
    suspend fun enterBot(@Body requestBody: RequestBody): Response<BaseBean<StartChatBean>>

    /**
     * 获取分享邀请码信息
     */
    @POST("u/get_code_info")
    suspend fun getShareCodeInfo(@Body requestBody: RequestBody): Response<BaseBean<ShareInfoEntity>>

    /**
     * 获取自己创建的角色详情
     */
    @POST("user/my_bot_info")
    suspend fun getMyBotInfo(@Body requestBody: RequestBody): Response<BaseBean<MyRoleInfoEntity>>

    /**
     * 图片生成任务触发
     */
    @POST("task/post_image_task")
    suspend fun postImageTask(@HeaderMap headers: TreeMap<String, Any>, @Body requestBody: RequestBody): Response<BaseBean<CreateImageResultEntity>>

    /**
     * 收藏聊天消息
     */
    @POST("u/collect")
    suspend fun collect(@Body requestBody: RequestBody): Response<BaseBean<Any>>

    /**
     * 获取创建卡片价格
     */
    @POST("common/bot_card_config")
    suspend fun getBotCardConfig(@Body requestBody: RequestBody): Response<BaseBean<CreateCardPriceEntity>>

    /**
     * 绑定邮箱
     */
    @POST("u/bind_email")
    suspend fun bindEmail(@Body requestBody: RequestBody): Response<BaseBean<Any>>

    /**
     * 获取用户签到记录
     */
    @POST("u/sign_list")
    suspend fun getSignList(@Body requestBody: RequestBody): Response<BaseBean<SignInfoEntity>>

    /**
     * 下载任务提交
     */
    @POST("u/download_task/post")
    suspend fun postDownloadTask(@Body requestBody: RequestBody): Response<BaseBean<CreateDownLoadTaskBean>>

    /**
     * 获取图片任务参数
     */
    @POST("task/get_image_task_param")
    suspend fun getImageTaskParams(@Body requestBody: RequestBody): Response<BaseBean<CreateImageParamEntity>>

    /**
     * The path shares the task/moment_image prefix with postMomentImageTask and
     * getMomentImageTasks. This call, however, is decoded into DoingMomentTaskBean rather than a
     * task list or a creation result. The method name is used exactly as spelled, so callers must
     * reference moentImageDobuleTasks verbatim.
     */
    @POST("task/moment_image/p/count")
    suspend fun moentImageDobuleTasks(@Body requestBody: RequestBody): Response<BaseBean<DoingMomentTaskBean>>

    /**
     * This is the only endpoint whose payload type comes from the ads package rather than the bean
     * packages. The reply is decoded into AdKeyBean inside the usual BaseBean wrapper, so ad code
     * depends on this call's response shape.
     */
    @POST("common/ad_config")
    suspend fun getAdConfig(@Body requestBody: RequestBody): Response<BaseBean<AdKeyBean>>

    /**
     * 我的卡片详情
     */
    @POST("u/role_card/my/detail")
    suspend fun getMyRoleCardDetail(@Body requestBody: RequestBody): Response<BaseBean<List<EvtaTiaBean>>>
}
