/*
 * Rebuilds the create-schedule screen's navigation argument from a Bundle. It requires a non-null
 * selectedDate string, and a missing key or a stored null raises IllegalArgumentException.
 */
package ph.dranerex.tallano.galtetor.impl.ui.galtetor.create

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateScheduleFragmentArgs(
    val selectedDate: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateScheduleFragmentArgs {
            bundle.classLoader = CreateScheduleFragmentArgs::class.java.classLoader
            // The key is checked before the value is read, so an absent key and a key holding null
            // give different error messages.
            if (!bundle.containsKey("selectedDate")) throw IllegalArgumentException("Required argument \"selectedDate\" is missing and does not have an android:defaultValue")
            val selectedDate = bundle.getString("selectedDate")
                ?: throw IllegalArgumentException("Argument \"selectedDate\" is marked as non-null but was passed a null value.")
            return CreateScheduleFragmentArgs(selectedDate)
        }
    }
}
