/*
 * Type-safe navigation route that carries a TimeEntriesNavArgument, with a type map so Navigation
 * can serialize that custom argument.
 */
package app.attendance.navigation

import androidx.navigation.NavType
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ph.dranerex.tallano.attendance.api.navigation.view.entries.TimeEntriesNavArgument

/**
 * The explicit serial name, not the Kotlin class path, becomes the route identifier.
 */
@Serializable
@SerialName("ph.dranerex.tallano.attendance.impl.navigation.MideLioRoute.TimeEntries")
internal data class TimeEntries(
    val argument: TimeEntriesNavArgument,
) {
    /**
     * The typeOf key must match the property's exact declared type, nullability included.
     */
    companion object {
        // Nav type used to pass the custom argument through the route.
        val typeMap: Map<KType, NavType<TimeEntriesNavArgument>> =
            mapOf(typeOf<TimeEntriesNavArgument>() to TimeEntriesNavArgument.navType)
    }
}
