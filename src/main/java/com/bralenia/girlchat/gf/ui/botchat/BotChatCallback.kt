/*
 * Routes every click and every view-model result of the bot chat screen through one callback type,
 * and each instance picks its branch from the case index fixed when it is built. Click branches
 * read text or state from BotChatActivity and then call its view model, open a dialog or start
 * another activity. Result branches unwrap a BaseBean and apply its data to the activity's adapter
 * list, its binding views and the view model's moment-task state. The branches share mutable state
 * on the activity: adapter.chats, clickedPosition, startId, pageIndex, scenarioId, expanded and
 * doingDialog. The bot-info branch sets scenarioId and the intro text before it calls loadHistory,
 * so history pages arrive with that scenario already chosen.
 */
package com.bralenia.girlchat.gf.ui.botchat

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import androidx.compose.material.ripple.DispatchRunnable
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.extensions.bus.b
import com.kotlin.extensions.view.ViewExt
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.CreateDownLoadTaskBean
import com.bralenia.girlchat.gf.bean.DoingMomentTaskBean
import com.bralenia.girlchat.gf.bean.LastChatBean
import com.bralenia.girlchat.gf.bean.MomentTaskInfoBean
import com.bralenia.girlchat.gf.bean.NewMsgSizeBean
import com.bralenia.girlchat.gf.bean.StartChatBean
import com.bralenia.girlchat.gf.bean.TranslateBean
import com.bralenia.girlchat.gf.bean.UnLockCardBean
import com.bralenia.girlchat.gf.bean.l.BuyListEntity
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.db.VfDbHelper
import com.bralenia.girlchat.gf.db.bot.BotEntity
import com.bralenia.girlchat.gf.db.bot.TagBean
import com.bralenia.girlchat.gf.db.card.CardRepository
import com.bralenia.girlchat.gf.db.chat.ChatEntity
import com.bralenia.girlchat.gf.db.chat.ChatRepository
import com.bralenia.girlchat.gf.dialog.UnLockOneDialog
import com.bralenia.girlchat.gf.event.EventUnLockOne
import com.bralenia.girlchat.gf.ui.botchat.dialog.ChatSetDialog
import com.bralenia.girlchat.gf.ui.botchat.dialog.FirstPayDialog
import com.bralenia.girlchat.gf.ui.botchat.download.DownloadActivity
import com.bralenia.girlchat.gf.ui.botchat.moment.dialog.MomDoingDialog
import com.bralenia.girlchat.gf.ui.botchat.moment.dialog.MomFinishDialog
import com.bralenia.girlchat.gf.ui.botchat.scene.SceneDialog
import com.bralenia.girlchat.gf.ui.botinfo.BotInfoActivity
import com.bralenia.girlchat.gf.ui.coins.CoinsDialog
import com.bralenia.girlchat.gf.ui.search.FindActivity
import com.bralenia.girlchat.gf.vftools.ImageLoadTool
import com.bralenia.girlchat.gf.vftools.OtherTools
import com.bralenia.girlchat.gf.vftools.Tools
import com.bralenia.girlchat.gf.vftools.formatCount

/**
 * Click handlers and result observers of the bot chat screen, selected by case index.
 */
class BotChatCallback(
    private val activity: BotChatActivity,
    private val caseIndex: Int
) : Function1<Any?, Unit> {

    /**
     * What p1 holds depends on caseIndex: a View for click cases, a TagBean for case 19, and a
     * BaseBean for result cases. A mismatched pairing throws ClassCastException at the first cast,
     * and a null p1 also throws on the non-nullable casts such as p1 as View.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // Case 0 handles the last-chat result. A null bean or null data skips everything,
                // including the scroll posted at the end.
                val p = p1 as BaseBean<LastChatBean>?
                val chatBean = p?.data
                if (chatBean != null) {
                    // Auto-translation needs all three conditions: info is present, the stored
                    // "translate" flag is true, and the system config's auto_translate equals 1. A
                    // null system config counts as off.
                    if (chatBean.info != null && Tools.getBoolean2("translate", false) && VfCoreData.getSysConfig()?.auto_translate == 1) {
                        activity.viewModel.translate(chatBean.info!!.id.toInt(), chatBean.info!!.reply)
                    }
                    val freeNum = chatBean.free_num
                    // The free-message badge is capped at 99, so freeNum 5 shows "5" and 150 shows
                    // "99+". Zero or a negative value hides the badge and resets its text to "0".
                    if (freeNum > 0) {
                        activity.binding.tvFreeMsg.visibility = View.VISIBLE
                        activity.binding.tvFreeMsg.text = if (freeNum <= 99) freeNum.toString() else "99+"
                    } else {
                        activity.binding.tvFreeMsg.visibility = View.GONE
                        activity.binding.tvFreeMsg.text = "0"
                    }
                    val adapter = activity.adapter
                    val scenarioId = activity.scenarioId
                    // chats[0] is overwritten with the server's id, bot, current user, type and
                    // scenario, and is stored together with any new messages. With an empty
                    // adapter list nothing is patched or saved.
                    if (chatBean.info != null && adapter.chats.isNotEmpty()) {
                        val batch = arrayListOf<ChatEntity>()
                        adapter.chats[0].id = chatBean.info!!.id.toInt()
                        adapter.chats[0].bot_id = chatBean.info!!.bot_id
                        adapter.chats[0].user_id = VfCoreData.getUserId().toInt()
                        adapter.chats[0].type = chatBean.info!!.type
                        adapter.chats[0].showMenu = true
                        adapter.chats[0].scenario_id = scenarioId
                        batch.add(adapter.chats[0])
                        // With no extra messages, only a partial rebind with the
                        // "update_status_only" payload is requested for the range starting at
                        // position 0 with count 10.
                        if (chatBean.message_list.isNullOrEmpty()) {
                            adapter.notifyItemRangeChanged(0, 10, "update_status_only")
                        } else {
                            val messageList = chatBean.message_list!!
                            // Each server message becomes a new ChatEntity inserted at index 0, so
                            // the message list ends up reversed in front of the old items. For
                            // example, messages [A, B] over old [X] give chats [B, A, X].
                            for (i in 0 until messageList.size) {
                                val entity = ChatEntity()
                                entity.id = messageList[i].id.toInt()
                                entity.type = messageList[i].type
                                entity.bot_id = messageList[i].bot_id
                                entity.reply = messageList[i].reply
                                entity.card_id = messageList[i].card_id
                                entity.unlock = messageList[i].unlock
                                entity.scenario_id = scenarioId
                                // When a message arrives already unlocked, its card id is marked
                                // unlocked in both ChatRepository and CardRepository, and an
                                // EventUnLockOne for it is passed to b.
                                if (messageList[i].unlock) {
                                    b(EventUnLockOne(entity.card_id))
                                    ChatRepository.unlockChats(entity.card_id)
                                    CardRepository.unlockCards(entity.card_id)
                                }
                                entity.point = messageList[i].point
                                entity.user_id = VfCoreData.getUserId().toInt()
                                entity.intimacy_value = messageList[i].intimacy_value
                                adapter.chats.add(0, entity)
                                batch.add(entity)
                            }
                            adapter.notifyDataSetChanged()
                        }
                        // batch holds the patched chats[0] plus every new entity, so a single
                        // insertAll call writes them all.
                        val db = VfDbHelper.getDatabase()
                        db.chatDao().insertAll(batch)
                        adapter.eventListener?.refreshMomentAlpha()
                    }
                    // Posted to rvList so it runs after the pending layout work. It is posted
                    // whenever data is non-null, even when nothing was inserted.
                    activity.binding.rvList.post(ScrollToBottomTask(activity, 1))
                }
            }
            // Case 1 confirms an edit. Blank text does nothing and leaves the edit layout open.
            1 -> {
                val p = p1 as View
                val text = activity.binding.etEdit.text.toString()
                if (!TextUtils.isEmpty(text)) {
                    // The item is updated locally first, then the edit is sent with the entity's id.
                    activity.binding.layEdit.visibility = View.GONE
                    // clickedPosition must be a valid adapter position for getChat, and it must
                    // point at the item being edited.
                    val entity = activity.adapter.getChat(activity.clickedPosition)
                    entity.reply = text
                    activity.adapter.notifyItemChanged(activity.clickedPosition)
                    activity.viewModel.editLastChat(entity.id, text)
                    val decorView = activity.window.decorView
                    // On API 30 and above the keyboard is hidden through the decor view's
                    // WindowInsetsController. Older versions use InputMethodManager with the decor
                    // window token, and any failure there is swallowed. Cases 2, 12, 15 and 16
                    // repeat this same sequence.
                    if (Build.VERSION.SDK_INT >= 30) {
                        val controller = decorView.windowInsetsController
                        controller?.hide(WindowInsets.Type.ime())
                    } else {
                        try {
                            val ctx = decorView.context
                            val imm = ctx.getSystemService("input_method") as? InputMethodManager
                            imm?.hideSoftInputFromWindow(decorView.windowToken, 0)
                        } catch (_: Throwable) {}
                    }
                }
            }
            // Case 2 hides the keyboard before requesting a chat image for the current bot and
            // scenario.
            2 -> {
                val p = p1 as View
                val decorView = activity.window.decorView
                if (Build.VERSION.SDK_INT >= 30) {
                    val controller = decorView.windowInsetsController
                    controller?.hide(WindowInsets.Type.ime())
                } else {
                    try {
                        val ctx = decorView.context
                        val imm = ctx.getSystemService("input_method") as? InputMethodManager
                        imm?.hideSoftInputFromWindow(decorView.windowToken, 0)
                    } catch (_: Throwable) {}
                }
                activity.viewModel.getChatImage(activity.botId, activity.scenarioId)
            }
            // Case 3 handles the in-progress moment tasks result. Null data leaves the badge and
            // animation untouched.
            3 -> {
                val p = p1 as BaseBean<DoingMomentTaskBean?>?
                val taskData = p?.data
                if (taskData != null) {
                    // With a non-empty id list, the ids are added to pendingTaskIds and the badge
                    // shows the total pending count. isAutoRefreshing is also set, which case 18
                    // reads before stopping the animation. A null or empty list hides the badge
                    // and resets its text to "0".
                    if (!taskData.task_ids.isNullOrEmpty() && taskData.task_ids!!.size > 0) {
                        activity.viewModel.pendingTaskIds.addAll(taskData.task_ids!!)
                        activity.binding.tvMoment.text = activity.viewModel.pendingTaskIds.size.toString()
                        activity.binding.tvMoment.visibility = View.VISIBLE
                        activity.viewModel.isAutoRefreshing = true
                        activity.binding.ivMoment.playAnimation()
                        activity.viewModel.startTimeCheck()
                        activity.startProgress(20)
                    } else {
                        activity.binding.tvMoment.text = "0"
                        activity.binding.tvMoment.visibility = View.GONE
                    }
                }
            }
            // Case 4 applies the bot-info result. Null data leaves the screen unchanged and skips
            // loading history.
            4 -> {
                val p = p1 as BaseBean<BotEntity?>?
                val bot = p?.data
                if (bot != null) {
                    activity.bot = bot
                    val botId = activity.botId
                    // The saved scenario (key "chat_scenario_<botId>", default 0) is kept only if
                    // the bot's scenario_list contains it. Otherwise the first scenario's id is
                    // used and passed to OtherTools.e with the bot id. With no scenarios the value
                    // is 0. For example, a saved 7 against ids [3, 5] becomes 3.
                    var scenarioId = Tools.getInt2("chat_scenario_$botId", 0)
                    val scenarioList = activity.bot?.scenario_list
                    scenarioId = if (activity.bot != null && !scenarioList.isNullOrEmpty()) {
                        if (scenarioList.none { it.id == scenarioId }) {
                            OtherTools.e(activity.botId, scenarioList[0].id)
                            scenarioList[0].id
                        } else {
                            scenarioId
                        }
                    } else {
                        0
                    }
                    activity.scenarioId = scenarioId
                    activity.binding.tvRoleName.text = bot.name
                    // The adapter's limit takes the bot's point value as an Int, and the same
                    // point value is shown in tvPrice below.
                    activity.adapter.limit = bot.point.toInt()
                    // The intro entity's reply gets the "intro." prefix before the scenario text.
                    // Case 5 appends this entity after the final history page.
                    activity.introEntity.reply = "intro.${activity.getScenarioText()}"
                    activity.bgUrl = bot.background_img
                    ImageLoadTool.displaySimple(activity, activity.binding.ivBg, activity.bgUrl)
                    ImageLoadTool.displaySimple(activity, activity.binding.ivNotice, bot.avatar?.url ?: "")
                    // pendingText holds the avatar URL, or an empty string when the bot has no
                    // avatar.
                    activity.pendingText = bot.avatar?.url ?: ""
                    ImageLoadTool.displaySimple(activity, activity.binding.ivHead, bot.avatar?.url ?: "")
                    // The tag row is shown only for a non-null, non-empty tag_list, whose items
                    // replace those in the tag adapter.
                    if (bot.tag_list != null && bot.tag_list!!.size > 0) {
                        activity.binding.rvTag.visibility = View.VISIBLE
                        activity.tagAdapter.replaceItems(bot.tag_list!!.toMutableList())
                    } else {
                        activity.binding.rvTag.visibility = View.GONE
                    }
                    activity.binding.tvHeartValue.text = bot.intimacy_value.formatCount()
                    val personality = bot.personality
                    activity.binding.tvDesc.text = personality
                    // The expand icon appears only when the description spans more than two lines.
                    // Cases 21 and 22 handle taps on the icon and on the description.
                    activity.showChatOpen = activity.binding.tvDesc.lineCount > 2
                    activity.binding.ivChatOpen.visibility = if (activity.showChatOpen) View.VISIBLE else View.GONE
                    activity.updateDescLines()
                    // The icon and the description are each handed to ViewExt.a with a new
                    // callback every time a bot result arrives.
                    ViewExt.a(activity.binding.ivChatOpen, BotChatCallback(activity, 21))
                    ViewExt.a(activity.binding.tvDesc, BotChatCallback(activity, 22))
                    activity.binding.tvPrice.text = "${bot.point}${activity.getString(R.string.gems_message)}"
                    bot.is_collect
                    // The scenario picker opens at most once per bot, because the flag is saved
                    // before showing it. It also needs more than one scenario and
                    // isNsfwEnabled() to be true.
                    if (!Tools.getBoolean2("first_sinsen_${activity.botId}", false) && bot.scenario_list != null && bot.scenario_list!!.size > 1 && VfCoreData.isNsfwEnabled()) {
                        Tools.putBoolean("first_sinsen_${activity.botId}", true)
                        val scene = SceneDialog()
                        val args = Bundle()
                        args.putInt("id", activity.botId)
                        scene.setArguments(args)
                        scene.show(activity.supportFragmentManager, "DialogScenario")
                    }
                    // loadHistory runs last, after scenarioId, the intro text and the header views
                    // have been set.
                    activity.loadHistory(false)
                }
            }
            // Case 5 appends a history page. A null data list leaves isLoadingMore unchanged, and
            // an empty list clears it without adding anything.
            5 -> {
                val p = p1 as BaseBean<List<ChatEntity>?>
                if (p.data != null) {
                    activity.isLoadingMore = false
                    if (p.data!!.isNotEmpty()) {
                        // startId becomes the id of the page's last item, so the next request
                        // continues from there.
                        activity.startId = p.data!![p.data!!.size - 1].id
                        // A negative last id marks the final page. The page plus the intro entity
                        // are appended, and isLastPage is set. For example, with 3 existing items
                        // and a page of 4, the inserted range starts at 3 and has a count of 5.
                        if (activity.startId < 0) {
                            val adapter = activity.adapter
                            val chatList = p.data!!
                            val introEntity = activity.introEntity
                            if (chatList.isNotEmpty()) {
                                val oldSize = adapter.chats.size
                                val insertSize = chatList.size + 1
                                adapter.chats.addAll(chatList)
                                adapter.chats.add(introEntity)
                                adapter.notifyItemRangeInserted(oldSize, insertSize)
                                adapter.eventListener?.refreshMomentAlpha()
                            }
                            activity.isLastPage = true
                        } else {
                            val adapter = activity.adapter
                            val chatList = p.data
                            if (chatList != null && chatList.isNotEmpty()) {
                                val oldSize = adapter.chats.size
                                val insertSize = chatList.size
                                adapter.chats.addAll(chatList)
                                adapter.notifyItemRangeInserted(oldSize, insertSize)
                                adapter.eventListener?.refreshMomentAlpha()
                            }
                        }
                        // Only the first page posts this task; later pages keep the current scroll
                        // position.
                        if (activity.pageIndex == 1) {
                            activity.binding.rvList.post(ScrollToBottomTask(activity, 6))
                        }
                    }
                }
            }
            // Case 6 reacts to a new-message count above zero. It resets startId to 0, clears the
            // list and reloads history with true. A count of zero or less, or null data, changes
            // nothing.
            6 -> {
                val p = p1 as BaseBean<NewMsgSizeBean?>
                if (p.data != null && p.data!!.num > 0) {
                    activity.startId = 0
                    val adapter = activity.adapter
                    adapter.chats.clear()
                    adapter.notifyDataSetChanged()
                    adapter.eventListener?.refreshMomentAlpha()
                    activity.loadHistory(true)
                }
            }
            // Case 7 appends a single returned chat through addChat, then posts a task to the
            // list.
            7 -> {
                val p = p1 as BaseBean<ChatEntity?>
                if (p.data != null) {
                    activity.adapter.addChat(p.data!!)
                    activity.binding.rvList.post(ScrollToBottomTask(activity, 3))
                }
            }
            // Case 8 handles the unlock result. Code -1 shows the message and the wallet dialog,
            // and code 1 opens UnLockOneDialog with the card URL, which is asserted non-null.
            // Other codes or a null bean do nothing.
            8 -> {
                val p = p1 as BaseBean<UnLockCardBean?>?
                if (p?.code == -1) {
                    Tools.showToast(p.msg)
                    CoinsDialog().show(activity.supportFragmentManager, "wallet")
                } else if (p?.code == 1) {
                    val unlockDialog = UnLockOneDialog()
                    unlockDialog.imageUrl = p.data!!.cardUrl!!
                    unlockDialog.show(activity.supportFragmentManager, "unlockImage")
                }
            }
            // Case 9 handles the edit result, and any code other than -1 counts as success. The
            // chat is found by the id at clickedPosition, and only the first match gets the
            // current etEdit text. Code -1 opens the wallet dialog and keeps the edit layout open.
            9 -> {
                val p = p1 as BaseBean<Any?>
                if (p.code != -1) {
                    val adapter = activity.adapter
                    val chatId = adapter.getChat(activity.clickedPosition).id
                    val replyText = activity.binding.etEdit.text.toString()
                    val chats = adapter.chats
                    for (i in 0 until chats.size) {
                        if (chats[i].id == chatId) {
                            chats[i].reply = replyText
                            adapter.notifyItemChanged(i)
                            break
                        }
                    }
                    activity.binding.layEdit.visibility = View.GONE
                } else {
                    CoinsDialog().show(activity.supportFragmentManager, "wallet")
                }
            }
            // Case 10 handles a menu action result without reading the response body. An
            // out-of-range clickedPosition is ignored.
            10 -> {
                val p = p1 as BaseBean<Any?>
                val adapter = activity.adapter
                val pos = activity.clickedPosition
                val menuType = activity.menuType
                if (pos >= 0 && pos < adapter.chats.size) {
                    // menuType 0 clears the question only. Any other menu type removes a type-1
                    // item entirely and returns early. For other item types it clears the reply
                    // and stops the loading state.
                    if (menuType == 0) {
                        adapter.chats[pos].question = ""
                    } else {
                        if (adapter.chats[pos].type == 1) {
                            if (pos >= 0 && pos < adapter.chats.size) {
                                adapter.chats.removeAt(pos)
                                adapter.notifyItemRemoved(pos)
                                adapter.notifyDataSetChanged()
                                adapter.eventListener?.refreshMomentAlpha()
                            }
                            return
                        }
                        adapter.chats[pos].reply = ""
                        adapter.chats[pos].loading = false
                    }
                    adapter.notifyItemChanged(pos)
                }
            }
            // Case 11 stores a translation on the first chat whose id equals chatId. If no chat
            // matches, nothing changes.
            11 -> {
                val p = p1 as BaseBean<TranslateBean?>
                if (p.data != null) {
                    val adapter = activity.adapter
                    val translateBean = p.data!!
                    val chats = adapter.chats
                    for (i in 0 until chats.size) {
                        if (chats[i].id == translateBean.chatId) {
                            chats[i].trans = translateBean.text
                            adapter.notifyItemChanged(i)
                            break
                        }
                    }
                    // Only results flagged isAutoTrans post a task to the list. Manual
                    // translations leave the scroll position alone.
                    if (p.data!!.isAutoTrans) {
                        activity.binding.rvList.post(ScrollToBottomTask(activity, 2))
                    }
                }
            }
            // Case 12 hides the keyboard and opens the settings dialog for the current bot, with
            // ChatSetMenuListener as its callback.
            12 -> {
                val p = p1 as View
                val decorView = activity.window.decorView
                if (Build.VERSION.SDK_INT >= 30) {
                    val controller = decorView.windowInsetsController
                    controller?.hide(WindowInsets.Type.ime())
                } else {
                    try {
                        val ctx = decorView.context
                        val imm = ctx.getSystemService("input_method") as? InputMethodManager
                        imm?.hideSoftInputFromWindow(decorView.windowToken, 0)
                    } catch (_: Throwable) {}
                }
                val dialog = ChatSetDialog()
                dialog.botId = activity.botId
                dialog.callback = ChatSetMenuListener(activity)
                dialog.show(activity.supportFragmentManager, "setDialog")
            }
            // Cases 13 and 14 both open BotInfoActivity for the current bot id, passed in the
            // "botId" extra.
            13 -> {
                val p = p1 as View
                val intent = Intent(activity, BotInfoActivity::class.java)
                intent.putExtra("botId", activity.botId)
                activity.startActivity(intent)
            }
            14 -> {
                val p = p1 as View
                val intent = Intent(activity, BotInfoActivity::class.java)
                intent.putExtra("botId", activity.botId)
                activity.startActivity(intent)
            }
            // Case 15 cancels an edit by hiding the edit layout and the keyboard. Nothing is sent.
            15 -> {
                val p = p1 as View
                activity.binding.layEdit.visibility = View.GONE
                val decorView = activity.window.decorView
                if (Build.VERSION.SDK_INT >= 30) {
                    val controller = decorView.windowInsetsController
                    controller?.hide(WindowInsets.Type.ime())
                } else {
                    try {
                        val ctx = decorView.context
                        val imm = ctx.getSystemService("input_method") as? InputMethodManager
                        imm?.hideSoftInputFromWindow(decorView.windowToken, 0)
                    } catch (_: Throwable) {}
                }
            }
            // Case 16 sends the input text, and empty input is ignored. Input is disabled before
            // the request, and the view model receives the chat model, scenario and aiHandler
            // along with the text.
            16 -> {
                val p = p1 as View
                val text = activity.binding.etInput.text.toString()
                if (text.length > 0) {
                    val decorView = activity.window.decorView
                    if (Build.VERSION.SDK_INT >= 30) {
                        val controller = decorView.windowInsetsController
                        controller?.hide(WindowInsets.Type.ime())
                    } else {
                        try {
                            val ctx = decorView.context
                            val imm = ctx.getSystemService("input_method") as? InputMethodManager
                            imm?.hideSoftInputFromWindow(decorView.windowToken, 0)
                        } catch (_: Throwable) {}
                    }
                    activity.setInputEnabled(false)
                    // A placeholder entity with type 0, the question text, an empty reply and
                    // loading set to true is added before the request. This makes the question
                    // visible immediately.
                    val loadingEntity = ChatEntity().apply {
                        type = 0
                        question = text
                        bot_id = activity.botId.toString()
                        reply = ""
                        loading = true
                    }
                    activity.adapter.addChat(loadingEntity)
                    activity.binding.etInput.text.clear()
                    activity.binding.rvList.post(ScrollToBottomTask(activity, 5))
                    activity.viewModel.send(activity.botId, text, activity.chatModel, activity.scenarioId, activity.aiHandler)
                }
            }
            // Case 17 opens the moment screen through openMoment.
            17 -> {
                val p = p1 as View
                activity.openMoment()
            }
            // Case 18 handles moment task results and only acts on a non-empty list.
            18 -> {
                val p = p1 as BaseBean<List<MomentTaskInfoBean>?>?
                if (p != null && p.data?.size!! > 0) {
                    // While auto refresh is off, the animation stops and rewinds to frame 0.
                    if (!activity.viewModel.isAutoRefreshing) {
                        activity.binding.ivMoment.cancelAnimation()
                        activity.binding.ivMoment.progress = 0f
                    }
                    activity.binding.tvMoment.text = activity.viewModel.pendingTaskIds.size.toString()
                    // The badge shows the pending count and hides itself at zero.
                    activity.binding.tvMoment.visibility = if (activity.viewModel.pendingTaskIds.size == 0) View.GONE else View.VISIBLE
                    // If the first result's task_id equals the view model's retryCount and the
                    // running-task dialog is visible, that dialog shows the results. Otherwise
                    // doingDialog is cleared and MomFinishDialog shows them.
                    if (p.data!![0].task_id == activity.viewModel.retryCount && activity.doingDialog != null && activity.doingDialog!!.isVisible) {
                        // The progress job is cancelled before the dialog switches to the result
                        // layout.
                        activity.progressJob?.cancel()
                        val doingDialog = activity.doingDialog
                        if (doingDialog != null) {
                            // Switch the running-task dialog over to its result gallery
                            val results = p.data!!
                            doingDialog.galleryData = results
                            doingDialog.binding.layNotice.visibility = View.GONE
                            doingDialog.binding.layProgress.visibility = View.GONE
                            doingDialog.binding.layResult.visibility = View.VISIBLE
                            val galleryPager = doingDialog.binding.galleryPager
                            val resultAdapter = doingDialog.galleryAdapter
                            galleryPager.adapter = resultAdapter
                            doingDialog.binding.galleryPager.setPageTransformer(MomDoingDialog.GalleryPageTransformer())
                            doingDialog.binding.galleryPager.clipToPadding = false
                            doingDialog.binding.galleryPager.clipChildren = false
                            doingDialog.binding.galleryPager.offscreenPageLimit = 3
                            doingDialog.binding.galleryPager.overScrollMode = View.OVER_SCROLL_NEVER
                            // A ViewPager2's first child is its internal RecyclerView. Giving it
                            // 55dp horizontal padding with clipToPadding off lets neighbouring
                            // pages show at the edges, and offscreenPageLimit 3 keeps them laid
                            // out.
                            val recyclerView = doingDialog.binding.galleryPager.getChildAt(0) as RecyclerView
                            recyclerView.setPadding(Tools.dp2px(55), 0, Tools.dp2px(55), 0)
                            recyclerView.clipToPadding = false
                            val adapter = resultAdapter
                            adapter.items = results
                            adapter.notifyDataSetChanged()
                            // Posted on the pager so it runs after the new adapter data has been
                            // laid out.
                            doingDialog.binding.galleryPager.post(DispatchRunnable(doingDialog, 29))
                        }
                    } else {
                        activity.doingDialog = null
                        val dialog = MomFinishDialog()
                        dialog.galleryData = p.data!!
                        dialog.show(activity.supportFragmentManager, "MomentResultDialog")
                    }
                }
            }
            // Case 19 opens a tag search with the tag prefixed by "#", so tag_name "cute" is sent
            // as "#cute" with tag_search set to true.
            19 -> {
                val p = p1 as TagBean
                val intent = Intent(activity, FindActivity::class.java)
                intent.putExtra("tag_search", true)
                intent.putExtra("role_tag", "#${p.tag_name}")
                activity.startActivity(intent)
            }
            // Case 20 opens the first-purchase dialog, with FirstPayBuyListener as its callback.
            20 -> {
                val p = p1 as View
                val dialog = FirstPayDialog()
                dialog.callback = FirstPayBuyListener(activity)
                dialog.show(activity.supportFragmentManager, "firstPay")
            }
            // Cases 21 and 22 both flip expanded, rotate the icon 180 degrees when it is expanded
            // and 0 when not, and reapply the description's line limit.
            21 -> {
                val p = p1 as View
                activity.expanded = !activity.expanded
                activity.binding.ivChatOpen.rotation = if (activity.expanded) 180f else 0f
                activity.updateDescLines()
            }
            22 -> {
                val p = p1 as View
                activity.expanded = !activity.expanded
                activity.binding.ivChatOpen.rotation = if (activity.expanded) 180f else 0f
                activity.updateDescLines()
            }
            23 -> {
                val p = p1 as View
                OtherTools.c(activity)
            }
            // Case 24 updates the free-message badge from the start-chat result. Unlike case 0, it
            // does not reset the text to "0" when hiding the badge.
            24 -> {
                val p = p1 as BaseBean<StartChatBean?>?
                if (p?.data != null) {
                    val freeNum = p.data!!.free_num
                    activity.binding.tvFreeMsg.visibility = if (freeNum > 0) View.VISIBLE else View.GONE
                    activity.binding.tvFreeMsg.text = if (freeNum <= 99) freeNum.toString() else "99+"
                }
            }
            // Case 25 ignores the result's content. It clears the list, resets startId to 0 and
            // pageIndex to 1, then requests the first history page directly from the view model.
            25 -> {
                val p = p1 as BaseBean<Any?>
                activity.startId = 0
                val adapter = activity.adapter
                adapter.chats.clear()
                adapter.notifyDataSetChanged()
                adapter.eventListener?.refreshMomentAlpha()
                activity.pageIndex = 1
                activity.viewModel.getHistoryChat(activity.botId, activity.startId, activity.pageSize, activity.scenarioId, true)
            }
            26 -> {
                val p = p1 as BaseBean<BuyListEntity?>
                // The drag image is shown only when the buy list has a first_pay entry. A null
                // dragImage is skipped in both branches.
                if (p.data != null && p.data!!.first_pay != null) {
                    val dragImage = activity.dragImage
                    dragImage?.visibility = View.VISIBLE
                } else {
                    val dragImage = activity.dragImage
                    dragImage?.visibility = View.GONE
                }
            }
            else -> {
                // Every other case index ends up here. The wallet check and the download check are
                // independent, so code -1 with download data opens both the wallet dialog and
                // DownloadActivity.
                val p = p1 as BaseBean<Any?>?
                if (p?.code == -1) {
                    CoinsDialog().show(activity.supportFragmentManager, "wallet")
                }
                // Non-null data is cast to CreateDownLoadTaskBean, so a different data type throws
                // ClassCastException here.
                val downloadData = p?.data as CreateDownLoadTaskBean?
                if (downloadData != null) {
                    // The download history dialog is dismissed when present, and DownloadActivity
                    // then opens with the returned task id in the "taskId" extra.
                    if (activity.downloadHisDialog != null) {
                        activity.downloadHisDialog?.dismiss()
                    }
                    val downloadIntent = Intent(activity, DownloadActivity::class.java)
                    downloadIntent.putExtra("taskId", downloadData.task_id)
                    activity.startActivity(downloadIntent)
                }
            }
        }
    }
}
