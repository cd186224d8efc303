/*
 * Carries a loan id, two selfie files, three scores and the face auto-capture configuration
 * between screens as a Parcelable. writeToParcel and CREATOR must handle the fields in the same
 * order and with the same types. Swapping any two of the three doubles in only one of them would
 * silently assign the wrong values.
 */
package ph.dranerex.tallano.ekyc.impl.selfie.preview

import android.os.Parcel
import android.os.Parcelable
import com.bribetra.dot.face.autocapture.FaceAutoCaptureConfiguration
import java.io.File

internal data class SyvoRioNavArgument(
    val loanUuid: String,
    val originalSelfieFile: File,
    val fullFrontalSelfieFile: File,
    val confidence: Double,
    /**
     * Passive liveness score.
     */
    val passiveLivenessScore: Double,
    val passiveLivenessQualityThreshold: Double,
    val faceAutoCaptureConfiguration: FaceAutoCaptureConfiguration,
) : Parcelable {

    internal companion object CREATOR : Parcelable.Creator<SyvoRioNavArgument> {
        override fun createFromParcel(parcel: Parcel): SyvoRioNavArgument {
            return SyvoRioNavArgument(
                parcel.readString()!!,
                parcel.readSerializable() as File,
                parcel.readSerializable() as File,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readSerializable() as FaceAutoCaptureConfiguration
            )
        }

        override fun newArray(size: Int): Array<SyvoRioNavArgument?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because the contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(loanUuid)
        dest.writeSerializable(originalSelfieFile)
        dest.writeSerializable(fullFrontalSelfieFile)
        dest.writeDouble(confidence)
        dest.writeDouble(passiveLivenessScore)
        dest.writeDouble(passiveLivenessQualityThreshold)
        // Only compiles if FaceAutoCaptureConfiguration is Serializable, and it writes that
        // object's whole serialized graph into the parcel.
        dest.writeSerializable(faceAutoCaptureConfiguration)
    }
}
