/*
 * Job node that resumes a waiting continuation with Unit once the job completes, ignoring the
 * cause. Because onCancelling is false, it does not fire when cancelling starts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dispatch

import kotlinx.coroutines.JobNode
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ResumeHandler(
    private val continuation: Continuation<Unit>
) : JobNode() {
    override val onCancelling: Boolean get() {
        return false
    }

    override fun invoke(cause: Throwable?) {
        continuation.resume(Unit)
    }
}
