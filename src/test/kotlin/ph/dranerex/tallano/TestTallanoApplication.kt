/*
 * The application Robolectric creates for the manifest's TallanoApplication (Robolectric takes a class
 * named "Test" + the manifest's application class when the test tree has one). On a phone the
 * manifest's providers run before Application.onCreate: FirebaseInitProvider starts FirebaseApp and
 * the system has its "AndroidKeyStore"; Robolectric creates no manifest providers and has no
 * AndroidKeyStore, so this does those two steps first and then runs the app's own onCreate unchanged.
 * Firebase Sessions' service is made unbindable before FirebaseApp starts (see RobolectricHost.keepSessionsUnbound).
 * The process is named after the package, as a phone's main process is (WorkManager schedules only in it).
 */
package ph.dranerex.tallano

import com.google.firebase.FirebaseApp
import devices.AndroidKeyStoreStandIn
import devices.RobolectricHost
import org.robolectric.shadows.ShadowApplication

class TestTallanoApplication : TallanoApplication() {
    override fun onCreate() {
        ShadowApplication.setProcessName(packageName)
        applicationInfo.processName = packageName
        AndroidKeyStoreStandIn.install()
        RobolectricHost.keepSessionsUnbound(this)
        if (FirebaseApp.getApps(this).isEmpty()) FirebaseApp.initializeApp(this)
        super.onCreate()
    }
}
