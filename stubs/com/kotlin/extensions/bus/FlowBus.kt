// Stand-in for the private library com.kotlin.extensions (not served by any registry): an event
// bus over Kotlin flows, written from this app's calls.
package com.kotlin.extensions.bus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Every posted event goes to the collectors active at that moment; an event is not kept for
 * later collectors. Posting never suspends and may happen on any thread; collectors receive
 * events in their own coroutine context.
 */
object FlowBus {
    private val events = MutableSharedFlow<Any>(extraBufferCapacity = Int.MAX_VALUE)

    fun post(event: Any) {
        events.tryEmit(event)
    }

    /** The events that are instances of [type]. */
    fun <T : Any> eventFlow(type: Class<T>): Flow<T> =
        events.filter { type.isInstance(it) }.map { type.cast(it)!! }

    inline fun <reified T : Any> eventFlow(): Flow<T> = eventFlow(T::class.java)
}

fun <T : Any> eventFlow(type: Class<T>): Flow<T> = FlowBus.eventFlow(type)

inline fun <reified T : Any> eventFlow(): Flow<T> = FlowBus.eventFlow(T::class.java)

fun <T : Any> eventBUS(type: Class<T>): Flow<T> = FlowBus.eventFlow(type)

fun postEvent(event: Any) = FlowBus.post(event)

fun post(event: Any) = FlowBus.post(event)

fun b(event: Any) = FlowBus.post(event)
