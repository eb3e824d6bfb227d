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
}
