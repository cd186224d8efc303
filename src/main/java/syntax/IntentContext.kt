/*
 * Immutable holder of the state a reducer receives, with data-class equality.
 */
package syntax

data class IntentContext<STATE : Any>(
        val state: STATE
)
