/*
 * Parcelable pairing a session id with its OtpSession. writeToParcel and CREATOR must keep the
 * same field order: the string first, then the OtpSession.
 */
package ph.dranerex.tallano.login.impl.ui.otp.verification

import android.os.Parcel
import android.os.Parcelable
import ph.dranerex.tallano.otp.model.presentation.OtpSession

data class LoginVerifyOtpArgument(
    val sessionId: String,
    val otpSession: OtpSession
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(sessionId)
            writeParcelable(otpSession, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginVerifyOtpArgument> =
            object : Parcelable.Creator<LoginVerifyOtpArgument> {
                override fun createFromParcel(parcel: Parcel): LoginVerifyOtpArgument =
                    LoginVerifyOtpArgument(
                        parcel.readString()!!,
                        parcel.readParcelable(LoginVerifyOtpArgument::class.java.classLoader)!!
                    )

                override fun newArray(size: Int): Array<LoginVerifyOtpArgument?> = arrayOfNulls(size)
            }
    }
}
