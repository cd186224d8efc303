/*
 * Parcelable pair of a session id and its sessionTimeout, a LocalDateTime that carries no time
 * zone.
 */
package ph.dranerex.tallano.otp.ui.option

import android.os.Parcelable
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerificationOptionArgument(
    val sessionId: String,
    val sessionTimeout: LocalDateTime,
) : Parcelable
