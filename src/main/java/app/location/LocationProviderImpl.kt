/*
 * Gets the device location from the fused location client, asking first for a fresh fix at the
 * given priority and falling back to the cached last location. requestLocation turns the
 * callback-based getCurrentLocation task into a suspend call, and getLastLocation awaits the
 * lastLocation task. Both paths throw LocationCancellationException for a location flagged as
 * mock. requestOrGetLastLocation lets that exception escape but swallows any other failure of the
 * fresh request.
 */
package app.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import androidx.core.location.LocationCompat
import app.resources.R
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.CancellationTokenSource
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class LocationProviderImpl(
    private val context: Context
) : LocationProvider {

    private val locationSettingsClient : Lazy<SettingsClient> = lazy {
        LocationServices.getSettingsClient(
            context
        )
    }

    /**
     * A getter, so each access asks LocationServices for a client instead of keeping one.
     */
    private val fusedClient: FusedLocationProviderClient
        get() = LocationServices.getFusedLocationProviderClient(context)

    /**
     * Exception thrown when the user is suspected fraud because they're mocking the location.
     */
    private val fraudException: LocationCancellationException
        get() = LocationCancellationException(
            context.getString(R.string.mock_location_detected)
        )

    /**
     * A null fresh fix goes to getLastLocation, and a mock-location exception is rethrown. Any
     * other Throwable from the attempt ends at the final getLastLocation call.
     */
    override suspend fun requestOrGetLastLocation(priority:Int): Location? {
        try {
            val loc = requestLocation(priority)
            if (loc != null) {
                return loc
            }
            return getLastLocation()
        } catch (e: LocationCancellationException) {
            // Re-throw
            throw e
        } catch (t: Throwable) {
            // do nothing, will fallback to getLastLocation
        }

        return getLastLocation()
    }

    @SuppressLint("MissingPermission")
    suspend fun requestLocation(priority: Int): Location? {
        // Suspends until one of the task listeners below resumes the continuation with a location,
        // null or an exception.
        return suspendCancellableCoroutine { cancellableContinuation ->
            val cancellationTokenSource = CancellationTokenSource()
            val task = fusedClient.getCurrentLocation(
                priority,
                cancellationTokenSource.token
            )

            task.addOnSuccessListener { location ->
                when {
                    // There can be a null location, so account for this possibility
                    location == null -> {
                        cancellableContinuation.resume(null)
                    }
                    // If we detect that user is mocking the location, we return the exception
                    LocationCompat.isMock(location) -> {
                        // Resuming with this exception makes requestLocation throw it, and
                        // requestOrGetLastLocation rethrows it to its caller.
                        cancellableContinuation.resumeWithException(fraudException)
                    }
                    else -> {
                        cancellableContinuation.resume(location)
                    }
                }
            }
            // A cancelled request yields null, so requestOrGetLastLocation falls back to the last
            // known location.
            task.addOnCanceledListener { cancellableContinuation.resume(null) }
            // Failures surface as exceptions from requestLocation, which requestOrGetLastLocation
            // catches and answers with getLastLocation.
            task.addOnFailureListener { cancellableContinuation.resumeWithException(it) }

            // Cancelling the coroutine cancels the pending getCurrentLocation request through its
            // token.
            cancellableContinuation.invokeOnCancellation { cancellationTokenSource.cancel() }
        }
    }

    /**
     * Returns the cached location, or null if there is none, with the same mock check as
     * requestLocation.
     */
    suspend fun getLastLocation(): Location? {
        val task = fusedClient.lastLocation
        // await throws if the task fails, and this method does not catch that.
        val location = task.await()
        // Throw exception if we detect that user is mocking the location
        if (location != null && LocationCompat.isMock(location)) {
            throw fraudException
        }
        return location
    }

}
