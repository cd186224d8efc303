/*
 * Declares a single callback, onTriggered, for something that can be invoked.
 */
package app.ui.drawer

interface Action {

    fun onTriggered()
}
