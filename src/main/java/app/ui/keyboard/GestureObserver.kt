/*
 * Receives gesture callbacks; press, move and release each carry a Long position.
 */
package app.ui.keyboard

interface GestureObserver {
    fun onComplete()

    fun onStart()

    fun onPress(position: Long)

    fun onMove(position: Long)

    fun onRelease(position: Long)

    fun onCancel()
}
