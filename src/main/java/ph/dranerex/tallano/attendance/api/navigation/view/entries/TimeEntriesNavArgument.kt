/*
 * Wraps an optional attendance record so it can travel as a navigation argument, both in bundles
 * and in route strings. The custom NavType writes JSON text for both: plain in bundles,
 * URI-encoded in routes, and parseValue reverses that encoding before parsing.
 */
package ph.dranerex.tallano.attendance.api.navigation.view.entries

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import ph.dranerex.tallano.attendance.api.data.model.presentation.Attendance

@Serializable
@Parcelize
data class TimeEntriesNavArgument(
    val attendance: Attendance?
) : Parcelable {
    companion object {
        // Carries the argument as JSON, URI-encoded when used in a route
        val navType: NavType<TimeEntriesNavArgument> = object : NavType<TimeEntriesNavArgument>(false) {
            override fun get(bundle: Bundle, key: String): TimeEntriesNavArgument? {
                // A missing key yields null rather than an error, and the nullable serializer also
                // accepts a stored JSON null.
                val string = bundle.getString(key) ?: return null
                return Json.decodeFromString(serializer().nullable, string)
            }

            override fun put(bundle: Bundle, key: String, value: TimeEntriesNavArgument) {
                bundle.putString(key, Json.encodeToString(serializer(), value))
            }

            override fun serializeAsValue(value: TimeEntriesNavArgument): String =
                Uri.encode(Json.encodeToString(serializer(), value))

            override fun parseValue(value: String): TimeEntriesNavArgument =
                Json.decodeFromString(serializer(), Uri.decode(value))
        }
    }
}
