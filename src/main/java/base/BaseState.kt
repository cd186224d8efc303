package base

import io.uniflow.core.flow.data.UIState

/**
 * Common supertype of screen states.
 */
open class BaseState : UIState() {
    /** The state a data flow starts from when no other is given. */
    object Default : BaseState()
}
