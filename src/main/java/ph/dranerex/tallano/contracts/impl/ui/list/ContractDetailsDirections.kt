/*
 * Builds the navigation request that opens one contract's details. The companion factory wraps a
 * contract id in a private action. That action takes its action id from ViewIds and carries the id
 * in its argument bundle under the key "contractId".
 */
package ph.dranerex.tallano.contracts.impl.ui.list

import android.os.Bundle
import androidx.navigation.NavDirections
import navgraph.ViewIds

internal class ContractDetailsDirections private constructor() {
    companion object {
        fun toContractDetails(contractId: String): NavDirections {
            return ToContractDetailsAction(contractId)
        }
    }

    private class ToContractDetailsAction(private val contractId: String) : NavDirections {
        override val actionId: Int = ViewIds.toContractDetails

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so changing a returned bundle never alters
                // the stored contract id.
                val __outBundle = Bundle()
                __outBundle.putString("contractId", this.contractId)
                return __outBundle
            }

        /**
         * Two actions are equal only when their contract ids match, which agrees with hashCode
         * using the id alone.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToContractDetailsAction) return false

            if (contractId != other.contractId) return false

            return true
        }

        override fun hashCode(): Int {
            return contractId.hashCode()
        }

        override fun toString(): String {
            return "ToContractDetails(contractId=${contractId})"
        }
    }
}
