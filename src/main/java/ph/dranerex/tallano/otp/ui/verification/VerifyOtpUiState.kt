/*
 * Holds the verification screen's state and writes it to a Parcel by hand so it can be saved and
 * restored. writeToParcel and createFromParcel must handle the five fields in the same order,
 * since a Parcel stores no field names.
 */
package ph.dranerex.tallano.otp.ui.verification

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime

data class VerifyOtpUiState(
    val otpValidity: LocalDateTime,
    val isLoading: Boolean = false,
    val resendOtpState: ResendOtpState = ResendOtpState.Uninitialized,
    val errorMessage: String? = null,
    val isVerified : Boolean = false,
) : Parcelable {

    /**
     * Derived at construction, so each copy with a new resendOtpState recomputes it; it is never
     * parceled.
     */
    val isTimerFinished: Boolean = resendOtpState is ResendOtpState.TimerFinished

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(otpValidity)
        // Booleans are written as 1 or 0, and reading treats any nonzero int as true.
        dest.writeInt(if (isLoading) 1 else 0)
        dest.writeSerializable(resendOtpState)
        dest.writeString(errorMessage)
        dest.writeInt(if (isVerified) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VerifyOtpUiState> {
        override fun createFromParcel(parcel: Parcel): VerifyOtpUiState {
            return VerifyOtpUiState(
                otpValidity = parcel.readSerializable() as LocalDateTime,
                isLoading = parcel.readInt() != 0,
                resendOtpState = parcel.readSerializable() as ResendOtpState,
                errorMessage = parcel.readString(),
                isVerified = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<VerifyOtpUiState?> {
            return arrayOfNulls(size)
        }
    }
}
