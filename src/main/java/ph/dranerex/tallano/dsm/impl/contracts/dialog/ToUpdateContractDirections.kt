/*
 * Builds the navigation action to the update-contract screen for one contract detail. The private
 * action stores that detail in its arguments bundle as a Parcelable or a Serializable, whichever
 * ContractDetailDsm implements. Equality and hashing come from the detail itself.
 */
package ph.dranerex.tallano.dsm.impl.contracts.dialog

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavDirections
import ph.dranerex.tallano.dsm.impl.data.entities.ContractDetailDsm
import resources.R

class ToUpdateContractDirections {
  private data class ToUpdateContractAction(
    val contractDetail: ContractDetailDsm
  ) : NavDirections {
    override val actionId: Int = R.id.toUpdateContract

    override val arguments: Bundle get() {
      val result = Bundle()
      // The argument is stored as whichever of Parcelable or Serializable its type supports
      if (Parcelable::class.java.isAssignableFrom(ContractDetailDsm::class.java)) {
        // Parcelable is checked first, so a type that implements both interfaces is stored as a
        // Parcelable.
        result.putParcelable("contractDetail", this.contractDetail as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ContractDetailDsm::class.java)) {
        result.putSerializable("contractDetail", this.contractDetail as Serializable)
      } else {
        // If neither interface is implemented, the exception is thrown when the arguments are
        // read, not when the action is created.
        throw UnsupportedOperationException(ContractDetailDsm::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ToUpdateContractAction) return false

      return when {
        contractDetail != other.contractDetail -> false
        else -> true
      }
    }

    override fun hashCode(): Int {
      // The hash comes from the detail, matching equals, which compares the details.
      return contractDetail.hashCode()
    }

    override fun toString(): String = "ToUpdateContract(contractDetail=$contractDetail)"
  }

  companion object {
    public fun toUpdateContract(contractDetail: ContractDetailDsm): NavDirections =
        ToUpdateContractAction(contractDetail)
  }
}
