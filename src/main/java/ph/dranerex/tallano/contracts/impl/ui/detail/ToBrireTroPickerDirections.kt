/*
 * Builds navigation directions to the BrireTro picker destination, carrying a ContractDetail as
 * its argument. The companion factory is the only way to obtain the private action class. That
 * class packs the detail into a Bundle under the key "contractDetail", and it compares and hashes
 * by that detail alone.
 */
package ph.dranerex.tallano.contracts.impl.ui.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ph.dranerex.tallano.contracts.impl.data.entities.ContractDetail
import resources.ViewIds
import java.io.Serializable

class ToBrireTroPickerDirections {
    companion object {
        fun toBrireTroPickerAction(contractDetail: ContractDetail): NavDirections {
            return ToBrireTroPickerAction(contractDetail)
        }
    }
    private class ToBrireTroPickerAction(private val contractDetail: ContractDetail) :
        NavDirections {
        override val actionId: Int = ViewIds.toBrireTroPicker

        /**
         * Each read of arguments builds a new Bundle.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tested first, so a type implementing both interfaces goes in as a
                // Parcelable. The check happens each time arguments is read, so an unsupported
                // type fails at that point, not when the action is built.
                if (Parcelable::class.java.isAssignableFrom(ContractDetail::class.java)) {
                    result.putParcelable("contractDetail", this.contractDetail as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ContractDetail::class.java)) {
                    result.putSerializable("contractDetail", this.contractDetail as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        ContractDetail::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                return result
            }

        /**
         * Two actions are equal when their contract details are equal, which matches hashCode
         * below.
         */
        override fun equals(`object`: Any?): Boolean {
            if (this === `object`) {
                return true
            }
            if (`object` !is ToBrireTroPickerAction) {
                return false
            }
            if (this.contractDetail != `object`.contractDetail) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return this.contractDetail.hashCode()
        }

        override fun toString(): String {
            return "ToBriretroPicker" + "(contractDetail=" + this.contractDetail + ")"
        }
    }
}
