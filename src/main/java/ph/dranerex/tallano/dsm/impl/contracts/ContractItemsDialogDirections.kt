/*
 * Builds the navigation action that opens the contract items dialog with an array of contract
 * details. The companion factory wraps the array in a private NavDirections, and that action's
 * arguments bundle stores the array under the key that ContractItemsDialogArgs.fromBundle reads
 * back.
 */
package ph.dranerex.tallano.dsm.impl.contracts

import android.os.Bundle
import androidx.navigation.NavDirections
import ph.dranerex.tallano.dsm.impl.data.entities.ContractDetailDsm
import resources.R

class ContractItemsDialogDirections {
  private data class ToContractItemsDialogAction(
    val contractDetailList: Array<ContractDetailDsm>
  ) : NavDirections {
    override val actionId: Int = R.id.toContractItemsDialog

    /**
     * A new Bundle is built on every read. The key string must match the one in
     * ContractItemsDialogArgs.fromBundle, or that method throws because the argument is missing.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putParcelableArray("contractDetailList", this.contractDetailList)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ToContractItemsDialogAction) return false

      return when {
        contractDetailList != other.contractDetailList -> false
        else -> true
      }
    }

    override fun hashCode(): Int {
      return contractDetailList.contentHashCode()
    }

    override fun toString(): String =
        "ToContractItemsDialog(contractDetailList=${contractDetailList.contentToString()})"
  }

  companion object {
    public fun toContractItemsDialog(contractDetailList: Array<ContractDetailDsm>): NavDirections
        = ToContractItemsDialogAction(contractDetailList)
  }
}
