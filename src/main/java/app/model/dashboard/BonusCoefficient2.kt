/*
 * Immutable, serializable set of bonus rate values: eight separate rates plus a final rate, all
 * non-null Doubles.
 */
package app.model.dashboard

import java.io.Serializable

data class BonusCoefficient2(
    val rateS: Double,
    val rateP: Double,
    val rateM: Double,
    val rateRPos: Double,
    val rateRCl: Double,
    val rateQ: Double,
    val rateC: Double,
    val rateX: Double,
    val rateFinal: Double
) : Serializable {

    /**
     * The text is labelled "DsmBonusCoefficient", not the class name, so logs show that label.
     */
    override fun toString(): String {
        return "DsmBonusCoefficient(rateS=$rateS, rateP=$rateP, rateM=$rateM, rateRPos=$rateRPos" +
            ", rateRCl=$rateRCl, rateQ=$rateQ, rateC=$rateC, rateX=$rateX, rateFinal=$rateFinal)"
    }
}
