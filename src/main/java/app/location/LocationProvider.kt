/*
 * Abstraction for getting a device location, which may be null, at high-accuracy priority by
 * default.
 */
package app.location

import android.location.Location
import com.google.android.gms.location.LocationRequest

interface LocationProvider {

    suspend fun requestOrGetLastLocation(priority:Int=LocationRequest.PRIORITY_HIGH_ACCURACY) : Location?
}
