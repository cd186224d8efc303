/*
 * Serializable pair of counts: sales leads and recorded mistakes.
 */
package app.model.dashboard

import java.io.Serializable

data class SalesLeadsAndMistakes(
    val salesLeadsCount: Int,
    val mistakesCount: Int
) : Serializable
