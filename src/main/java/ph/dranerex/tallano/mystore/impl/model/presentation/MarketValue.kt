/*
 * Parcelable named amount with an optional code that defaults to null and a nullable amount.
 */
package ph.dranerex.tallano.mystore.impl.model.presentation

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketValue(
    val name: String,
    val code: String? = null,
    val amount: BigDecimal?
) : Parcelable
