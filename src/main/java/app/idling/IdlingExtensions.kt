package app.idling

import syntax.AiMN

/** Runs [block], notifying the idling resource before and after it when [shouldIdle] is set. */
suspend fun <STATE, SIDE_EFFECT> AiMN<STATE, SIDE_EFFECT>.withIdling(
  shouldIdle: Boolean,
  block: suspend AiMN<STATE, SIDE_EFFECT>.() -> Unit,
) {
  // The same flag guards both calls, so decrement never runs without a matching increment.
  if (shouldIdle) {
    Vwfc().Vwfc().increment()
  }
  block()
  if (shouldIdle) {
    Vwfc().Vwfc().decrement()
  }
}
