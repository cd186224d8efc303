/*
 * Converts BigDecimal values to and from JSON strings for Moshi, so decimal digits are not rounded
 * through floating point.
 */
package ph.dranerex.tallano.network.adapter.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.BigDecimal

object BigDecimalAdapter {
    /**
     * Malformed text makes toBigDecimal throw NumberFormatException.
     */
    @FromJson
    fun fromJson(string: String): BigDecimal = string.toBigDecimal()

    /**
     * Engineering notation can add an exponent that is a multiple of three, so a value may be
     * written in a different form from the one that was read.
     */
    @ToJson
    fun toJson(value: BigDecimal): String =
        value.toEngineeringString()
}
