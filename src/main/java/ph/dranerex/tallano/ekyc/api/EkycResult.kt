/*
 * Models the parcelable eKYC results, such as an identity card with a nullable expiry date and
 * value plus its ids and file, or a selfie that carries no data.
 */
package ph.dranerex.tallano.ekyc.api

import android.os.Parcelable
import java.io.File
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

sealed interface EkycResult : Parcelable {

    @Parcelize
    data class IdentityCard(
        val expirationDate: LocalDate?,
        val value: String?,
        val dmsUuid: String,
        val fileId: String,
        val file: File
    ) : EkycResult

    @Parcelize
    data object Selfie : EkycResult

}
