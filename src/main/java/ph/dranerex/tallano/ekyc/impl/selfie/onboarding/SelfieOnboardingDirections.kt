/*
 * Builds the navigation action from onboarding to selfie auto-capture. The companion factory wraps
 * a FaceAutoCaptureConfiguration and a SelfieAutoCaptureNavArgument in a private NavDirections,
 * and that object builds its arguments Bundle each time it is read. Each value is stored under the
 * key "configuration" or "selfieNavArg", as a Parcelable when its class implements Parcelable and
 * as a Serializable otherwise.
 */
package ph.dranerex.tallano.ekyc.impl.selfie.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bribetra.dot.face.autocapture.FaceAutoCaptureConfiguration
import java.io.Serializable
import ph.dranerex.tallano.ekyc.impl.selfie.autocapture.SelfieAutoCaptureNavArgument
import res.NavActionIds

class SelfieOnboardingDirections {

    private data class ToSelfieAutoCapture(
        val configuration: FaceAutoCaptureConfiguration,
        val selfieNavArg: SelfieAutoCaptureNavArgument
    ) : NavDirections {

        /**
         * The action ID comes from the shared NavActionIds table, and navigation uses it to select
         * the auto-capture destination.
         */
        override val actionId: Int = NavActionIds.actionToSelfieAutoCapture

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every access, so each caller receives a separate
                // instance.
                val result = Bundle()
                // Parcelable is checked before Serializable, so a type that implements both is
                // stored with putParcelable, while a type that implements neither throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(FaceAutoCaptureConfiguration::class.java)) {
                    result.putParcelable("configuration", configuration as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FaceAutoCaptureConfiguration::class.java)) {
                    result.putSerializable("configuration", configuration as Serializable)
                } else {
                    throw UnsupportedOperationException(FaceAutoCaptureConfiguration::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(SelfieAutoCaptureNavArgument::class.java)) {
                    result.putParcelable("selfieNavArg", selfieNavArg as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SelfieAutoCaptureNavArgument::class.java)) {
                    result.putSerializable("selfieNavArg", selfieNavArg as Serializable)
                } else {
                    throw UnsupportedOperationException(SelfieAutoCaptureNavArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {

        /**
         * Returns the action typed as NavDirections, so callers never see the private data class.
         */
        fun toSelfieAutoCapture(
            configuration: FaceAutoCaptureConfiguration,
            selfieNavArg: SelfieAutoCaptureNavArgument
        ): NavDirections = ToSelfieAutoCapture(configuration, selfieNavArg)
    }
}
