/*
 * Reads the contract-detail array passed to the contract items dialog back out of a navigation
 * Bundle. fromBundle requires the "contractDetailList" key and a non-null value, and turns each
 * parcelable element into ContractDetailDsm. Equality and hashing compare array contents, not
 * array identity.
 */
package ph.dranerex.tallano.dsm.impl.contracts.dialog

import android.os.Bundle
import androidx.navigation.NavArgs
import ph.dranerex.tallano.dsm.impl.data.entities.ContractDetailDsm

public data class ContractItemsDialogArgs(
  public val contractDetailList: Array<ContractDetailDsm>
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ContractItemsDialogArgs) return false

    return when {
      !contractDetailList.contentEquals(other.contractDetailList) -> false
      else -> true
    }
  }

  override fun hashCode(): Int {
    return contractDetailList.contentHashCode()
  }

  override fun toString(): String =
    "ContractItemsDialogFragmentArgs(contractDetailList=${contractDetailList.contentToString()})"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ContractItemsDialogArgs {
      // The class loader is set so the bundle can rebuild the app's own Parcelable classes when it
      // unmarshals them.
      bundle.classLoader = ContractItemsDialogArgs::class.java.classLoader
      val __contractDetailList : Array<ContractDetailDsm>?
      if (bundle.containsKey("contractDetailList")) {
        val __array = bundle.getParcelableArray("contractDetailList")
        if (__array != null) {
          // Each element is cast to ContractDetailDsm, so any element of another type throws
          // ClassCastException.
          __contractDetailList = Array(__array.size) { __array[it] as
              ContractDetailDsm }} else {
        	__contractDetailList = null
        }
      	} else {
      	  // A missing key fails here. A key that is present but holds null fails in the check
      	  // below.
      	  throw
              java.lang.IllegalArgumentException("Required argument \"contractDetailList\" is missing and does not have an android:defaultValue")
      	}
        if (__contractDetailList == null) {
          throw
              java.lang.IllegalArgumentException("Argument \"contractDetailList\" is marked as non-null but was passed a null value.")
        }
        return ContractItemsDialogArgs(__contractDetailList)
    }
  }
}
