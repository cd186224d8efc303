// Stand-in for Orbit MVI's older "simple" syntax (org.orbitmvi.orbit.syntax.simple), which the
// registry does not serve. Written from the callers that import intent / reduce / postSideEffect
// from this package: they do the same as the members of ContainerHost and Syntax.
package org.orbitmvi.orbit.syntax.simple

import kotlinx.coroutines.Job
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

typealias SimpleSyntax<STATE, SIDE_EFFECT> = Syntax<STATE, SIDE_EFFECT>

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.intent(
    registerIdling: Boolean = true,
    transformer: suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit,
): Job = container.orbit(registerIdling, transformer)

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
suspend fun <STATE : Any, SIDE_EFFECT : Any> SimpleSyntax<STATE, SIDE_EFFECT>.reduce(
    reducer: IntentContext<STATE>.() -> STATE,
) {
    containerContext.reduce { current -> IntentContext(current).reducer() }
}

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
suspend fun <STATE : Any, SIDE_EFFECT : Any> SimpleSyntax<STATE, SIDE_EFFECT>.postSideEffect(sideEffect: SIDE_EFFECT) {
    containerContext.postSideEffect(sideEffect)
}
