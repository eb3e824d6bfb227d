/*
 * Implements a one-argument callback whose action is chosen by caseIndex. Cases 1, 3, 4 and 5 read
 * a BaseBean response from p1, update a view model and store or publish the result. Case 2 copies
 * chat text and closes a popup, cases 6 and 7 forward list clicks, and any other index shows a tip
 * bubble beside a task row. The fields target, exScope and invoke change meaning from case to case
 * (a view model, adapter or entity; an extra payload; an id, position or slot), so each caseIndex
 * must be paired with arguments of the matching types or the casts throw.
 */
package androidx.compose.runtime

import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import com.kotlin.extensions.bus.b
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.FileUpBean
import com.bralenia.girlchat.gf.bean.UnLockCardBean
import com.bralenia.girlchat.gf.bean.l.Role
import com.bralenia.girlchat.gf.bean.l.SysMsgListEntity
import com.bralenia.girlchat.gf.bean.l.TaskEntity
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.db.VfDbHelper
import com.bralenia.girlchat.gf.db.bot.BotEntity
import com.bralenia.girlchat.gf.db.bot.LruBot
import com.bralenia.girlchat.gf.db.card.CardRepository
import com.bralenia.girlchat.gf.db.chat.ChatEntity
import com.bralenia.girlchat.gf.db.chat.ChatRepository
import com.bralenia.girlchat.gf.db.createrole.CreateRoleEntity
import com.bralenia.girlchat.gf.event.EventChangeBg
import com.bralenia.girlchat.gf.event.EventUnLockOne
import com.bralenia.girlchat.gf.ui.biglook.BigVm
import com.bralenia.girlchat.gf.ui.botchat.BotChatVm
import com.bralenia.girlchat.gf.ui.botinfo.BotInfoVm
import com.bralenia.girlchat.gf.ui.create.role.MakeRoleVm
import com.bralenia.girlchat.gf.ui.main.adapter.PlanetAdapter
import com.bralenia.girlchat.gf.ui.set.adapter.SysMsgCenterAdapter
import com.bralenia.girlchat.gf.ui.set.task.TipPopView
import com.bralenia.girlchat.gf.ui.set.task.adapter.TaskAdapter
import com.bralenia.girlchat.gf.vftools.OtherTools
import com.bralenia.girlchat.gf.vftools.Tools

/**
 * The Int property invoke is separate from the invoke(p1) method. Depending on the case it holds a
 * bot id, card id, list position or image slot.
 */
class CallbackHandler(
    val invoke:Int,
    val target: Any,
    val exScope: Any,
    val caseIndex: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?): Unit {

        when (caseIndex) {

            //// bg_compose
            1 -> {
                // Case 1: on code 1, the background URL in exScope is posted to bgLiveData,
                // written to the cached bot and to the stored row, and sent with an EventChangeBg.
                // Any other code only shows bean.msg.
                val bean = p1 as BaseBean<String>
                val model = target as BigVm
                model.hideLoading()
                if (bean.code == 1){
                    model.bgLiveData.postValue(exScope as String)

                    val bgUrl = exScope as String
                    // The key joins the user id and the bot id, so user 42 and bot 7 give "42_7".
                    val botKey = "${VfCoreData.getUserId()}_$invoke"
                    LruBot.getBotEntity(botKey)?.background_img = bgUrl
                    val list = VfDbHelper.getDatabase().botDao().queryByKey(botKey)
                    // Only the first row returned for the key is updated and saved.
                    if (list.isNotEmpty()){
                        (list[0] as BotEntity).background_img = bgUrl
                        VfDbHelper.getDatabase().botDao().update(list[0] as BotEntity)
                    }

                    b(EventChangeBg(invoke, bgUrl).apply {
                        this.botId = invoke
                        this.image = bgUrl
                    })
                }else{
                    Tools.showToast(bean.msg)
                }
                return Unit
            }

            //// chat_msg_copy
            2 -> {
                val chat = target as ChatEntity
                // An invoke of 0 copies the question, and any other value copies the reply.
                val question = invoke == 0
                if (question) {
                    OtherTools.copyText(chat.question)
                } else {
                    OtherTools.copyText(chat.reply)
                }
                val popupWindow = exScope as PopupWindow
                popupWindow.dismiss()
                Tools.showToastRes(com.bralenia.girlchat.gf.R.string.copy_finish)
                return Unit
            }

            //// chat_msg_reply
            3 -> {
                val bean = p1 as BaseBean<String>
                val model = target as BotChatVm
                model.hideLoading()
                // Codes 1 and -1 both reach lastChatIdResult, and any other code only shows a
                // toast. Only code 1 puts the reply text from exScope into bean.data and rewrites
                // the stored chats.
                if (bean.code != 1 && bean.code != -1) {
                    Tools.showToast(bean.msg)
                } else {
                    model.lastChatIdResult.postValue(bean)
                    if (bean.code == 1) {
                        val newReply = exScope as String
                        bean.data = newReply
                        val botId = invoke
                        val chatList = VfDbHelper.getDatabase().getChatDao()
                            .getChatsByRoleAndUser(VfCoreData.getUserId().toInt(), botId)
                        if (chatList.size > 0) {
                            // Every stored chat for this user and bot gets the same reply text,
                            // not only the latest one.
                            for (entity in chatList) {
                                entity.reply = newReply
                            }
                            VfDbHelper.getDatabase().getChatDao().updateAll(chatList)
                        }
                    }
                }
                return Unit
            }


            //// unlock_one
            4 -> {

                val bean = p1 as BaseBean<UnLockCardBean?>
                val model = target as BotInfoVm

                model.hideLoading()
                // Codes other than 1 and -1 never post to unlockResult. A message containing
                // "already buy" still unlocks this id's chats and cards locally before the toast.
                if (bean.code != 1 && bean.code != -1) {
                    val msg = bean.msg
                    if (msg.contains("already buy")){
                        b(EventUnLockOne(invoke))
                        ChatRepository.unlockChats(invoke)
                        CardRepository.unlockCards(invoke)
                    }

                    Tools.showToast(msg)
                } else {
                    if (bean.code == 1) {
                        val cardId = invoke
                        // cardId and cardUrl are filled into the response before it is posted, and
                        // the points balance is set from surplus only when data is present.
                        bean.data?.cardId = cardId
                        bean.data?.cardUrl = exScope as String
                        bean.data?.let { VfCoreData.setPoint(it.surplus) }

                        b(EventUnLockOne(invoke))
                        ChatRepository.unlockChats(invoke)
                        CardRepository.unlockCards(invoke)
                    }
                    // Code -1 posts the bean unchanged and unlocks nothing locally.
                    model.unlockResult.postValue(bean)
                }
                return Unit
            }


            /// create_role_pic
            5 ->{
                val bean = p1 as BaseBean<FileUpBean>
                val model = target as MakeRoleVm
                if (bean.code == 1) {

                    // An invoke of -1 stores the URL as the entity's name, and any other value
                    // fills that slot of the list. Uploads then continue at invoke+1 until
                    // isTempFilled is true. For example, after slot 2 succeeds on an unfilled
                    // entity, upLoadImage(3, ...) runs next.
                    if (invoke == -1){
                        model.tempEntity?.name = bean.data?.url?:""
                    }else{
                        model.tempEntity?.list?.set(invoke,bean.data?.url?:"")
                    }

                    if (MakeRoleVm.isTempFilled(model.tempEntity)) {
                        model.submitCloud(exScope as CreateRoleEntity)
                    } else {
                        model.upLoadImage(invoke+1, exScope as CreateRoleEntity)
                    }
                }else{
                    Tools.showToast(bean.msg)
                    // On failure, no upload of the next slot is started and null is emitted on
                    // loadingFlow.
                    model.loadingFlow.tryEmit(null)
                }
                return Unit
            }


            // planet_click
            6 -> {
                (target as PlanetAdapter).onItemAction?.invoke(invoke,exScope as Role)
            }


            /// sys_msg_read
            7 -> {
                (target as SysMsgListEntity.SysMsgBean).status = 1
                // The message is marked read before its row at position invoke is refreshed, so
                // the rebind sees status 1. The position is then passed to clickCallback.
                val adapter = exScope as SysMsgCenterAdapter
                adapter.notifyItemChanged(invoke)
                adapter.clickCallback?.invoke(invoke)
            }



            /// task_tip
            else -> {
                // Default case: exScope is the row's view holder, whose askIcon anchors the
                // bubble, and invoke is the row's index in adapter.items.
                val btn = (exScope as TaskAdapter.MyViewHolder).askIcon
                val adapter = target as TaskAdapter
                val taskEntity = adapter.items[invoke] as TaskEntity
                val activity = adapter.activity
                var tip = ""
                // A task type not listed here leaves tip empty.
                when (taskEntity.type) {
                    "sign_in" -> tip = activity.getString(com.bralenia.girlchat.gf.R.string.task_sign_tip)
                    "enter_code" -> tip = activity.getString(com.bralenia.girlchat.gf.R.string.task_code_tip)
                    "invite" -> tip = activity.getString(com.bralenia.girlchat.gf.R.string.task_invite_tip)
                    "share" -> tip = activity.getString(com.bralenia.girlchat.gf.R.string.task_share_tip)
                    "ad_normal" -> tip = activity.getString(com.bralenia.girlchat.gf.R.string.task_buypop_tip)
                    "ad_chat_page" -> tip = activity.getString(com.bralenia.girlchat.gf.R.string.task_chatpage_tip)
                    "ad_buy_page" -> tip = activity.getString(com.bralenia.girlchat.gf.R.string.task_buypage_tip)
                    "evaluation" -> tip = activity.getString(com.bralenia.girlchat.gf.R.string.task_eva_tip)
                }

                // 创建并显示气泡
                val tipPopView = TipPopView(activity)
                // The margin is 0 dp, so the bubble sits flush against the button.
                val margin = tipPopView.dpToPx(0)


                tipPopView.firstView.visibility = View.VISIBLE
                tipPopView.secondView.visibility = View.GONE
                tipPopView.contentText.text = "$tip"

                // An empty tip returns here after the popup has been built, so nothing is measured
                // or shown.
                if (tip.isEmpty()){
                    return Unit
                }

                // measure(0, 0) passes UNSPECIFIED specs, so the content reports its natural width
                // and height, which are used for the clamping below.
                tipPopView.contentView.measure(0, 0)
                val popupWidth = tipPopView.contentView.measuredWidth
                val popupHeight = tipPopView.contentView.measuredHeight

                // 获取按钮在屏幕上的位置
                val location = IntArray(2)
                btn.getLocationOnScreen(location)
                val buttonX = location[0]
                val buttonY = location[1]

                // 获取屏幕尺寸
                val displayMetrics: DisplayMetrics = btn.resources.displayMetrics
                val screenWidth = displayMetrics.widthPixels
                val screenHeight = displayMetrics.heightPixels

                // 计算气泡位置（在按钮上方）
                var popupX = buttonX + btn.width / 2 - tipPopView.dpToPx(65)
                // The bubble is placed 65 dp left of the button's centre. For example, a button at
                // x 500 that is 100 px wide, with dpToPx(65) giving 195, yields popupX 355.
                var popupY = buttonY - popupHeight - margin // 在按钮上方


                // 边界检测：防止超出右边界
                if (popupX + popupWidth > screenWidth) {
                    // Right overflow keeps a 10 dp gap from the screen edge. The left check runs
                    // afterwards, so on a screen narrower than the bubble the left edge wins.
                    popupX = screenWidth - popupWidth - tipPopView.dpToPx(10)
                }
                // 边界检测：防止超出左边界
                if (popupX < tipPopView.dpToPx(10)) {
                    popupX = tipPopView.dpToPx(10)
                }

                // 边界检测：防止超出顶部（如果按钮太靠上）
                if (popupY < tipPopView.dpToPx(10)) {
                    // When the bubble would be above the top 10 dp, it is flipped below the button
                    // instead.
                    popupY = buttonY + btn.height + margin

                }

                // This bottom clamp runs after the flip, so a tall bubble below a button near the
                // top can be pushed back up over it.
                if (popupY + popupHeight > screenHeight - tipPopView.dpToPx(10)) {
                    popupY = screenHeight - popupHeight - tipPopView.dpToPx(10)
                }


                // 显示气泡
                tipPopView.showAtLocation(
                    btn, Gravity.NO_GRAVITY,  // 使用 NO_GRAVITY 以自由定位
                    popupX, popupY
                )
            }

        }

        return Unit
    }

    /**
     * Lets callers pass target first. The primary constructor takes invoke first, and the next one
     * takes exScope second, so overloads are resolved by where the Int arguments sit.
     */
    constructor(
        target: Any,
        invoke:Int,
        exScope: Any,
        caseIndex: Int
    ) : this(
        invoke,
        target = target,
        exScope = exScope,
        caseIndex = caseIndex
    )

    constructor(
        target: Any,
        exScope: Any,
        invoke:Int,
        caseIndex: Int
    ) : this(
        invoke,
        target = target,
        exScope = exScope,
        caseIndex = caseIndex
    )


}
