package ph.dranerex.tallano.ekyc.impl.selfie.autocapture

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.bribetra.dot.face.autocapture.FaceAutoCaptureConfiguration
import java.io.Serializable

/**
 * Navigation arguments of the selfie auto-capture fragment.
 *
 * @property configuration Face auto-capture configuration.
 * @property selfieNavArg Selfie navigation argument.
 */
internal data class SelfieAutoCaptureFragmentArgs(
  val configuration: FaceAutoCaptureConfiguration,
  val selfieNavArg: SelfieAutoCaptureNavArgument
) : NavArgs {

  companion object {

    /**
     * Reads navigation arguments from a [Bundle].
     *
     * @param bundle Bundle holding the arguments.
     * @return Navigation arguments read from [bundle].
     * @throws IllegalArgumentException If an argument is missing or null.
     * @throws UnsupportedOperationException If an argument type implements neither [Parcelable] nor [Serializable].
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelfieAutoCaptureFragmentArgs {
      // Parcelable classes from this module need this class loader to be unmarshalled.
      bundle.classLoader = SelfieAutoCaptureFragmentArgs::class.java.classLoader
      val configuration: FaceAutoCaptureConfiguration?
      if (!bundle.containsKey("configuration")) {
        throw IllegalArgumentException("Required argument \"configuration\" is missing and does not have an android:defaultValue")
      } else {
        // A key that is absent and a key holding null fail with different messages.
        configuration = if (Parcelable::class.java.isAssignableFrom(FaceAutoCaptureConfiguration::class.java)
            || Serializable::class.java.isAssignableFrom(FaceAutoCaptureConfiguration::class.java)) {
          // The cast is nullable so a stored null reaches the null check below. A value of another
          // type throws ClassCastException instead.
          bundle.get("configuration") as FaceAutoCaptureConfiguration?
        } else {
          throw UnsupportedOperationException(FaceAutoCaptureConfiguration::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (configuration == null) {
          throw IllegalArgumentException("Argument \"configuration\" is marked as non-null but was passed a null value.")
        }
      }
      val selfieNavArg: SelfieAutoCaptureNavArgument?
      if (!bundle.containsKey("selfieNavArg")) {
        throw IllegalArgumentException("Required argument \"selfieNavArg\" is missing and does not have an android:defaultValue")
      } else {
        // This is read in the same way as configuration. Both keys must be present and non-null.
        selfieNavArg = if (Parcelable::class.java.isAssignableFrom(SelfieAutoCaptureNavArgument::class.java)
            || Serializable::class.java.isAssignableFrom(SelfieAutoCaptureNavArgument::class.java)) {
          bundle.get("selfieNavArg") as SelfieAutoCaptureNavArgument?
        } else {
          throw UnsupportedOperationException(SelfieAutoCaptureNavArgument::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (selfieNavArg == null) {
          throw IllegalArgumentException("Argument \"selfieNavArg\" is marked as non-null but was passed a null value.")
        }
      }
      // Both values are known to be non-null at this point.
      return SelfieAutoCaptureFragmentArgs(configuration, selfieNavArg)
    }
  }
}
