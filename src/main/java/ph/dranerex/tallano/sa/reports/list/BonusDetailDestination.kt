/*
 * Builds the navigation action from the bonus list to the bonus detail screen. create wraps a
 * BonusReport in a private NavDirections whose action id is DimenRefs.actionBonusDetail. Its
 * arguments Bundle is rebuilt on each read and stores the report under the key
 * bonusDetailArgument, which the detail fragment reads back.
 */
package ph.dranerex.tallano.sa.reports.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.res.primary.DimenRefs
import java.io.Serializable
import ph.dranerex.tallano.sa.data.entities.reports.BonusReport

class BonusDetailDestination {
    companion object {
        fun create(
            bonusDetailArgument: BonusReport
        ): NavDirections {
            return DestinationBonusDetail(bonusDetailArgument)
        }
    }
}

private class DestinationBonusDetail(
    private val bonusDetailArgument: BonusReport
) : NavDirections {
    override val actionId: Int = DimenRefs.actionBonusDetail

    override val arguments: Bundle get() {
        val result = Bundle()
        // Picks the Bundle method from BonusReport's class at runtime, checking Parcelable first
        // and then Serializable. A type with neither throws only when arguments is read, not when
        // create is called.
        if (Parcelable::class.java.isAssignableFrom(BonusReport::class.java)) {
            result.putParcelable("bonusDetailArgument", this.bonusDetailArgument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BonusReport::class.java)) {
            result.putSerializable("bonusDetailArgument", this.bonusDetailArgument as Serializable)
        } else {
            throw UnsupportedOperationException(
                "${BonusReport::class.java.name} must implement "
                        + "Parcelable or Serializable or must be an Enum."
            )
        }

        return result
    }

    /**
     * Two destinations are equal when their reports are equal, which matches hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DestinationBonusDetail) return false
        if (bonusDetailArgument != other.bonusDetailArgument) return false
        return true
    }

    override fun hashCode(): Int {
        return bonusDetailArgument.hashCode()
    }

    override fun toString(): String {
        return "DestinationBonusDetail(bonusDetailArgument=$bonusDetailArgument)"
    }
}
