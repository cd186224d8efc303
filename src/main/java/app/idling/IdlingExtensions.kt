package app.idling

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/** Runs [block], notifying the idling resource before and after it when [shouldIdle] is set. */
suspend fun <STATE : Any, SIDE_EFFECT : Any> SimpleSyntax<STATE, SIDE_EFFECT>.withIdling(
  shouldIdle: Boolean,
  block: suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit,
) {
  // The same flag guards both calls, so decrement never runs without a matching increment.
  if (shouldIdle) {
    containerContext.idlingRegistry.increment()
  }
  block()
  if (shouldIdle) {
    containerContext.idlingRegistry.decrement()
  }
}
