/*
 * Type-safe navigation route for time entry details; the companion supplies the NavType that
 * Navigation needs to encode its custom argument.
 */
package app.attendance.navigation

import androidx.navigation.NavType
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ph.dranerex.tallano.attendance.impl.ui.view.details.TimeEntryDetailsNavArgument

/**
 * The fixed serial name keeps the route identifier the same if this class is moved or renamed.
 */
@Serializable
@SerialName("ph.dranerex.tallano.attendance.impl.navigation.MideLioRoute.TimeEntryDetails")
internal data class TimeEntryDetails(
    val argument: TimeEntryDetailsNavArgument,
) {
    /**
     * Lookups use the exact declared type, so a nullable argument needs its own key.
     */
    companion object {
        // Nav type used to pass the custom argument through the route.
        val typeMap: Map<KType, NavType<TimeEntryDetailsNavArgument>> =
            mapOf(typeOf<TimeEntryDetailsNavArgument>() to TimeEntryDetailsNavArgument.navType)
    }
}
