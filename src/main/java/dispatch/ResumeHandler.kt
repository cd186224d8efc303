package dispatch

import Ea.RLdX
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ResumeHandler(
    private val continuation: Continuation<Unit>
) : RLdX() {
    override fun YDYi(): Boolean {
        return false
    }

    /**
     * Always resumes with Unit, whatever the cause, including null.
     */
    override fun IfpN(cause: Throwable?) {
        continuation.resume(Unit)
    }
}
