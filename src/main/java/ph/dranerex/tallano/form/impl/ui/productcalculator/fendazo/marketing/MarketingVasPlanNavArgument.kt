package ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.marketing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Navigation argument for the marketing VAS plan screen.
 */
@Parcelize
data class MarketingVasPlanNavArgument(
    val sessionId: String,
    val typeCode: String,
) : Parcelable
