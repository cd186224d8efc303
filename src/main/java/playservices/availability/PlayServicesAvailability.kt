/*
 * Reports whether Google Play services is usable on the device as a short text label, turning each
 * ConnectionResult code it handles into a fixed name.
 */
package playservices.availability

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class PlayServicesAvailability(
    private val availability: GoogleApiAvailability
) {

    fun availabilityStatus(context: Context): String {

        val status =
            availability.isGooglePlayServicesAvailable(context)

        // Any code not listed below falls through to a label holding the raw number, so a status
        // of 42 gives "UNKNOWN (42)".
        return when (status) {

            ConnectionResult.SUCCESS ->
                "AVAILABLE"

            ConnectionResult.SERVICE_MISSING ->
                "MISSING"

            ConnectionResult.SERVICE_UPDATING ->
                "UPDATING"

            ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED ->
                "VERSION_UPDATE_REQUIRED"

            ConnectionResult.SERVICE_DISABLED ->
                "DISABLED"

            ConnectionResult.SERVICE_INVALID ->
                "INVALID"

            else ->
                "UNKNOWN ($status)"
        }
    }
}
