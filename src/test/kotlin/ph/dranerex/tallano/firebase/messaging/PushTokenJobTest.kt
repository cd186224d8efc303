package ph.dranerex.tallano.firebase.messaging

import android.Manifest
import android.app.job.JobScheduler
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import app.util.getPrefs
import devices.OrdinaryPhone
import devices.PushDelivery
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.dranerex.tallano.TallanoApplication
import server.AppBackend
import server.awaitMain

/**
 * J48 push token, as scheduled on a phone: the token's work becomes a JobScheduler job whose service the manifest
 * declares with BIND_JOB_SERVICE (JobScheduler refuses a job without; Robolectric's does not check, so this does).
 */
@RunWith(RobolectricTestRunner::class)
class PushTokenJobTest {

    @Test
    fun tokenWorkIsAJobOfADeclaredJobService() {
        val app = ApplicationProvider.getApplicationContext<TallanoApplication>().also { OrdinaryPhone.setUp(it) }
        // Signed in as the app keeps its session (its encrypted "auth_v3"), as the token's work is only for a signed-in user.
        AppBackend().use { it.signIn("agent1", app, app.getPrefs("auth_v3", false)) }
        // Offline, so the job waits for the network in JobScheduler rather than being run and cancelled at once.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

        PushDelivery.deliverToken(Robolectric.setupService(PushNotificationService::class.java), "fcm-token-1")

        val jobs = awaitMain { app.getSystemService(JobScheduler::class.java).allPendingJobs.takeIf { it.isNotEmpty() } }
        jobs.forEach { assertEquals(Manifest.permission.BIND_JOB_SERVICE, app.packageManager.getServiceInfo(it.service, 0).permission) }
    }
}
