/*
 * Carries a loan UUID and a passive liveness quality threshold between navigation destinations. It
 * writes both values to a Parcel and reads them back in the same order.
 */
package ph.dranerex.tallano.ekyc.impl.selfie.autocapture

import android.os.Parcel
import android.os.Parcelable

/**
 * Navigation argument for selfie auto-capture.
 *
 * @property loanUuid Loan UUID.
 * @property passiveLivenessQualityThreshold Passive liveness quality threshold.
 */
data class SelfieAutoCaptureNavArgument(
  val loanUuid: String,
  val passiveLivenessQualityThreshold: Double
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Parcel fields are positional, so this order (string, then double) must match the read order
    // in createFromParcel.
    dest.writeString(loanUuid)
    dest.writeDouble(passiveLivenessQualityThreshold)
  }

  companion object {

    @JvmField
    @Suppress("unused")
    val CREATOR: Parcelable.Creator<SelfieAutoCaptureNavArgument> =
      object : Parcelable.Creator<SelfieAutoCaptureNavArgument> {

        override fun createFromParcel(parcel: Parcel): SelfieAutoCaptureNavArgument {
          // The !! throws if the parcel holds a null string. writeToParcel always writes the
          // non-null loanUuid.
          return SelfieAutoCaptureNavArgument(
            loanUuid = parcel.readString()!!,
            passiveLivenessQualityThreshold = parcel.readDouble()
          )
        }

        override fun newArray(size: Int): Array<SelfieAutoCaptureNavArgument?> {
          return arrayOfNulls(size)
        }
      }
  }
}
