/*
 * Pairs suspend success and error callbacks on a UIState with an optional source state class,
 * which is null by default.
 */
package app.flow.state

import io.uniflow.core.flow.data.UIState
import kotlin.reflect.KClass

internal class StateUpdate(
    val onSuccess: suspend (UIState) -> Unit,
    val onError: suspend (Exception, UIState) -> Unit,
    val source: KClass<out UIState>? = null,
)
