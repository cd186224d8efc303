/*
 * Builds a navigation action toward the application details destination that carries one
 * ApplicationInfoArgument. Callers get it only through the companion factory as NavDirections, and
 * each read of arguments builds a new Bundle under the key "applicationInfo".
 */
package ph.dranerex.tallano.form.impl.ui.newapplication.searchclaimcode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation.formargs.IdRes
import java.io.Serializable
import ph.dranerex.tallano.form.impl.model.presentation.ApplicationInfoArgument

class ToApplicationDetailsDirections {
  private data class ToApplicationDetails(
    val applicationInfo: ApplicationInfoArgument,
  ) : NavDirections {
    override val actionId: Int = IdRes.toApplicationDetails

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ApplicationInfoArgument::class.java)) {
          result.putParcelable("applicationInfo", this.applicationInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ApplicationInfoArgument::class.java)) {
          result.putSerializable("applicationInfo", this.applicationInfo as Serializable)
        } else {
          // This is thrown when arguments is read, not when the action is created.
          throw UnsupportedOperationException(ApplicationInfoArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun actionToApplicationDetails(applicationInfo: ApplicationInfoArgument): NavDirections
        = ToApplicationDetails(applicationInfo)
  }
}
