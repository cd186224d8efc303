/*
 * Builds the navigation action that opens the destination with id
 * NavActionIds.toSelfieAutoCapture, carrying a face auto-capture configuration and a selfie
 * argument. Callers use Factory.create, which returns the private action class typed as
 * NavDirections. The navigation component then reads actionId and arguments from it. Each read of
 * arguments packs both values into a new Bundle, and equality over those two values makes actions
 * built from equal inputs compare equal.
 */
package ph.dranerex.tallano.ekyc.impl.selfie.preview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bribetra.dot.face.autocapture.FaceAutoCaptureConfiguration
import java.io.Serializable
import navigation.NavActionIds
import ph.dranerex.tallano.ekyc.impl.selfie.autocapture.SelfieAutoCaptureNavArgument

class SelfieAutoCaptureNavigation {
    companion object Factory {
        /**
         * This is the only way to get an action, since ToSelfieAutoCaptureAction is private to
         * this class.
         */
        fun create(
            configuration: FaceAutoCaptureConfiguration,
            selfieNavArg: SelfieAutoCaptureNavArgument,
        ): NavDirections =
            ToSelfieAutoCaptureAction(
                configuration,
                selfieNavArg
            )
    }

    private class ToSelfieAutoCaptureAction(
        private val configuration: FaceAutoCaptureConfiguration,
        private val selfieNavArg: SelfieAutoCaptureNavArgument,
    ) : NavDirections {
        override val actionId: Int = NavActionIds.toSelfieAutoCapture

        /**
         * A computed getter, so each read builds a new Bundle, and changes made to one returned
         * Bundle do not reach later reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // The check runs on the declared class, not on the runtime object, and Parcelable is
            // tried first, so a type implementing both interfaces is stored with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(FaceAutoCaptureConfiguration::class.java)) {
                result.putParcelable("configuration", configuration as Parcelable)
            } else {
                // With neither interface, the exception is thrown each time arguments is read, not
                // when the action is created.
                if (!Serializable::class.java.isAssignableFrom(FaceAutoCaptureConfiguration::class.java)) {
                    throw UnsupportedOperationException(
                        FaceAutoCaptureConfiguration::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable("configuration", configuration as Serializable)
            }
            // Uses the same Parcelable-first order as for configuration, under the key
            // "selfieNavArg".
            if (Parcelable::class.java.isAssignableFrom(SelfieAutoCaptureNavArgument::class.java)) {
                result.putParcelable("selfieNavArg", selfieNavArg as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(SelfieAutoCaptureNavArgument::class.java)) {
                    throw UnsupportedOperationException(
                        SelfieAutoCaptureNavArgument::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable("selfieNavArg", selfieNavArg as Serializable)
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing javaClass also rejects null, because null?.javaClass is null and never
            // equals a real class.
            if (other?.javaClass != javaClass) return false

            other as ToSelfieAutoCaptureAction

            if (configuration != other.configuration) return false
            if (selfieNavArg != other.selfieNavArg) return false

            return true
        }

        override fun hashCode(): Int {
            var result = configuration.hashCode()
            // Combines both hashes the same way equals compares them; for example, hashes 2 and 5
            // give 31*2+5 = 67.
            result = 31 * result + selfieNavArg.hashCode()
            return result
        }

        override fun toString(): String {
            return "ToSelfieAutoCapture(configuration=$configuration, selfieNavArg=$selfieNavArg)"
        }
    }
}
