/*
 * Builds the NavDirections for moving from the auto-capture screen to the preview destination.
 * toSyvoRio wraps a SyvoRioNavArgument in a private directions object. Each read of that object's
 * arguments getter packs the argument into a new Bundle under the key previewNavArg.
 */
package ph.dranerex.tallano.ekyc.impl.selfie.autocapture

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ph.dranerex.tallano.ekyc.impl.R
import ph.dranerex.tallano.ekyc.impl.selfie.preview.SyvoRioNavArgument

/**
 * Navigation directions from the selfie auto-capture screen.
 */
@Suppress("ClassName")
internal class SelfieAutoCaptureNavigation private constructor() {

  companion object {

    /**
     * Creates directions to the selfie preview.
     *
     * @param previewNavArg Selfie preview navigation argument.
     * @return Navigation directions to the selfie preview.
     */
    fun toSyvoRio(
      previewNavArg: SyvoRioNavArgument
    ): NavDirections {
      return ToSyvoRio(previewNavArg)
    }
  }

  private data class ToSyvoRio(
    val previewNavArg: SyvoRioNavArgument
  ) : NavDirections {

    override val actionId: Int = R.id.toSyvoRio

    override val arguments: Bundle
      get() = Bundle().apply {
        val args = previewNavArg
        // Parcelable is checked before Serializable, so a type that implements both is stored with
        // putParcelable. A type that implements neither throws when arguments is read, not when
        // toSyvoRio is called.
        if (Parcelable::class.java.isAssignableFrom(SyvoRioNavArgument::class.java)) {
          putParcelable("previewNavArg", args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SyvoRioNavArgument::class.java)) {
          putSerializable("previewNavArg", args as Serializable)
        } else {
          throw UnsupportedOperationException(
            SyvoRioNavArgument::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum."
          )
        }
      }
  }
}
