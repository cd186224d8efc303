package ph.dranerex.tallano.galtetor.impl.ui.galtetor.update

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ph.dranerex.tallano.galtetor.api.data.presentation.GalteTorSchedule

data class UpdateScheduleFragmentArgs(
    val schedule: GalteTorSchedule
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdateScheduleFragmentArgs {
            bundle.classLoader = UpdateScheduleFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("schedule")) throw IllegalArgumentException("Required argument \"schedule\" is missing and does not have an android:defaultValue")
            // Fails with UnsupportedOperationException unless GalteTorSchedule is Parcelable or
            // Serializable. The cast is to a nullable type, so a stored null reaches the elvis
            // below instead of throwing ClassCastException.
            val schedule = if (!Parcelable::class.java.isAssignableFrom(GalteTorSchedule::class.java) && !Serializable::class.java.isAssignableFrom(GalteTorSchedule::class.java)) throw UnsupportedOperationException("${GalteTorSchedule::class.java.name} must implement Parcelable or Serializable or must be an Enum.") else bundle.get("schedule") as GalteTorSchedule?
                ?: throw IllegalArgumentException("Argument \"schedule\" is marked as non-null but was passed a null value.")
            return UpdateScheduleFragmentArgs(schedule)
        }
    }
}
