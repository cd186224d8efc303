/*
 * Holds nine nullable Double rates read by the generated Moshi adapter; any key missing from the
 * JSON stays null.
 */
package ph.dranerex.tallano.dashboard.data.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BonusCoefficient(
    val rateS: Double?,
    val rateP: Double?,
    val rateM: Double?,
    val rateRPos: Double?,
    val rateRCl: Double?,
    val rateQ: Double?,
    val rateC: Double?,
    val rateX: Double?,
    val rateFinal: Double?
)
