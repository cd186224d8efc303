/*
 * Returns one shared CameraFrame built from zero and empty arrays.
 */
package app.compose.lambda

object EmptyNode {
    private val EMPTY = CameraFrame(0, LongArray(0), arrayOf())
    fun empty(): CameraFrame = EMPTY
}
