package com.bralenia.girlchat.gf.event

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Each flow replays its latest value, so a collector that subscribes late still gets the most
 * recent event sent before it joined.
 */
object VfEvents {
    @JvmField
    val unReadChatFlow = MutableSharedFlow<UnReadChatEvent>(
        replay = 1,
        extraBufferCapacity = 5
    )
    /**
     * One replay slot plus five extra slots gives six. With no collectors, tryEmit always succeeds
     * and keeps only the newest value. With collectors, emit suspends once six undelivered items
     * are waiting.
     */
    @JvmField
    val refreshTabDataFlow = MutableSharedFlow<EventRefreshTabData>(
        replay = 1,
        extraBufferCapacity = 5
    )
    @JvmField
    val resetTimeFlow = MutableSharedFlow<EventResetTime>(
        replay = 1,
        extraBufferCapacity = 5
    )
    @JvmField
    val refreshShellsFlow = MutableSharedFlow<Int>(replay = 1, extraBufferCapacity = 5)
    @JvmField
    val unreadMessagesFlow = MutableSharedFlow<Int?>(replay = 1, extraBufferCapacity = 5)
    @JvmField
    val chatTimerStartFlow = MutableSharedFlow<Int?>(replay = 1, extraBufferCapacity = 5)
    @JvmField
    val loadUserDataFlow = MutableSharedFlow<Boolean>(replay = 1, extraBufferCapacity = 5)
    @JvmField
    val refreshListFlow = MutableSharedFlow<Unit>(replay = 1, extraBufferCapacity = 5)
    @JvmField
    val userInfoChangedFlow = MutableSharedFlow<Int?>(replay = 1, extraBufferCapacity = 5)

    @JvmField
    val refreshMineFlow = MutableSharedFlow<Int?>(replay = 1, extraBufferCapacity = 5)

    @JvmField
    val chatLoadedFlow = MutableSharedFlow<Int?>(replay = 1, extraBufferCapacity = 5)
    @JvmField
    val chatRefreshFlow = MutableSharedFlow<EventScen>(replay = 1, extraBufferCapacity = 5)
    @JvmField
    val collectChangeFlow = MutableSharedFlow<EventCollectChange>(replay = 1, extraBufferCapacity = 5)

    @JvmField
    val transitionTrackFlow = MutableSharedFlow<Int>(replay = 1, extraBufferCapacity = 5)

    @JvmField
    val forceShowAdFlow = MutableSharedFlow<Int>(replay = 1, extraBufferCapacity = 5)

    @JvmField
    val buyCoinsFlow = MutableSharedFlow<Int>(replay = 1, extraBufferCapacity = 5)

    @JvmField
    val closeTipFlow = MutableSharedFlow<Int>(replay = 1, extraBufferCapacity = 5)

    init {
        // Created and never kept
        MutableSharedFlow<Any?>(replay = 1, extraBufferCapacity = 5)
    }

    @JvmField
    val sceneSwitchedFlow =
        MutableSharedFlow<Any?>(replay = 1, extraBufferCapacity = 5)

    // The names below are the ones the senders and listeners use. Where a sender and its
    // listeners use different names for one event, the names are the same flow, so they meet.

    // The user info changed, the coin balance with it: VfCoreData sends after saving the user or
    // the points (also after a purchase or a reward, through refreshUserInfo), the profile dialog
    // after saving; the coin balances and the profile listen.
    @JvmField
    val userInfoChanged = userInfoChangedFlow
    @JvmField
    val flowI = userInfoChangedFlow
    @JvmField
    val coinsChangedFlow = userInfoChangedFlow
    @JvmField
    val coinsUpdatedFlow = userInfoChangedFlow
    @JvmField
    val coinsUpdate = userInfoChangedFlow

    // A reward was granted (task, ad, rating, binding, daily sign-in): the task center reloads.
    @JvmField
    val taskRefreshFlow = VfEventFlow<Int>()
    @JvmField
    val flowF = taskRefreshFlow
    @JvmField
    val taskRewardFlow = taskRefreshFlow
    @JvmField
    val refreshPointsFlow = taskRefreshFlow
    @JvmField
    val signInFlow = taskRefreshFlow

    // VfActData loaded a new promotion (act): the act badges are rebuilt.
    @JvmField
    val actDataRefresh = VfEventFlow<Int>()
    @JvmField
    val actUpdate = actDataRefresh
    @JvmField
    val actUpdatedFlow = actDataRefresh
    @JvmField
    val actRefreshFlow = actDataRefresh

    // The promotion was bought: the act badges go until VfActData reloads the list.
    @JvmField
    val purchaseFlow = MutableSharedFlow<Int>(replay = 1, extraBufferCapacity = 5)
    @JvmField
    val actRemovedFlow = purchaseFlow
    @JvmField
    val actRemoveFlow = purchaseFlow
    @JvmField
    val actClose = purchaseFlow

    // The user became VIP: the VIP badge goes and the menu is redrawn.
    @JvmField
    val vipChanged = MutableSharedFlow<Int>(replay = 1, extraBufferCapacity = 5)
    @JvmField
    val vipChangeFlow = vipChanged
    @JvmField
    val menuToggleFlow = vipChanged

    // The NSFW switch changed (true when on): the home badges, the lists and the menu follow.
    @JvmField
    val nsfwFlow = MutableSharedFlow<Boolean>(replay = 1, extraBufferCapacity = 5)
    @JvmField
    val nsfwChangeFlow = nsfwFlow
    @JvmField
    val homeReloadFlow = nsfwFlow
    @JvmField
    val menuChangedFlow = nsfwFlow

    // Animated images were switched on or off: the lists redraw their items.
    @JvmField
    val gifOpenEvent = VfEventFlow<Boolean>()
    @JvmField
    val itemsChangedFlow = gifOpenEvent

    // The gender filter changed: the home lists reload.
    @JvmField
    val genderFilterEvent = VfEventFlow<Int>()
    @JvmField
    val listReloadFlow = genderFilterEvent

    // The chat text style changed: the chat redraws its messages.
    @JvmField
    val styleChangedFlow = MutableSharedFlow<Int>(replay = 1, extraBufferCapacity = 5)
    @JvmField
    val vfEventSource = styleChangedFlow

    // A main tab to show (0 home, 1 find, 2 chat, 3 me): MainActivity selects it.
    @JvmField
    val tabSelectFlow = MutableSharedFlow<Int>(replay = 1, extraBufferCapacity = 5)
    @JvmField
    val pageSwitchFlow = tabSelectFlow
    @JvmField
    val tabIndexFlow = tabSelectFlow
    @JvmField
    val indexFlow = tabSelectFlow

    fun sendHomeBottomTag(index: Int) {
        tabSelectFlow.tryEmit(index)
    }

    // The home list's scroll state (0 idle, 1 dragging, 2 settling): the floating badges slide
    // out while it moves and back when it stops.
    @JvmField
    val scrollStateFlow = MutableSharedFlow<Int>(replay = 1, extraBufferCapacity = 5)
    @JvmField
    val dragViewSlideFlow = scrollStateFlow

    // A chat was left: the chat list reloads.
    @JvmField
    val chatExit = MutableSharedFlow<Int>(replay = 1, extraBufferCapacity = 5)
    @JvmField
    val chatListRefreshFlow = chatExit
    @JvmField
    val chatListReloadFlow = refreshListFlow
    @JvmField
    val chatListResetFlow = MutableSharedFlow<Int>(replay = 1, extraBufferCapacity = 5)

    // Lists reload from page 1; the value (0, or the tapped item) is not read.
    @JvmField
    val refreshFlow = MutableSharedFlow<Any?>(replay = 1, extraBufferCapacity = 5)

    // The user's own characters changed (made, edited, saved as draft): their lists reload.
    @JvmField
    val reloadFlow = VfEventFlow<Int>()
    @JvmField
    val createRoleChangeFlow = reloadFlow
    @JvmField
    val flowN = reloadFlow

    // The empty list's button asks to make a new character.
    @JvmField
    val flowNewAccount = MutableSharedFlow<Int>(replay = 1, extraBufferCapacity = 5)

    // An image task with this id (above 0) was deleted.
    @JvmField
    val removeTaskFlow = MutableSharedFlow<Int>(replay = 1, extraBufferCapacity = 5)

    // A guest tried something that needs an account.
    @JvmField
    val loginRequiredFlow = MutableSharedFlow<Int>(replay = 1, extraBufferCapacity = 5)

    fun postLoginRequired() {
        loginRequiredFlow.tryEmit(0)
    }
}
