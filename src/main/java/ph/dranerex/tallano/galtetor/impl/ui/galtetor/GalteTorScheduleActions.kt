/*
 * Builds navigation directions for the schedule screens. The companion factories wrap either a
 * date string or a schedule in a private NavDirections class. Each class fixes the destination
 * through its action id and builds a new arguments Bundle every time that property is read.
 */
package ph.dranerex.tallano.galtetor.impl.ui.galtetor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ph.dranerex.tallano.galtetor.api.data.presentation.GalteTorSchedule
import ph.dranerex.tallano.galtetor.impl.R

internal class GalteTorScheduleActions {

    companion object {
        fun toCreateSchedule(selectedDate: String): NavDirections = ToCreatePosSchedule(selectedDate)

        fun toUpdateSchedule(schedule: GalteTorSchedule): NavDirections = ToUpdatePosSchedule(schedule)
    }

    private data class ToUpdatePosSchedule(
        val schedule: GalteTorSchedule
    ) : NavDirections {
        override val actionId: Int = R.id.ToUpdatePosSchedule

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The schedule is stored as Parcelable when possible, otherwise as Serializable.
                if (Parcelable::class.java.isAssignableFrom(GalteTorSchedule::class.java)) {
                    result.putParcelable("schedule", schedule as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(GalteTorSchedule::class.java)) {
                    result.putSerializable("schedule", schedule as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        GalteTorSchedule::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    private data class ToCreatePosSchedule(
        val selectedDate: String
    ) : NavDirections {
        override val actionId: Int = R.id.ToCreatePosSchedule

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The date is passed on as the raw string given to toCreateSchedule. It is not
                // parsed or checked here.
                result.putString("selectedDate", selectedDate)
                return result
            }
    }
}
