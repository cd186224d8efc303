/*
 * Completes a worker's settable result future: one public function sets it to failure and the
 * other to retry, each through a private helper.
 */
package app.constraints

import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.ListenableWorker
import androidx.work.Logger

private val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")

fun isConstrained(trackedConstraints: SettableFuture<ListenableWorker.Result?>): Boolean {
    return hasConstraintState(trackedConstraints)
}

private fun hasConstraintState(trackedConstraints: SettableFuture<ListenableWorker.Result?>): Boolean {
    // set returns false when the future is already done, so only the first call's result sticks.
    return trackedConstraints.set(ListenableWorker.Result.failure())
}

fun getTag(): String {
    return TAG
}

private fun hasNetworkState(trackedConstraints: SettableFuture<ListenableWorker.Result?>): Boolean {
    return trackedConstraints.set(ListenableWorker.Result.retry())
}

fun isNetworkConstrained(trackedConstraints: SettableFuture<ListenableWorker.Result?>): Boolean {
    return hasNetworkState(trackedConstraints)
}
