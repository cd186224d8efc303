/*
 * Names the four edges of a rectangle.
 */
package app.camera3

enum class Side { Left, Right, Top, Bottom }
