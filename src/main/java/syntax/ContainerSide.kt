/*
 * Wraps an Orbit ContainerContext, passing side effects and state reads straight through, and
 * hands reducers the current state wrapped in an IntentContext.
 */
package syntax

import org.orbitmvi.orbit.syntax.ContainerContext

class ContainerSide<S : Any, SE : Any>(
        private val containerContext: ContainerContext<S, SE>
) {
    suspend fun postSideEffect(sideEffect: SE) {
        containerContext.postSideEffect(sideEffect)
    }

    val state: S
        get() = containerContext.state

    suspend fun reduce(reducer: IntentContext<S>.() -> S) {
        containerContext.reduce { reducerState -> reducer(IntentContext(reducerState)) }
    }
}
