/*
 * Holds a label and a description as Int string resource ids, which the help adapter resolves.
 */
package app.help

data class Help(
    val label: Int,
    val description: Int,
)
