package app.constraints

import androidx.work.impl.utils.futures.SettableFuture
import app.work.WorkTags

private val TAG: String = WorkTags.tagWithPrefix("ConstraintTrkngWrkr")

fun isConstrained(trackedConstraints: SettableFuture<androidx.work.PByy.AiMN?>): Boolean {
    return hasConstraintState(trackedConstraints)
}

private fun hasConstraintState(trackedConstraints: SettableFuture<androidx.work.PByy.AiMN?>): Boolean {
    // SettableFuture.set returns false if the future is already completed, so only the first value
    // set takes effect.
    return trackedConstraints.set(androidx.work.PByy.AiMN.HpxH())
}

fun getTag(): String {
    return TAG
}

private fun hasNetworkState(trackedConstraints: SettableFuture<androidx.work.PByy.AiMN?>): Boolean {
    // Returns false when another state was already set on this future.
    return trackedConstraints.set(androidx.work.PByy.AiMN.BxVA())
}

fun isNetworkConstrained(trackedConstraints: SettableFuture<androidx.work.PByy.AiMN?>): Boolean {
    return hasNetworkState(trackedConstraints)
}
