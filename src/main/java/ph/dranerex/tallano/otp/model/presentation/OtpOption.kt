/*
 * Describes where an OTP is sent, as a sealed parcelable type with an Email and an Sms variant, so
 * a when over it is exhaustive. Each variant takes only a recipient. Its icon, image and title
 * resource ids default from OtpDefaults and CaptureEvent, but a caller can override them.
 */
package ph.dranerex.tallano.otp.model.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import resources.CaptureEvent
import resources.OtpDefaults

sealed interface OtpOption : Parcelable {

    val iconResId: Int

    val imageResId: Int

    val titleResId: Int

    val recipient: String

    @Parcelize
    data class Email(
        override val iconResId: Int = OtpDefaults.emailIconResId,
        override val imageResId: Int = OtpDefaults.emailImageResId,
        override val titleResId: Int = CaptureEvent.emailTitleResId,
        override val recipient: String,
    ) : OtpOption

    @Parcelize
    data class Sms(
        override val iconResId: Int = OtpDefaults.smsIconResId,
        override val imageResId: Int = OtpDefaults.smsImageResId,
        override val titleResId: Int = CaptureEvent.smsTitleResId,
        override val recipient: String,
    ) : OtpOption
}
