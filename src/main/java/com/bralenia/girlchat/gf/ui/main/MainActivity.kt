/*
 * Hosts the four-page main screen: initView puts Home, Find, Chat and Mine fragments into a view
 * pager, and the bottom bar, a create panel and the back key share currentTab and createPanelOpen
 * to decide what is highlighted or closed. Icon clicks go to MainClickHandler with a numeric kind,
 * and VfEvents.tabSelectFlow feeds selectTab. Startup also sends a one-time Adjust event,
 * subscribes push topics, schedules the chat-list ad check, starts consent gathering and runs a
 * staged popup queue driven by popupStep. The last stage sets actDialogReady, which unlocks the
 * once-a-day dialog in onResume.
 */
package com.bralenia.girlchat.gf.ui.main

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.KeyEvent
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.kotlin.extensions.view.ViewExt
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.ads.VfAdControl
import com.bralenia.girlchat.gf.ads.VfAdType
import com.bralenia.girlchat.gf.ads.MyConsentManager
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.core.VfActData
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.databinding.ActivityMainBinding
import com.bralenia.girlchat.gf.dialog.AgeDialog
import com.bralenia.girlchat.gf.dialog.DialogCloseListener
import com.bralenia.girlchat.gf.dialog.EditUserDialog
import com.bralenia.girlchat.gf.dialog.UpLeave
import com.bralenia.girlchat.gf.event.VfEvents
import com.bralenia.girlchat.gf.ui.botchat.moment.dialog.DialogTaskRunnable
import com.bralenia.girlchat.gf.ui.life.ActDialog
import com.bralenia.girlchat.gf.ui.life.LifeTimeDialog
import com.bralenia.girlchat.gf.ui.main.adapter.VpAdapter
import com.bralenia.girlchat.gf.ui.main.fragment.ChatFragment
import com.bralenia.girlchat.gf.ui.main.fragment.FindFragment
import com.bralenia.girlchat.gf.ui.main.fragment.HomeFragment
import com.bralenia.girlchat.gf.ui.main.fragment.MineFragment
import com.bralenia.girlchat.gf.ui.sign.CheckInDialog
import com.bralenia.girlchat.gf.vftools.Tools
import com.bralenia.girlchat.gf.vftools.getTodayDate

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import kotlin.system.exitProcess

class MainActivity : VfActivity<ActivityMainBinding, MainViewModel>(), DialogCloseListener {
    companion object {
        /**
         * Index 0 is HomeFragment, the first page added in initView.
         */
        const val defaultTab = 0
    }

    /**
     * Page index 0..3 in the order Home, Find, Chat, Mine; the create icon has no page of its own.
     */
    var currentTab = defaultTab
    val fragments = ArrayList<Fragment>()
    /**
     * Starts at 0, so the first back press always falls into the toast branch.
     */
    var lastBackPressTime = 0L
    /**
     * Read by onKeyDown, selectTab and updateTabIcons; an open panel takes priority over both tab
     * highlighting and exiting.
     */
    var createPanelOpen = false
    var actDialogReady = false
    /**
     * Values 0..5 match a stage in showNextPopup; any higher value matches no branch, so the queue
     * stops there.
     */
    var popupStep = 0  // tracks which popup to show next

    // 六阶段弹窗队列，通过此 launcher 触发系统通知权限请求（API 33+）
    val notifyPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { }

    /**
     * Back closes the create panel if it is open; otherwise two presses within 2000 ms exit.
     * Example: a press at 10000 ms toasts and stores 10000, a press at 11500 gives 1500, which is
     * at most 2000, and exits, while a press at 12500 gives 2500 and toasts again.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (createPanelOpen) {
                closeCreatePanel()
                return true
            }
            val now = System.currentTimeMillis()
            if (now - lastBackPressTime <= 2000) {
                // Ends the whole process rather than finishing the activity.
                exitProcess(0)
            } else {
                Tools.showToastRes(R.string.exit_app)
                lastBackPressTime = System.currentTimeMillis()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Stays false until popup stage 5 runs, and that stage runs after the current resume, so
        // the dialog can first appear on a later onResume.
        if (!actDialogReady) return
        if (VfActData.hasActWithProducts()) {
            val s = Tools.prefs.getString("act_dialog", "") ?: ""
            // The date is written before the dialog is shown, so it appears at most once per day,
            // even if showing it fails.
            if (s != getTodayDate()) {
                Tools.putString("act_dialog", getTodayDate())
                ActDialog().show(supportFragmentManager, "act")
            }
        }
    }

    override fun createViewModel() = ViewModelProvider(this)[MainViewModel::class.java]

    override fun createBinding() = ActivityMainBinding.inflate(layoutInflater)

    override fun initData() {
        ViewExt.setOnClick(binding.ivHome, MainClickHandler(this, 3))
        ViewExt.setOnClick(binding.ivFind, MainClickHandler(this, 5))
        ViewExt.setOnClick(binding.ivCreate, MainClickHandler(this, 6))
        ViewExt.setOnClick(binding.ivChat, MainClickHandler(this, 7))
        ViewExt.setOnClick(binding.ivMine, MainClickHandler(this, 8))
        // Create panel clicks
        ViewExt.setOnClick(binding.vCreateMask, MainClickHandler(this, 9))
        // An empty handler stops taps on the panel from reaching vCreateMask, whose own handler is
        // registered separately.
        ViewExt.setOnClick(binding.layCreatePanel) { /* consume clicks */ }
        ViewExt.setOnClick(binding.txtCreateRole, MainClickHandler(this, 0))
        ViewExt.setOnClick(binding.txtAiImg, MainClickHandler(this, 1))
        ViewExt.setOnClick(binding.txtCard, MainClickHandler(this, 2))
        // Download dialog click
        ViewExt.setOnClick(binding.txtStartDownload, MainClickHandler(this, 4))
    }

    override fun initBeforeData() {
        // Collection is tied to lifecycleScope, so tab requests are handled until the activity's
        // scope is cancelled.
        VfEvents.tabSelectFlow.onEach { selectTab(it) }.launchIn(lifecycleScope)
    }

    override fun initView() {
        val key = "register"
        // The flag is written right after tracking, so the event is sent only once while the
        // preference is kept.
        if (!Tools.getBoolean2(key,false)) {
            val event = AdjustEvent("fqfqrm")
            Adjust.trackEvent(event)
            Tools.putBoolean(key,true)
        }
        fragments.run {
            add(HomeFragment())
            add(FindFragment())
            add(ChatFragment())
            add(MineFragment())
        }
        binding.viewPager.adapter = VpAdapter(supportFragmentManager, fragments)
        // A limit equal to the page count keeps every other page alive, so switching tabs does not
        // rebuild fragments.
        binding.viewPager.offscreenPageLimit = fragments.size
        updateTabIcons()

        // FCM topic 订阅：根据服务端返回的标签开通推送通道
        VfCoreData.userInfo?.fcm_tag?.forEach { tag ->
            if (tag.isNotEmpty()) Firebase.messaging.subscribeToTopic(tag)
        }

        // 聊天列表广告定时刷新
        val interval = VfAdControl.adChatPageInterval
        // The interval is in seconds. Example: with an interval of 30 and chatListTime 10 s ago,
        // 10000 is below 30000, so the check is posted 20000 ms later instead.
        if (System.currentTimeMillis() - VfAdControl.chatListTime >= interval * 1000L) {
            VfAdControl.adLiveData.postValue(VfAdType.ChatListAd.canShow())
        } else {
            VfAdControl.mainHandler.postDelayed(
                { VfAdControl.adLiveData.postValue(VfAdType.ChatListAd.canShow()) },
                interval * 1000L - (System.currentTimeMillis() - VfAdControl.chatListTime)
            )
        }

        // 请求UMP同意表单，并启动六阶段弹窗队列
        lifecycleScope.launch {
            MyConsentManager.gatherConsent(this@MainActivity)
        }
        // launch does not wait for gatherConsent, so the popup queue starts alongside consent
        // gathering.
        showNextPopup()
    }


    override fun initEvents() {}

    fun selectTab(position: Int) {
        currentTab = position
        // Selecting any page first closes an open create panel, so the highlight follows the page
        // rather than the panel.
        if (createPanelOpen) closeCreatePanel()
        updateTabIcons()
        binding.viewPager.setCurrentItem(currentTab, false)
    }

    /**
     * While the panel is open, only the create icon is selected. Otherwise the icon whose index
     * equals currentTab is selected, and a value outside 0..3 selects none.
     */
    fun updateTabIcons() {
        if (createPanelOpen) {
            binding.ivHome.setImageResource(R.mipmap.tab_home_n)
            binding.ivFind.setImageResource(R.mipmap.tab_find_n)
            binding.ivCreate.setImageResource(R.mipmap.tab_create_s)
            binding.ivChat.setImageResource(R.mipmap.tab_chat_n)
            binding.ivMine.setImageResource(R.mipmap.tab_me_n)
        } else {
            val homeIcon = if (currentTab == 0) R.mipmap.tab_home_s else R.mipmap.tab_home_n
            val findIcon = if (currentTab == 1) R.mipmap.tab_find_s else R.mipmap.tab_find_n
            val chatIcon = if (currentTab == 2) R.mipmap.tab_chat_s else R.mipmap.tab_chat_n
            val mineIcon = if (currentTab == 3) R.mipmap.tab_me_s else R.mipmap.tab_me_n
            binding.ivHome.setImageResource(homeIcon)
            binding.ivFind.setImageResource(findIcon)
            binding.ivCreate.setImageResource(R.mipmap.tab_create_n)
            binding.ivChat.setImageResource(chatIcon)
            binding.ivMine.setImageResource(mineIcon)
        }
    }

    fun closeCreatePanel() {
        createPanelOpen = false
        binding.vCreateMask.visibility = android.view.View.GONE
        binding.layCreatePanel.visibility = android.view.View.GONE
        // Refreshes the icons so the highlight goes back from the create icon to currentTab.
        updateTabIcons()
    }

    /** 六阶段弹窗队列入口 */
    fun showNextPopup() {
        // Each stage either shows a dialog and leaves popupStep unchanged, handing the dialog this
        // activity through mainActivity, or calls advancePopupQueue. An exception in any stage is
        // caught and also advances the queue.
        try {
            when (popupStep) {
                0 -> {
                    // Sequence 0: 强制填写用户资料（昵称为空时弹出）
                    val user = VfCoreData.userInfo
                    if (user?.name.isNullOrEmpty()) {
                        val editDialog = EditUserDialog()
                        editDialog.mainActivity = this
                        editDialog.show(supportFragmentManager, "edit")
                    } else {
                        advancePopupQueue()
                    }
                }

                1 -> {
                    // Sequence 1: 强制更新（guid_detail 非空且配置不合法）
                    val sys = VfCoreData.sysConfig
                    // Both conditions are needed: guid_detail must be present and isConfigOk must
                    // be false.
                    if (sys?.guid_detail != null && !VfCoreData.isConfigOk()) {
                        val up = UpLeave()
                        up.mainActivity = this
                        up.show(supportFragmentManager, "upApp")
                    } else {
                        advancePopupQueue()
                    }
                }

                2 -> {
                    // Sequence 2: 年龄确认
                    if (VfCoreData.isNsfwEnabled() && !Tools.getBoolean2("key_age_min", false)) {
                        // ivAge stays visible only while this stage is pending, because
                        // advancePopupQueue hides it again.
                        binding.ivAge.visibility = View.VISIBLE
                        val ageDialog = AgeDialog()
                        ageDialog.mainActivity = this
                        ageDialog.show(supportFragmentManager, "age")
                    } else {
                        advancePopupQueue()
                    }
                }

                3 -> {
                    // Sequence 3: 每日签到（每天首次启动弹出）
                    val s = Tools.prefs.getString("key_sign_in", "") ?: ""
                    if (s != getTodayDate()) {
                        // As in onResume, the date is stored before showing, which limits the
                        // check-in dialog to once per day.
                        Tools.putString("key_sign_in", getTodayDate())
                        val checkInDialog = CheckInDialog()
                        checkInDialog.mainActivity = this@MainActivity
                        checkInDialog.show(this@MainActivity.supportFragmentManager, "sign")
                    } else {
                        advancePopupQueue()
                    }
                }

                4 -> {
                    // Sequence 4: VIP（仅非VIP用户）
                    if (VfCoreData.isNsfwEnabled() && !VfCoreData.isVip()) {
                        // The "vipdialog" date is only read and written for NSFW-enabled non-VIP
                        // users.
                        val s = Tools.prefs.getString("vipdialog", "") ?: ""
                        if (s != getTodayDate()) {
                            Tools.putString("vipdialog", getTodayDate())
                            val lifeTimeDialog = LifeTimeDialog()
                            lifeTimeDialog.mainActivity = this@MainActivity
                            // Uses the tag "act", the same tag onResume uses for ActDialog.
                            lifeTimeDialog.show(this@MainActivity.supportFragmentManager, "act")
                        } else {
                            advancePopupQueue()
                        }
                    } else {
                        advancePopupQueue()
                    }
                }

                5 -> {
                    // Sequence 5: 请求系统通知权限，并允许 onResume 弹出活动弹窗
                    if (!Tools.getBoolean2("key_notify", false) &&
                        ContextCompat.checkSelfPermission(this@MainActivity, Manifest.permission.POST_NOTIFICATIONS)
                        != PackageManager.PERMISSION_GRANTED
                    ) {
                        // The flag is set before asking, so the request or fallback dialog happens
                        // at most once while it stays set.
                        Tools.putBoolean("key_notify", true)
                        // From API 33 the runtime permission prompt is used; on older versions
                        // NotifyDialog is shown instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            notifyPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        } else {
                            NotifyDialog(this).apply {
                                setContentRes(R.string.notify_content)
                            }.show()
                        }
                    }
                    // Stage 5 never calls advancePopupQueue, so the queue ends here whichever
                    // branch ran.
                    actDialogReady = true
                }
            }
        } catch (_: Exception) {
            // 异常时跳到下一个弹窗
            advancePopupQueue()
        }
    }

    /**
     * popupStep is incremented before the runnable is posted, so whatever runs next sees the new
     * stage. The 100 ms postDelayed on the root view runs it on a later main-thread pass, not
     * inside the caller.
     */
    fun advancePopupQueue() {
        // Clears the indicator set by stage 2 whenever any stage moves on.
        binding.ivAge.visibility = View.GONE
        popupStep++
        binding.root.postDelayed(DialogTaskRunnable(this, 3), 100)
    }
}
