/*
 * Serializable record of a nullable level, integer progress and maximum, and a remaining amount.
 */
package app.model.dashboard

import java.io.Serializable

data class Productivity(
    val productivityLevel: String?,
    val productivityProgress: Int,
    val productivityMax: Int,
    val amountToNextLevel: Double
) : Serializable
