/*
 * Stand-in for Google Play services' fused location provider under Robolectric, which has no Play
 * services. LocationServices.getFusedLocationProviderClient(context) is routed here by the shadow
 * devices.ShadowLocationServices (src/test, named in robolectric.properties). Positions come from
 * the platform LocationManager, which Robolectric's ShadowLocationManager feeds
 * (shadowOf(locationManager).simulateLocation(...) in a test), or else from the setting
 * `tallano.location` ("latitude,longitude[,accuracyMetres]", a system property). Locations are
 * handed over as they are, so one marked as mock is still rejected by the app's own check.
 */
package devices

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.ApiKey
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.DeviceOrientationListener
import com.google.android.gms.location.DeviceOrientationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LastLocationRequest
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

/**
 * Answers each call at once from a single snapshot taken by currentFix, so there is no live
 * stream: unlike Play services, which keep sending updates until they are removed, each
 * requestLocationUpdates delivers at most one fix, and the remove calls have nothing to stop.
 */
class LocationManagerFusedClient(context: Context) : FusedLocationProviderClient {

    private val locationManager =
        context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** The newest fix any enabled provider knows, else the `tallano.location` setting, else null. */
    @SuppressLint("MissingPermission")
    fun currentFix(): Location? {
        val known = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER)
            .filter { runCatching { locationManager.isProviderEnabled(it) }.getOrDefault(false) }
            .mapNotNull { runCatching { locationManager.getLastKnownLocation(it) }.getOrNull() }
            .maxByOrNull { it.time }
        return known ?: fromSetting()
    }

    private fun fromSetting(): Location? {
        val parts = System.getProperty("tallano.location")?.split(',')?.map { it.trim() } ?: return null
        val latitude = parts.getOrNull(0)?.toDoubleOrNull() ?: return null
        val longitude = parts.getOrNull(1)?.toDoubleOrNull() ?: return null
        return Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = parts.getOrNull(2)?.toFloatOrNull() ?: 10f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
    }

    override fun getLastLocation(): Task<Location> = Tasks.forResult(currentFix())

    override fun getLastLocation(request: LastLocationRequest): Task<Location> = Tasks.forResult(currentFix())

    /**
     * The priority is ignored and the result is whatever fix is already known, or null, whereas
     * the Play services call waits for a fresh fix.
     */
    override fun getCurrentLocation(priority: Int, token: CancellationToken?): Task<Location> =
        if (token?.isCancellationRequested == true) Tasks.forCanceled() else Tasks.forResult(currentFix())

    override fun getCurrentLocation(request: CurrentLocationRequest, token: CancellationToken?): Task<Location> =
        getCurrentLocation(request.priority, token)

    /**
     * This always fails, whereas Play services report whether locations are available.
     */
    override fun getLocationAvailability(): Task<LocationAvailability> =
        Tasks.forException(UnsupportedOperationException("getLocationAvailability"))

    override fun requestLocationUpdates(request: LocationRequest, executor: Executor, listener: LocationListener): Task<Void> {
        currentFix()?.let { fix -> executor.execute { listener.onLocationChanged(fix) } }
        return Tasks.forResult(null)
    }

    override fun requestLocationUpdates(request: LocationRequest, listener: LocationListener, looper: Looper?): Task<Void> =
        requestLocationUpdates(request, mainExecutor(looper), listener)

    override fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void> =
        requestLocationUpdates(request, mainExecutor(looper), callback)

    override fun requestLocationUpdates(request: LocationRequest, executor: Executor, callback: LocationCallback): Task<Void> {
        currentFix()?.let { fix -> executor.execute { callback.onLocationResult(LocationResult.create(listOf(fix))) } }
        return Tasks.forResult(null)
    }

    override fun requestLocationUpdates(request: LocationRequest, intent: PendingIntent): Task<Void> =
        Tasks.forException(UnsupportedOperationException("requestLocationUpdates(PendingIntent)"))

    override fun removeLocationUpdates(listener: LocationListener): Task<Void> = Tasks.forResult(null)

    override fun removeLocationUpdates(callback: LocationCallback): Task<Void> = Tasks.forResult(null)

    override fun removeLocationUpdates(intent: PendingIntent): Task<Void> = Tasks.forResult(null)

    override fun flushLocations(): Task<Void> = Tasks.forResult(null)

    /**
     * Both mock calls always fail here, whereas Play services accept them from the app chosen as
     * the mock location app.
     */
    override fun setMockMode(isMockMode: Boolean): Task<Void> =
        Tasks.forException(SecurityException("mock mode is not allowed"))

    override fun setMockLocation(location: Location): Task<Void> =
        Tasks.forException(SecurityException("mock mode is not allowed"))

    override fun requestDeviceOrientationUpdates(
        request: DeviceOrientationRequest, executor: Executor, listener: DeviceOrientationListener
    ): Task<Void> = Tasks.forException(UnsupportedOperationException("device orientation"))

    override fun requestDeviceOrientationUpdates(
        request: DeviceOrientationRequest, listener: DeviceOrientationListener, looper: Looper?
    ): Task<Void> = Tasks.forException(UnsupportedOperationException("device orientation"))

    override fun removeDeviceOrientationUpdates(listener: DeviceOrientationListener): Task<Void> = Tasks.forResult(null)

    override fun getApiKey(): ApiKey<Api.ApiOptions.NoOptions> =
        throw UnsupportedOperationException("no Google API behind this client")

    private fun mainExecutor(looper: Looper?): Executor {
        val handler = android.os.Handler(looper ?: Looper.getMainLooper())
        return Executor { handler.post(it) }
    }
}
