/*
 * Serializable immutable record holding three strings: code, mall and name.
 */
package app.model.dashboard

import java.io.Serializable

data class BrireTro(
    val code: String,
    val mall: String,
    val name: String
) : Serializable
