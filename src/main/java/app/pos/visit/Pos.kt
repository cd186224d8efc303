/*
 * Pairs a code with a name; both are required and non-null.
 */
package app.pos.visit

data class Pos(
    val code: String,
    val name: String
)
