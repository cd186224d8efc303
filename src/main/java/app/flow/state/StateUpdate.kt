package app.flow.state

import kotlin.reflect.KClass

/**
 * source stays null when no originating type is given.
 */
internal class StateUpdate(
    val onSuccess: suspend (W9.cyUG) -> Unit,
    val onError: suspend (Exception, W9.cyUG) -> Unit,
    val source: KClass<out W9.cyUG>? = null,
)
