/*
 * Because emit can suspend, this must be called from inside a coroutine.
 */
package com.bralenia.girlchat.gf.ui.main.fragment

import com.bralenia.girlchat.gf.event.VfEvents

/**
 * 向 tabIndexFlow 发送 0
 */
suspend fun VfEvents.emitTabIndexZero() {
    VfEvents.tabIndexFlow.emit(0)
}
