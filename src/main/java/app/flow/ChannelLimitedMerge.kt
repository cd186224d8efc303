/*
 * Merges several flows into one by collecting every source concurrently into a single producer
 * channel. It builds on ChannelFlow so that context, capacity and overflow settings can be fused
 * into a new instance through create. The file-level opt-in and suppressions are needed because it
 * uses internal coroutine APIs.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.SendingCollector as ChannelCollector
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class ChannelLimitedMerge<T>(
    private val sources: Iterable<Flow<T>>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    override suspend fun collectTo(scope: ProducerScope<T>) {
        // One collector is shared by all sources. Each emission is sent into the producer channel,
        // so an emitter suspends while the buffer is full under SUSPEND.
        val collector = ChannelCollector(scope)
        for (flow in sources) {
            // Each source runs as a child of the producer scope, so the channel closes only after
            // every source completes, and a failure in one cancels the others.
            scope.launch {
                flow.collect(collector)
            }
        }
    }

    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> {
        return ChannelLimitedMerge(sources, context, capacity, onBufferOverflow)
    }

    override fun produceImpl(scope: CoroutineScope): ReceiveChannel<T>
        = scope.produce(context, capacity) { collectTo(this) }
}
