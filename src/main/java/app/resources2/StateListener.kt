/*
 * Callback interface for toggle, finish and cancel events, where onToggle takes a finish flag.
 */
package app.resources2

interface StateListener {

    fun onToggle(finish: Boolean)

    fun onFinish()

    fun onCancel()
}
