/*
 * Coroutine dispatcher that runs blocks on a wrapped java.util.concurrent Executor and implements
 * Delay on it when that executor can schedule. dispatch hands each block to execute; if the
 * executor rejects it, the cause is reported and the block is re-dispatched to the dispatcher
 * returned by mxMH.BxVA(). Delayed resumes and timeouts go through scheduleTask. It yields null
 * when the executor is not a ScheduledExecutorService or rejects the task, and a null result sends
 * the request to NVGL.LPaj instead. Equality and hash use the executor's identity, so dispatchers
 * over the same executor instance compare equal.
 */
package dispatch

import Ea.NVGL
import Ea.PByy
import Ea.SCow
import Ea.WdEi
import Ea.avBL
import Ea.fjsr
import Ea.mxMH
import Ea.uMLX
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Runnable

@InternalCoroutinesApi
class ExecutorDispatcher(
    override val executor: Executor
) : ExecutorCoroutineDispatcher(), Delay {

    /**
     * Removing cancelled tasks from the queue at once keeps cancelled delays and timeouts from
     * staying in a ScheduledThreadPoolExecutor until their time comes.
     */
    init {
        val executor = executor
        if (executor is ScheduledThreadPoolExecutor) {
            executor.setRemoveOnCancelPolicy(true)
        }
    }

    private fun reportRejection(context: CoroutineContext, cause: RejectedExecutionException) {
        val msg = uMLX.HpxH("The task was rejected", cause)
        SCow.GYOc(context, msg)
    }

    /**
     * Returns null instead of throwing when the executor rejects the task, after reporting the
     * rejection against the given context; callers treat null as the signal to use the fallback.
     */
    private fun scheduleTask(
        scheduledExecutor: ScheduledExecutorService,
        task: Runnable,
        context: CoroutineContext,
        delayMillis: Long
    ): ScheduledFuture<*>? {
        var scheduledFuture: ScheduledFuture<*>? = null
        try {
            scheduledFuture = scheduledExecutor.schedule(task, delayMillis, TimeUnit.MILLISECONDS)
        } catch (e: RejectedExecutionException) {
            reportRejection(context, e)
        }
        return scheduledFuture
    }

    override fun scheduleResumeAfterDelay(delayMillis: Long, continuation: CancellableContinuation<Unit>) {
        val executor = executor
        val scheduledExecutor = (executor as? ScheduledExecutorService)
        val future = if (scheduledExecutor != null) {
            val task = DelayedResumeTask(this, continuation)
            scheduleTask(scheduledExecutor, task, continuation.context, delayMillis)
        } else {
            null
        }
        if (future != null) {
            avBL.Vwfc(continuation, WdEi(future))
        } else {
            NVGL.LPaj.scheduleResumeAfterDelay(delayMillis, continuation)
        }
    }

    /**
     * Only an ExecutorService can be shut down; with a plain Executor, close does nothing and the
     * executor keeps running.
     */
    override fun close() {
        (executor as? ExecutorService)?.shutdown()
    }

    override fun equals(other: Any?): Boolean {
        return other is ExecutorDispatcher && other.executor === this.executor
    }

    override fun hashCode(): Int {
        return System.identityHashCode(this.executor)
    }

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        val executor = executor
        val scheduledExecutor = (executor as? ScheduledExecutorService)
        val future = if (scheduledExecutor != null) scheduleTask(scheduledExecutor, block, context, timeMillis) else null
        // The handle comes from fjsr applied to the scheduled future; when there is no future, the
        // fallback supplies its own handle.
        return if (future != null) fjsr(future) else NVGL.LPaj.invokeOnTimeout(timeMillis, block, context)
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        try {
            val executor = executor
            PByy.HpxH()
            executor.execute(block)
        } catch (e: RejectedExecutionException) {
            PByy.HpxH()
            reportRejection(context, e)
            mxMH.BxVA().dispatch(context, block)
        }
    }

    override fun toString(): String {
        val item = executor
        return item.toString()
    }
}
