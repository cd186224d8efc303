/*
 * Rebuilds the fragment's arguments from a Bundle and requires a non-null contractDetail entry. It
 * throws IllegalArgumentException when the key is missing or its value is null, and
 * UnsupportedOperationException when the type cannot be stored in a Bundle.
 */
package ph.dranerex.tallano.dsm.impl.contracts.update

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ph.dranerex.tallano.dsm.impl.data.entities.ContractDetailDsm

data class UpdateContractFragmentArgs(
  val contractDetail: ContractDetailDsm
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UpdateContractFragmentArgs {
      // The class loader must be set before the read, so that the bundle can unpack
      // ContractDetailDsm.
      bundle.setClassLoader(UpdateContractFragmentArgs::class.java.classLoader)
      var _contractDetail : ContractDetailDsm? = null
      if (bundle.containsKey("contractDetail")) {
        // Only Parcelable or Serializable classes are read from the Bundle.
        if (Parcelable::class.java.isAssignableFrom(ContractDetailDsm::class.java) || Serializable::class.java.isAssignableFrom(ContractDetailDsm::class.java)) {
          _contractDetail = bundle.get("contractDetail") as ContractDetailDsm?
          if (_contractDetail == null) {
            throw IllegalArgumentException("Argument \"contractDetail\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(ContractDetailDsm::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contractDetail\" is missing and does not have an android:defaultValue")
      }
      return UpdateContractFragmentArgs(_contractDetail)
    }
  }
}
