package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.a
import kotlinx.coroutines.b_2
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.b

/**
 * [ChannelFlow] that takes its values from the upstream flow [d], collected through [k].
 */
abstract class ChannelFlowOperator<S, T>(
    capacity: Int,
    context: CoroutineContext,
    onBufferOverflow: BufferOverflow,
    @JvmField val d: Flow<S>
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    // Collects the upstream values into the given collector
    abstract suspend fun k(collector: FlowCollector<T>)

    /**
     * The producer side collects upstream through a SendingCollector, which forwards each value
     * into the channel of the given scope.
     */
    final override suspend fun e(scope: ProducerScope<T>) =
        k(SendingCollector(scope))

    final override fun toString(): String = "$d -> ${super.toString()}"

    /*
     * With capacity -3 the upstream is collected without a channel: directly when the combined
     * context equals the current one, undispatched when both use the same dispatcher.
     */
    final override suspend fun collect(collector: FlowCollector<T>) {
        if (capacity == -3) {
            val currentContext = coroutineContext
            val fold = b_2(0)

            val newContext = if (!context.fold(false, fold)) {
                currentContext + context
            } else {
                a(currentContext, context, false)
            }

            // When the merged context equals the caller's, there is no channel and no context
            // switch, and upstream is collected straight into the caller's collector.
            if (newContext == currentContext) {
                return k(collector)
            }

            if (newContext[ContinuationInterceptor] == currentContext[ContinuationInterceptor]) {
                // SendingCollector and NopCollector are passed as they are; any other collector is
                // wrapped together with currentContext.
                val undispatchedCollector = if (collector !is SendingCollector<*> && collector !is NopCollector) {
                    UndispatchedContextCollector(collector, currentContext)
                } else {
                    collector
                }
                return a(
                    newContext,
                    undispatchedCollector,
                    b(newContext),
                    ::k
                )
            }
        }
        // Any other capacity, or a merged context with a different interceptor, falls back to the
        // channel-based collection of ChannelFlow.
        super.collect(collector)
    }
}
