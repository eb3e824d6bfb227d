package com.bralenia.girlchat.gf.event

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A flow like the others in VfEvents (one replayed value, five extra slots) that code which does
 * not suspend can post to. post is tryEmit, so it only drops a value while all six slots hold
 * undelivered items.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class VfEventFlow<T>(
    private val flow: MutableSharedFlow<T> = MutableSharedFlow(replay = 1, extraBufferCapacity = 5)
) : MutableSharedFlow<T> by flow {

    fun post(value: T) {
        flow.tryEmit(value)
    }
}
