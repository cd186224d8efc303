/*
 * An IllegalStateException subtype that only passes its message to the parent.
 */
package ui.state

class StateException(message: String) : IllegalStateException(message)
