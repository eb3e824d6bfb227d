/*
 * Runs the chat screen for one bot: a RecyclerView of messages with the newest at the bottom, an
 * input bar, and an edit layer and long-press menu for single messages. Setup hooks ask BotChatVm
 * for the chat session, the bot's info and the first-pay offer, and each LiveData result is handed
 * to BotChatCallback with its own selector number. A sent message is added as a loading row, and
 * its streamed reply reaches BcHandler on the main looper, which writes into row 0 and re-enables
 * input when the stream ends. App-wide event flows unlock cards, update hearts and background, and
 * switch scenarios, which empties the list and reloads it. Older pages load when the topmost
 * (oldest) row scrolls into view.
 */
package com.bralenia.girlchat.gf.ui.botchat

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.kotlin.extensions.bus.eventFlow
import com.kotlin.extensions.view.click
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.base.VfApp
import com.bralenia.girlchat.gf.bean.ChatStringBean
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.customview.dragview.DragImageView
import com.bralenia.girlchat.gf.databinding.ActivityBotChatBinding
import com.bralenia.girlchat.gf.db.bot.BotEntity
import com.bralenia.girlchat.gf.db.chat.ChatEntity
import com.bralenia.girlchat.gf.dialog.VfSureDialog
import com.bralenia.girlchat.gf.event.EventChangeBg
import com.bralenia.girlchat.gf.event.EventHearts
import com.bralenia.girlchat.gf.event.EventScen
import com.bralenia.girlchat.gf.event.EventUnLockAll
import com.bralenia.girlchat.gf.event.EventUnLockOne
import com.bralenia.girlchat.gf.event.VfEvents
import com.bralenia.girlchat.gf.ui.botchat.dialog.ChatBackDialog
import com.bralenia.girlchat.gf.ui.botchat.dialog.ChatSetDialog
import com.bralenia.girlchat.gf.ui.botchat.dialog.FirstPayDialog
import com.bralenia.girlchat.gf.ui.botchat.dialog.RefLastDialog
import com.bralenia.girlchat.gf.ui.botchat.moment.MomentActivity
import com.bralenia.girlchat.gf.ui.botchat.moment.dialog.MomDoingDialog
import com.bralenia.girlchat.gf.ui.botinfo.adapter.TagAdapter
import com.bralenia.girlchat.gf.ui.coins.CoinsDialog
import com.bralenia.girlchat.gf.ui.main.MainActivity
import com.bralenia.girlchat.gf.vftools.DragTool
import com.bralenia.girlchat.gf.vftools.EditDiffColorHelper
import com.bralenia.girlchat.gf.vftools.ImageLoadTool
import com.bralenia.girlchat.gf.vftools.OtherTools
import com.bralenia.girlchat.gf.vftools.Tools
import com.bralenia.girlchat.gf.vftools.formatChatText
import com.bralenia.girlchat.gf.vftools.formatCount

import java.lang.ref.WeakReference

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BotChatActivity : VfActivity<ActivityBotChatBinding, BotChatVm>() {

    /**
     * Reads the "botId" extra and falls back to 0 when it is missing. initEvents sends any id of 0
     * or less to MainActivity and finishes.
     */
    val botId: Int by lazy { intent.getIntExtra("botId", 0) }
    /**
     * Read-only view of the flag. Only setInputEnabled writes it, and showEditor, showPopup and
     * regenerate return at once while it is false.
     */
    val inputEnabled get() = inputEnabled_
    private var inputEnabled_ = true
    /**
     * Number of messages asked for in each history request made by loadHistory.
     */
    val pageSize = 10
    /**
     * Advanced by one each time scrolling to the oldest row starts another history load.
     */
    var pageIndex = 1
    /**
     * Appears only as the number placed in the regenerate confirmation text.
     */
    private val regenerateLimit = 6
    /**
     * Type-2 entry whose reply is rebuilt as "Intro." plus the scenario text whenever role info
     * arrives or the scenario changes.
     */
    val introEntity by lazy {
        ChatEntity().apply { type = 2 }
    }
    val tagAdapter by lazy { TagAdapter() }

    /** 聊天背景图地址（换背景后更新，打开片刻时传入） */
    var bgUrl = ""
    /**
     * Refilled from bot's name on every roleInfo result; it becomes empty while bot is null.
     */
    private var roleName = ""
    /** Whether the description runs past two lines; the expand arrow shows only then. */
    var showChatOpen = false
    /** The bot's avatar url, shown by the moment progress dialog. */
    var pendingText = ""

    /**
     * When MomentActivity returns RESULT_OK with a task id, MomentResultCallback shows the moment
     * progress. Other result codes change nothing.
     */
    private val momentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            MomentResultCallback(this).onActivityResult(result)
        }
    }

    var doingDialog: MomDoingDialog? = null
    var progressJob: Job? = null
    var dragImage: DragImageView? = null

    /** 描述文本是否展开 */
    var expanded = false
    private var firstBtnEnter = false
    /**
     * Start point passed with every history request; a scenario change sets it back to 0.
     */
    var startId = 0

    /** 是否处于前台（不在前台时后退直接 finish） */
    private var isVisible = false

    /** 长按菜单类型：0=用户消息，1=其他 */
    var menuType = 0
    /**
     * Holds the most recent download confirmation dialog so other code can reach it after it is
     * shown.
     */
    var downloadHisDialog: VfSureDialog? = null
    /**
     * Together with isLoadingMore, stops the scroll listener from asking for more history.
     * isLoadingMore is set before a page request and cleared as soon as historyChatResult
     * delivers.
     */
    var isLastPage = false
    var isLoadingMore = false
    /**
     * Loaded from preferences in initEvents and replaced by ChatModelSaveListener; passed with
     * every send, resend and last-chat request.
     */
    var chatModel = 0
    /**
     * The JvmName keeps the property's generated getter from clashing with the explicit
     * getAdapter() function, which has the same JVM signature. The property stays unset until
     * initView assigns it.
     */
    @get:JvmName("adapterField") lateinit var adapter: BotChatAdapter
    /**
     * Created in initView and passed with every send and resend, so streamed reply messages are
     * delivered to this screen.
     */
    lateinit var aiHandler: BcHandler

    /** 正在编辑的消息位置 */
    var clickedPosition = 0
    /**
     * Stays 0 until a scenario event sets it. When no scenario entry matches it, getScenarioText
     * falls back to the first entry.
     */
    var scenarioId = 0
    var bot: BotEntity? = null
    var pendingCount = 0

    /**
     * Scans the bot's scenario list for the entry whose id equals scenarioId. A matching entry
     * with a null scenario stops the scan. If nothing is found, for example scenarioId 0 against
     * ids 5 and 7, it returns entry 0's text and saves that id for this bot through OtherTools. A
     * null bot or an empty list gives "". Any exception is printed, and the text found so far is
     * returned.
     */
    fun getScenarioText(): String {
        var s = ""
        try {
            val b = bot ?: return ""
            val t = b.scenario_list
            if (t.isNullOrEmpty()) {
                return ""
            }

            // The scan does not stop at a match, so with duplicate ids a later non-null match
            // overwrites an earlier one.
            for (bean in t) {
                if (bean.id == scenarioId) {
                    s = bean.scenario ?: break
                }
            }

            return if (s.isEmpty() && t.isNotEmpty()) {
                val d = t[DEFAULT_INDEX]
                OtherTools.saveScenarioId(botId, d.id)
                d.scenario ?: ""
            } else {
                s
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return s
    }

    /**
     * Requests pageSize messages from startId within the current scenario. isRefresh is true only
     * for the enterChatResult observer.
     */
    fun loadHistory(isRefresh: Boolean) {
        viewModel.getHistoryChat(this.botId, this.startId, this.pageSize, this.scenarioId, isRefresh)
    }

    /**
     * The price comes from sysConfig and shows as 0 when no config is loaded. Confirming starts
     * the server download for this bot and closes the dialog.
     */
    fun showDownloadHistoryDialog() {
        val price = VfCoreData.sysConfig?.download_chat_cost ?: 0
        val sureDialog = object : VfSureDialog(this@BotChatActivity) {
            override fun reset() {
                viewModel.startDownloadChatHis(this@BotChatActivity.botId)
                dismiss()
            }
        }
        sureDialog.setSureText(R.string.confirm)
        sureDialog.showPrice(price.toString(), false)
        sureDialog.setContentRes(R.string.download_dialog_tip)
        sureDialog.show()
        downloadHisDialog = sureDialog
    }

    /** 启动进度计数：每隔 400ms 递增一次，直到被取消 */
    fun startProgress(elem: Int) {
        // Cancels any earlier counter so only one loop runs at a time; the loop is bound to
        // lifecycleScope and ends with the activity.
        progressJob?.cancel()
        var progress = elem
        progressJob = lifecycleScope.launch {
            while (true) {
                delay(400)
                progress++
            }
        }
    }

    /** 启用/禁用聊天输入区（流式生成中置为不可用） */
    fun setInputEnabled(enable: Boolean) {
        // Besides the views, this flag is what makes the edit, popup and regenerate callbacks do
        // nothing while a reply is streaming.
        inputEnabled_ = enable
        binding.etInput.isEnabled = enable
        binding.ivSend.isClickable = enable
        binding.ivImage.isClickable = enable
        binding.ivImage.setImageResource(R.mipmap.vf_chat_image_s)
    }

    /** 更新描述文本的展开/收起状态 */
    fun updateDescLines() {
        if (expanded) {
            binding.tvDesc.maxLines = Integer.MAX_VALUE
            binding.tvDesc.ellipsize = null
        } else {
            binding.tvDesc.maxLines = 2
            binding.tvDesc.ellipsize = TextUtils.TruncateAt.END
        }
    }

    /**
     * Checks run in this order. When the screen is not started, it finishes at once. An open edit
     * layer is only closed. The first back press in the process shows ChatBackDialog instead of
     * leaving. Only after that is chatExit emitted and the activity finished.
     */
    override fun finish() {
        if (!isVisible) {
            super.finish()
            return
        }
        if (binding.layEdit.visibility == View.VISIBLE) {
            binding.layEdit.visibility = View.GONE
            return
        }
        if (!VfApp.instance.backDialogShown) {
            VfApp.instance.backDialogShown = true
            ChatBackDialog().show(this.supportFragmentManager, "back")
            return
        }
        VfEvents.chatExit.tryEmit(0)
        super.finish()
    }

    /**
     * Every collector is launched in lifecycleScope, so all of them stop when the activity is
     * destroyed.
     */
    override fun initBeforeData() {
        // Events for other bots, or for the scenario already shown, are ignored. A change clears
        // the list, scrolls to the newest position and loads the new scenario's history.
        eventFlow(EventScen::class.java).onEach { ev ->
            if (ev.botId != this.botId || this.scenarioId == ev.scenarioId) {
                return@onEach
            }
            this.scenarioId = ev.scenarioId
            introEntity.reply = "Intro." + getScenarioText()
            val adapter = getAdapter()
            adapter.chats.clear()
            adapter.notifyDataSetChanged()
            adapter.eventListener?.refreshMomentAlpha()
            binding.rvList.post { binding.rvList.scrollToPosition(0) }
            // The new scenario's history loads from its first page.
            startId = 0
            isLastPage = false
            loadHistory(false)
        }.launchIn(lifecycleScope)

        //监听解锁气泡
        eventFlow(EventUnLockOne::class.java).onEach { ev ->
            val adapter = getAdapter()
            // Marks every type-1 entry with this card id as unlocked and redraws each one. The
            // event's bot is not checked.
            val id = ev.cardId
            val list = adapter.chats
            val n = list.size
            for (i in 0..<n) {
                val chatEntity = list[i]
                if (chatEntity.type == 1) {
                    if (chatEntity.card_id == id) {
                        chatEntity.unlock = true
                        adapter.notifyItemChanged(i)
                    }
                }
            }
        }.launchIn(lifecycleScope)
        //监听解锁所有气泡
        eventFlow(EventUnLockAll::class.java).onEach { ev ->
            val id = ev.botId
            // Only events for this bot count; then every type-1 entry in the list is unlocked and
            // redrawn one row at a time.
            if (id == this.botId) {
                val adapter = getAdapter()
                val list = adapter.chats
                val n = list.size
                for (i in 0..<n) {
                    val chatEntity = list[i]
                    if (chatEntity.type == 1) {
                        chatEntity.unlock = true
                        adapter.notifyItemChanged(i)
                    }
                }
            }
        }.launchIn(lifecycleScope)

        // The heart count is shown through formatCount, and only for this bot's events.
        eventFlow(EventHearts::class.java).onEach { ev ->
            val id = ev.botId
            if (id == this.botId) {
                binding.tvHeartValue.text = ev.heartNumber.formatCount()
            }
        }.launchIn(lifecycleScope)

        eventFlow(EventChangeBg::class.java).onEach { ev ->
            val id = ev.botId
            if (id == this.botId) {
                // Kept in bgUrl so that openMoment can pass the new background to MomentActivity.
                bgUrl = ev.image
                ImageLoadTool.loadSimpleImage(this, binding.ivBg, bgUrl)
            }
        }.launchIn(lifecycleScope)

        // Any emission redraws the whole list, whatever its value.
        VfEvents.vfEventSource.onEach {
            getAdapter().notifyDataSetChanged()
        }.launchIn(lifecycleScope)

        // enterChat's answer updates the free-message badge.
        viewModel.startChatResult.observe(this) { BotChatCallback(this, 24)(it) }
        // The name and intro are set after BotChatCallback has run, so they use bot as it stands
        // at that moment. A null bot gives an empty name and an intro built from "".
        viewModel.roleInfo.observe(this) { entity ->
            BotChatCallback(this, 4)(entity)
            roleName = bot?.name.orEmpty()
            binding.tvRoleName.text = roleName
            introEntity.reply = "Intro." + getScenarioText()
        }
        viewModel.historyChatResult.observe(this) {
            // Cleared before the callback, so a scroll during the callback can already start the
            // next page.
            isLoadingMore = false
            BotChatCallback(this, 5)(it)
        }
        // Each remaining result goes to BotChatCallback with its own selector number.
        viewModel.newMsgCountResult.observe(this) { BotChatCallback(this, 6)(it) }
        viewModel.deleteChatResult.observe(this) { BotChatCallback(this, 10)(it) }
        viewModel.unlockResult.observe(this) { BotChatCallback(this, 8)(it) }
        viewModel.translateResult.observe(this) { BotChatCallback(this, 11)(it) }
        viewModel.lastChatIdResult.observe(this) { BotChatCallback(this, 9)(it) }
        viewModel.lastChatResult.observe(this) { BotChatCallback(this, 0)(it) }
        viewModel.deleteAllChatsResult.observe(this) { BotChatCallback(this, 25)(it) }
        viewModel.chatImageResult.observe(this) { BotChatCallback(this, 7)(it) }
        viewModel.firstPayResult.observe(this) { show ->
            BotChatCallback(this, 26)(show)
        }
        // BotChatVm does not post this today: the first page loads once roleInfo has set the scenario.
        viewModel.enterChatResult.observe(this) { loadHistory(true) }
        viewModel.doingTaskResult.observe(this) { BotChatCallback(this, 3)(it) }
        viewModel.momentTaskResult.observe(this) { BotChatCallback(this, 18)(it) }
    }

    override fun createViewModel(): BotChatVm {
        // Using the activity as owner gives the same BotChatVm back across configuration changes.
        return ViewModelProvider(this)[BotChatVm::class.java]
    }

    override fun onDestroy() {
        // Cancels the view model's eventSource before the base class tears the screen down.
        viewModel.eventSource?.cancel()
        super.onDestroy()
    }

    /**
     * The notice bar stays hidden when notification permission is granted, when notifyTipClosed is
     * set, or when it has been closed three or more times. Example: a stored count of 2 shows the
     * bar, closing it stores 3, and every later resume hides it. The click handlers are attached
     * again on each resume and capture that resume's count.
     */
    override fun onResume() {
        super.onResume()
        var times = Tools.getInt(NOTIFY_CLOSED_KEY, 0)

        val noNotice = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED || VfApp.instance.notifyTipClosed || times >= 3
        if (noNotice) {
            binding.layNotice.visibility = View.GONE
            return
        }
        binding.layNotice.visibility = View.VISIBLE
        binding.tvClose.click {
            // Closed, the bar stays hidden in this process; after the third close, for good.
            times++
            Tools.putInt(NOTIFY_CLOSED_KEY, times)
            VfApp.instance.notifyClosed = true
            binding.layNotice.visibility = View.GONE
        }
        binding.tvOpen.click {
            // Opens the system notification settings page for this app's package.
            val settingsIntent: Intent = Intent().apply {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            }
            startActivity(settingsIntent)
        }
    }

    override fun onStart() {
        super.onStart()
        // isVisible is true only between onStart and onStop; finish reads it to decide whether
        // back goes straight out.
        isVisible = true
    }

    override fun onStop() {
        super.onStop()
        isVisible = false
    }

    override fun createBinding(): ActivityBotChatBinding {
        return ActivityBotChatBinding.inflate(layoutInflater)
    }

    /**
     * A user who is not logged in is sent to logout, but setup continues. A bot id of 0 or less
     * sends the user to MainActivity as a new task and stops here. A launch from a push restores
     * cached data and refreshes the user when either user info or system config is missing.
     */
    override fun initEvents() {
        if (!VfCoreData.isLoggedIn()) {
            this.logout()
        }

        if (this.botId <= 0) {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this.startActivity(intent)
            this.finish()
            return
        }

        if (intent.getBooleanExtra("fromPush", false) &&
            (VfCoreData.userInfo == null || VfCoreData.sysConfig == null)
        ) {
            VfCoreData.loadCachedData()
            VfCoreData.refreshUserInfo()
        }
        // The model chosen for this bot (ChatModelSaveListener) goes with every message.
        chatModel = Tools.getInt2("chat_model_$botId", 0)
        // The session, role info and first-pay requests are all started here; their results come
        // back through the observers set up in initBeforeData.
        viewModel.enterChat(this.botId)
        //进入页面拉取角色详情
        viewModel.getRoleInfo(this.botId)
        viewModel.getFirstPay()
    }

    override fun initEvent() {
        binding.ivSet.click {
            ChatSetDialog().apply { botId = this@BotChatActivity.botId; callback = ChatSetMenuListener(this@BotChatActivity) }.show(supportFragmentManager, "set")
        }
        // The head and the name open the character's profile.
        binding.ivHead.click(BotChatCallback(this, 13))
        binding.tvRoleName.click(BotChatCallback(this, 14))
        // The confirm button of the edit layer is handled by BotChatCallback.
        binding.tvSure.click(BotChatCallback(this, 1))
        binding.tvCancel.click {
            binding.layEdit.visibility = View.GONE
        }
        // 拦截编辑区的点击，避免穿透到下层
        binding.layEdit.click { }
        binding.etInput.doAfterTextChanged {
            if (binding.etInput.text.toString().isEmpty()) {
                binding.ivSend.setImageResource(R.mipmap.vf_send_n)
            } else {
                binding.ivSend.setImageResource(R.mipmap.vf_send_s)
            }
        }
        // Blank or whitespace-only text is ignored. Otherwise the field is cleared, a loading
        // type-0 entry is added and shown at position 0, and input is disabled until BcHandler
        // receives the end, failure or no-money message.
        binding.ivSend.click {
            val text = binding.etInput.text.toString().trim()
            if (text.isEmpty()) return@click
            binding.etInput.setText("")
            val entity = ChatEntity()
            entity.type = 0
            entity.bot_id = botId.toString()
            entity.question = text
            entity.isLoading = true
            getAdapter().addChat(entity)
            binding.rvList.post { binding.rvList.scrollToPosition(0) }
            setInputEnabled(false)
            viewModel.send(botId, text, chatModel, scenarioId, aiHandler)
        }
        binding.ivImage.click {
            // The image arrives through chatImageResult, so input stays enabled.
            viewModel.getChatImage(botId, scenarioId)
        }
        // Callbacks from list rows. Editing, the popup menu and regenerating all return at once
        // while input is disabled.
        getAdapter().eventListener = object : BotChatAdapter.OnItemClickListener {
            override val activity get() = this@BotChatActivity

            override fun refreshMomentAlpha() {
                // The moment icon is fully opaque only when the adapter reports enough messages,
                // and half transparent otherwise.
                binding.ivMoment.alpha = if (getAdapter().hasMinimumMessages()) 1.0f else 0.5f
            }

            override fun showEditor(position: Int) {
                if (!inputEnabled) {
                    return
                }
                val decorView = window.decorView
                // API 30 and later hide the keyboard through the window insets controller. Older
                // versions use InputMethodManager, with runCatching so that a failure there cannot
                // break opening the editor.
                if (Build.VERSION.SDK_INT >= 30) {
                    decorView.windowInsetsController?.hide(WindowInsets.Type.ime())
                } else {
                    runCatching {
                        val manager = decorView.context.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
                        manager?.hideSoftInputFromWindow(decorView.windowToken, 0)
                    }
                }
                // The position is kept for the confirm button, and the text shown is the reply of
                // that row.
                clickedPosition = position
                val reply = getAdapter().getChat(position).reply
                // The helper is attached after setText, so it starts from the message's existing
                // reply.
                val helper = EditDiffColorHelper(binding.etEdit)
                binding.etEdit.setText(reply)
                helper.attach()
                binding.layEdit.visibility = View.VISIBLE
            }

            // Builds a fresh popup for each long-press. Type 0 (the user's own message) hides
            // Report. Type 3 hides Moment, Download and Copy. Any other type shows Delete only for
            // entries with a positive id. Moment is hidden whenever the adapter reports too few
            // messages.
            override fun showPopup(view: View?, type: Int, position: Int) {
                if (!inputEnabled || view == null) {
                    return
                }
                val entity = getAdapter().getChat(position)
                val popView = LayoutInflater.from(this@BotChatActivity).inflate(R.layout.view_chat_pop, null)
                val popupWindow = PopupWindow(popView, -2, -2)
                popupWindow.isOutsideTouchable = true
                val layDelete = popView.findViewById<View>(R.id.layDelete)!!
                val layCopy = popView.findViewById<View>(R.id.layCopy)!!
                val layReport = popView.findViewById<View>(R.id.layReport)!!
                val layDownLoad = popView.findViewById<View>(R.id.layDownLoad)!!
                val layMoment = popView.findViewById<View>(R.id.layMoment)!!
                if (!getAdapter().hasMinimumMessages()) {
                    layMoment.visibility = View.GONE
                }
                if (type != 0) {
                    if (type != 3) {
                        layDelete.visibility = if (entity.id > 0) View.VISIBLE else View.GONE
                        menuType = 1
                    } else {
                        layMoment.visibility = View.GONE
                        layDownLoad.visibility = View.GONE
                        layCopy.visibility = View.GONE
                        menuType = 1
                    }
                } else {
                    layReport.visibility = View.GONE
                    menuType = 0
                }
                // The popup is dismissed first, then DeleteChatAction gets the row position and
                // entity.
                layDelete.click {
                    popupWindow.dismiss()
                    DeleteChatAction(this@BotChatActivity, position, entity, popupWindow)(it)
                }
                layCopy.click {
                    // Type 0 copies the user's question; every other type copies the reply.
                    Tools.copy(if (type == 0) entity.question else entity.reply)
                    popupWindow.dismiss()
                }
                // Closes the menu and opens the report screen for this character.
                layReport.click(PopupMenuAction(this@BotChatActivity, popupWindow, 0))
                layDownLoad.click {
                    popupWindow.dismiss()
                    showDownloadHistoryDialog()
                }
                layMoment.click {
                    popupWindow.dismiss()
                    openMoment()
                }
                val heightPixels = resources.displayMetrics.heightPixels
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                val x = location[0]
                val y = location[1]
                view.height
                // Measuring with UNSPECIFIED gives the popup's natural height before it is shown,
                // which the placement below needs.
                popView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                val measuredHeight = popView.measuredHeight
                // 上方空间足够时弹在消息上方，否则与消息顶部对齐
                if (y >= measuredHeight) {
                    popupWindow.showAtLocation(view, 0, x, y - measuredHeight)
                    return
                }
                popupWindow.showAtLocation(view, 0, x, y)
            }

            // Hides the keyboard the same way showEditor does. Once the "last_send_tip" preference
            // is true, resend runs straight away. Otherwise RefLastDialog asks first, and its
            // callback receives the position, the entity and the dialog.
            override fun regenerate(position: Int, bean: ChatEntity) {
                if (!inputEnabled) {
                    return
                }
                val decorView = window.decorView
                if (Build.VERSION.SDK_INT >= 30) {
                    decorView.windowInsetsController?.hide(WindowInsets.Type.ime())
                } else {
                    runCatching {
                        val manager = decorView.context.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
                        manager?.hideSoftInputFromWindow(decorView.windowToken, 0)
                    }
                }
                if (Tools.getBoolean("last_send_tip", false)) {
                    resend(this@BotChatActivity, position, bean)
                } else {
                    val dialog = RefLastDialog()
                    dialog.contentText = String.format(getString(R.string.message_regenerate), regenerateLimit.toString())
                    dialog.callback = ShowLastRefreshDialogCallback(this@BotChatActivity, position, bean, dialog)
                    dialog.show(supportFragmentManager, "last")
                }
            }

            // Shows a toast, then opens the coin purchase dialog.
            override fun showNoMoney() {
                Tools.showToast(R.string.money_not_enough)
                CoinsDialog().show(supportFragmentManager, "Gems")
            }
        }
        // Slides the drag image 55 dp to the right while the list is dragged and back to 0 over
        // 200 ms when scrolling stops. Nothing happens when there is no drag image.
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newStatus: Int) {
                super.onScrollStateChanged(recyclerView, newStatus)
                val view = dragImage ?: return
                if (newStatus == RecyclerView.SCROLL_STATE_IDLE) {
                    val animator = ObjectAnimator.ofFloat(
                        view, "translationX",
                        Tools.dpToPx(55).toFloat(), 0f
                    )
                    animator.duration = 200
                    animator.start()
                } else if (newStatus == RecyclerView.SCROLL_STATE_DRAGGING) {
                    val animator = ObjectAnimator.ofFloat(
                        view, "translationX",
                        0f, Tools.dpToPx(55).toFloat()
                    )
                    animator.duration = 200
                    animator.start()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?

                val length = getAdapter().chats.size
                layoutManager?.let {
                    // With the reversed layout, the last adapter position is the oldest message at
                    // the top. Reaching it starts one more page, as long as the list is not empty,
                    // not on its last page and not already loading.
                    if (length > 0 && it.findLastVisibleItemPosition() == it.itemCount - 1 && !isLastPage && !isLoadingMore) {
                        isLoadingMore = true
                        pageIndex++
                        loadHistory(false)
                    }
                }
            }
        })
    }

    /**
     * The global layout listener records the first visible height and then moves the edit layer up
     * by however much the window has shrunk. Example: 2000 px at first and 1200 px with the
     * keyboard open moves it up 800 px. A taller window clamps to 0.
     */
    override fun initView() {
        val view = findViewById<View>(android.R.id.content)!!
        // 软键盘弹出时上移编辑区
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            private var visibleHeight = 0

            override fun onGlobalLayout() {
                val rect = Rect()
                view.getWindowVisibleDisplayFrame(rect)
                val heightNow = rect.height()
                if (visibleHeight == 0) {
                    visibleHeight = heightNow
                    return
                }
                binding.layEdit.translationY = -(visibleHeight - heightNow).coerceAtLeast(0).toFloat()
            }
        })
        //标签列表（横向）
        val llm = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL, false
        )
        binding.rvTag.layoutManager = llm
        binding.rvTag.adapter = tagAdapter
        // A tag searches for the characters that carry it.
        tagAdapter.onItemClick = BotChatCallback(this, 19)
        this.hideKeyboardOnTouch = false
        // Must exist before the first send or resend, since both hand it to the view model.
        aiHandler = BcHandler(this)

        //聊天列表
        introEntity.type = 2
        val layoutManager = LinearLayoutManager(this)
        adapter = BotChatAdapter(this, ArrayList())
        // reverseLayout puts adapter position 0 at the bottom, so the newest entry is chats[0],
        // and scrollToPosition(0) shows it. stackFromEnd keeps a short list pinned to the bottom.
        layoutManager.stackFromEnd = true
        layoutManager.reverseLayout = true
        binding.rvList.layoutManager = layoutManager
        binding.rvList.adapter = getAdapter()

        // The first-pay image starts hidden; tapping it opens FirstPayDialog with
        // FirstPayBuyListener.
        val ivRb = DragTool.addImageView(this, binding.flayPay, 0, 50, 98, 98)
        this.dragImage = ivRb
        this.dragImage!!.visibility = View.GONE
        this.dragImage?.setImageResource(R.mipmap.vf_chat_first)
        this.dragImage?.click {
            FirstPayDialog().apply { callback = FirstPayBuyListener(this@BotChatActivity) }.show(supportFragmentManager, "firstPay")
        }

        // The moment entry and its task count are used only when isNsfwEnabled() is true.
        if (VfCoreData.isNsfwEnabled()) {
            binding.ivMoment.visibility = View.VISIBLE
            // The count of moment tasks in progress is fetched only when NSFW content is enabled.
            viewModel.getDoingTaskNumber(botId)
        } else {
            binding.ivMoment.visibility = View.GONE
        }
        binding.ivMoment.click {
            openMoment()
        }
        viewModel.deleteResult2.observe(this) { getAdapter().notifyDataSetChanged() }
        viewModel.downloadTaskResult.observe(this) { BotChatCallback(this, 27)(it) }
    }

    /**
     * Opens MomentActivity with the bot, scenario, background and up to 4 recent lines, taken
     * newest first from type-0 entries, reply before question. Example: two entries that each have
     * both parts give reply 1 (tag 0), question 1 (tag 1), reply 2 and question 2, and the loop
     * stops at 4. Empty parts are skipped and do not count. With too few messages, only a toast is
     * shown.
     */
    fun openMoment() {
        if (getAdapter().hasMinimumMessages()) {
            val intent = Intent(this, MomentActivity::class.java).apply {
                putExtra("botid", botId)
                putExtra("scenarioid", scenarioId)
                putExtra("bgUrl", bgUrl)
            }
            // 取最近的对话内容（回复与提问交替），最多 4 条
            val list = ArrayList<ChatStringBean>()
            val chats = getAdapter().chats
            var count = 0
            for (i in 0..<chats.size) {
                val chat = chats[i]
                if (chat.type == 0) {
                    if (chat.reply.isNotEmpty()) {
                        list.add(ChatStringBean(chat.id, chat.reply, 0))
                        count++
                    }
                    if (count >= 4) {
                        break
                    }
                    if (chat.question.isNotEmpty()) {
                        list.add(ChatStringBean(chat.id, chat.question, 1))
                        count++
                    }
                    if (count >= 4) {
                        break
                    }
                }
            }
            // putParcelableArrayList 要求 ArrayList<T: Parcelable>，显式新建一份 ArrayList
            intent.putParcelableArrayListExtra("data", ArrayList(list))
            // The result comes back through momentLauncher, and only RESULT_OK moves on to
            // MomentResultCallback.
            momentLauncher.launch(intent)
        } else {
            Tools.showToast(R.string.cannot_use_moment)
        }
    }

    fun getAdapter(): BotChatAdapter = adapter

    /**
     * Message codes 100 to 104 that a streaming send posts to BcHandler.
     */
    object HandlerMsg {
        const val BASE_WHAT = 0
        /** 开始流式接收 */
        const val MSG_STREAM_START = BASE_WHAT + 100
        /** 收到一段文本 data */
        const val MSG_STREAM_CHUNK = BASE_WHAT + 101
        /** 流式发送完成，拉取最终消息 */
        const val MSG_SEND_DONE = BASE_WHAT + 102
        /** 流式失败，直接恢复输入 */
        const val MSG_SEND_FAIL = BASE_WHAT + 103
        /** 余额不足，弹充值弹窗 */
        const val MSG_NO_MONEY = BASE_WHAT + 104
    }

    /**
     * Handles stream messages on the main looper. It holds the activity only weakly and ignores
     * messages once the activity is gone, finishing or destroyed. state tells whether any chunk
     * arrived: START sets it to 1 and the first CHUNK sets it to 2.
     */
    class BcHandler(activity: BotChatActivity) : Handler(Looper.getMainLooper()) {

        private val activityRef = WeakReference(activity)

        /** 是否已停止生成；余额不足时置 true，直至下次 MSG_STREAM_START */
        var stopped = false

        /** 当前收发阶段：1=发送等待服务器响应，2=正在接收流 */
        var state = 1

        override fun handleMessage(message: Message) {
            val activity = activityRef.get() ?: return
            if (activity.isFinishing || activity.isDestroyed) return
            when (message.what) {
                HandlerMsg.MSG_STREAM_START -> {
                    stopped = false
                    state = 1
                }

                HandlerMsg.MSG_STREAM_CHUNK -> {
                    state = 2
                    // Each chunk is added to chats[0].reply, and the text is written straight into
                    // the row views the adapter exposes, without a notify call. A message with no
                    // "data" string is dropped.
                    val data = message.data.getString("data") ?: return
                    val adapter = activity.getAdapter()
                    val chats = adapter.chats
                    if (chats.isNotEmpty()) {
                        adapter.firstLoadingView?.visibility = View.GONE
                        val reply = chats[DEFAULT_INDEX].reply
                        chats[DEFAULT_INDEX].reply = reply + data
                        adapter.firstReceiveText?.text = formatChatText(chats[DEFAULT_INDEX].reply.trim(), true)
                    }
                    activity.binding.rvList.post { activity.binding.rvList.scrollToPosition(0) }
                }

                // After START, state 1 means no chunk ever arrived, so the row is marked as
                // failed. With state 2, a stopped stream only clears the loading flag of row 0.
                // Otherwise the view model asks for the last chat id to fetch the final message.
                // Input is re-enabled in every case.
                HandlerMsg.MSG_SEND_DONE -> {
                    val adapter = activity.getAdapter()
                    if (state == 1) {
                        // 状态1：服务器返回发送异常（未开始接收）
                        adapter.markFirstSendError()
                    } else {
                        if (stopped) {
                            // 已停止：直接清除加载中
                            val chats = adapter.chats
                            if (chats.isNotEmpty() && chats[DEFAULT_INDEX].isLoading) {
                                chats[DEFAULT_INDEX].isLoading = false
                                adapter.notifyItemChanged(DEFAULT_INDEX)
                            }
                        } else {
                            // 状态2：接收结束 → 拉取最终消息
                            activity.viewModel.getLastChatId(activity.botId, activity.chatModel)
                        }
                    }
                    activity.setInputEnabled(true)
                }

                HandlerMsg.MSG_SEND_FAIL -> {
                    activity.getAdapter().markFirstSendError()
                    activity.setInputEnabled(true)
                }

                // stopped stays true until the next START, so a later DONE only clears the loading
                // row. The coin dialog is shown only while the activity is at least STARTED, so a
                // fragment transaction is never attempted on a stopped screen.
                HandlerMsg.MSG_NO_MONEY -> {
                    stopped = true
                    activity.getAdapter().markFirstSendError()
                    if (!activity.isDestroyed && !activity.isFinishing &&
                        activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                    ) {
                        CoinsDialog().show(activity.supportFragmentManager, "wallet")
                    }
                    activity.setInputEnabled(true)
                }
            }
        }
    }

    companion object {
        /** 列表首项下标 */
        const val DEFAULT_INDEX = 0

        /** 关闭“开启通知”栏的次数存储键 */
        private const val NOTIFY_CLOSED_KEY = "close_notify_number"

        /**
         * An index outside the list is ignored. Otherwise that entry is removed and replaced by a
         * new loading entry with the same question and an empty reply, input is disabled, and
         * reSend goes out with the saved language name. "English" is used when none is stored.
         */
        fun resend(activity: BotChatActivity, i: Int, entity: ChatEntity) {
            val adapter = activity.getAdapter()
            if (i >= 0 && i < adapter.chats.size) {
                adapter.chats.removeAt(i)
            }
            activity.setInputEnabled(false)
            val entity1 = ChatEntity()
            entity1.type = 0
            entity1.bot_id = entity.bot_id
            entity1.question = entity.question
            entity1.reply = ""
            entity1.sendError = false
            entity1.isLoading = true
            activity.getAdapter().addChat(entity1)
            activity.binding.rvList.post { activity.binding.rvList.scrollToPosition(0) }
            // The old message's id is passed to reSend, so the server regenerates that message
            // instead of sending a new one.
            activity.viewModel.reSend(entity.id, Tools.getPrefs().getString("lang_name", "English") ?: "English", activity.scenarioId, activity.chatModel, activity.aiHandler)
            activity.viewModel.swapSentMessageId(entity.id, 0)
            activity.viewModel.swapSentMessageId(entity.id, 1)
        }
    }
}
