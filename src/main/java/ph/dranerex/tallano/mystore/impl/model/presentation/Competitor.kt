/*
 * Describes a competitor with an optional code, a name and records grouped by application type,
 * all parcelable so they can travel in Android bundles. Each record's ApplicationType carries a
 * string resource id for its label, while counts and price may be null.
 */
package ph.dranerex.tallano.mystore.impl.model.presentation

import android.os.Parcelable
import androidx.annotation.StringRes
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import resources.R

@Parcelize
data class Competitor(
    val code: String?,
    val name: String,
    val competitorRecords: List<CompetitorRecord>
) : Parcelable {
    @Parcelize
    data class CompetitorRecord(
        val applicationType: ApplicationType,
        val applicationCount: Int?,
        val rejectedByHc: Int?,
        val goodsPrice: BigDecimal?
    ) : Parcelable {
        enum class ApplicationType(@StringRes val stringResource: Int) {
            Signed(R.string.market_share_form_signed_competitor),
            Rejected(R.string.market_share_form_rejected_competitor),
            Cancelled(R.string.market_share_form_cancelled_competitor)
        }
    }
}
