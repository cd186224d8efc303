/*
 * Provides a factory that wraps the GoogleApiAvailability singleton in a new
 * PlayServicesAvailability on each call.
 */
package provider

import com.google.android.gms.common.GoogleApiAvailability
import playservices.availability.PlayServicesAvailability

interface PlayServicesProvider {

    companion object {
        fun createAvailability(): PlayServicesAvailability =
            PlayServicesAvailability(GoogleApiAvailability.getInstance())
    }
}
