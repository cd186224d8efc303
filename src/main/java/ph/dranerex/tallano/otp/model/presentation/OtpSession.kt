/*
 * Groups an OtpOption with the otpValidity and sessionTimeout times, both zone-less LocalDateTime
 * values, and parcelizes them together with the nested option.
 */
package ph.dranerex.tallano.otp.model.presentation

import android.os.Parcelable
import java.io.Serializable
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtpSession(
    val otpOption: OtpOption,
    val otpValidity: LocalDateTime,
    val sessionTimeout: LocalDateTime,
) : Serializable, Parcelable
