/*
 * The Robolectric half of stubs/devices/OrdinaryPhone.setUp (which calls setUp here through
 * reflection when this test-tree class is present, so main code keeps no Robolectric dependency):
 * - The phone is online, as on Wi-Fi: its active network has the INTERNET capability (a test takes
 *   the network away with takeNetworkAway).
 * - Analytics runs on the app's own AppMeasurementService (bound in-process, as on a phone without
 *   Play services), with its permissions granted; its lines go to the log under the tag "FA".
 *   Firebase Sessions' service, which the manifest does not declare, is unbindable as on a phone
 *   (keepSessionsUnbound, also called before FirebaseApp starts), so its client carries on unbound.
 * - Sounds the app plays (the QR scanner's beep) are media the player knows.
 * - The back camera exists for android.hardware.Camera (frames: devices.ShadowImageCamera), and a back
 *   and a front camera2 camera for CameraX (devices.ImageCameras; frames: ShadowImageCameraSession).
 * showSurfaces(root) gives the laid-out SurfaceViews and TextureViews under root their surface, as the
 * window does on a phone (Robolectric's window never does), so camera previews drawn on them start.
 */
package devices

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.hardware.Camera
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.graphics.SurfaceTexture
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.measurement.AppMeasurementService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities

object RobolectricHost {

    @JvmStatic
    fun setUp(context: Context) {
        val application = context.applicationContext as Application
        val host = shadowOf(application)
        val connectivity = application.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })

        host.grantPermissions(
            Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WAKE_LOCK
        )
        val measurement = ComponentName(application, AppMeasurementService::class.java)
        val service = Robolectric.buildService(AppMeasurementService::class.java).create().get()
        val start = Intent("com.google.android.gms.measurement.START").setComponent(measurement)
        host.setComponentNameAndServiceForBindService(measurement, service.onBind(start))
        keepSessionsUnbound(application)

        if (Camera.getNumberOfCameras() == 0) {
            ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply {
                facing = Camera.CameraInfo.CAMERA_FACING_BACK
                orientation = 90
            })
        }
        ImageCameras.addTo(application)
        // The phone plays the sounds the app gives it (the QR scanner's beep); Robolectric's player throws on media it was not told of.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    }

    /** Takes the phone's network away: no active network, as with Wi-Fi and mobile data off. */
    @JvmStatic
    fun takeNetworkAway(context: Context) {
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
    }

    /**
     * Firebase Sessions binds its SessionLifecycleService, which the app's manifest does not declare:
     * on a phone that bind fails and the client takes its unbound branch (it queues its lifecycle
     * messages). Robolectric answers a bind it was not told about with a connection carrying no binder,
     * on which the client's first message throws a NullPointerException on a "Firebase Background
     * Thread", and Crashlytics' handler then ends the process (the forked test JVM). Sessions binds from
     * FirebaseApp's start, on a background thread, so this is declared before FirebaseApp starts
     * (TestTallanoApplication.onCreate) as well as here.
     */
    @JvmStatic
    fun keepSessionsUnbound(context: Context) {
        val application = context.applicationContext as Application
        shadowOf(application).declareComponentUnbindable(
            ComponentName(application, "com.google.firebase.sessions.SessionLifecycleService")
        )
    }

    /** Gives each laid-out SurfaceView or TextureView under root that lacks one its surface; answers how many. */
    @JvmStatic
    fun showSurfaces(root: View): Int {
        val views = generateSequence(listOf(root)) { level ->
            level.filterIsInstance<ViewGroup>().flatMap { group -> (0 until group.childCount).map(group::getChildAt) }
                .ifEmpty { null }
        }.flatten().filter { it.width > 0 && it.height > 0 }.toList()
        var shown = 0
        views.filterIsInstance<SurfaceView>().forEach { view ->
            val holder = shadowOf(view).fakeSurfaceHolder
            holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
            holder.emitSurfaceChanged(0, view.width, view.height)
            shown++
        }
        views.filterIsInstance<TextureView>().filter { it.surfaceTexture == null }.forEach { view ->
            val texture = SurfaceTexture(0)
            view.setSurfaceTexture(texture)
            view.surfaceTextureListener?.onSurfaceTextureAvailable(texture, view.width, view.height)
            shown++
        }
        return shown
    }
}
