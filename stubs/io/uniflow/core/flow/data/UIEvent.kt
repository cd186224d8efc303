// Stand-in for uniflow's UIEvent (io.uniflow:uniflow-core, not served). Written from the callers:
// the application form's events are UIEvents (its own event classes extend it), Success marks an
// action that completed and Fail carries the error of one that failed.
package io.uniflow.core.flow.data

open class UIEvent {
    object Success : UIEvent()

    data class Fail(val message: String? = null, val error: Throwable? = null) : UIEvent()
}
