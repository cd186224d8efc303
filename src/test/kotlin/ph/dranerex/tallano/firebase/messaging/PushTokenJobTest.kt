package ph.dranerex.tallano.firebase.messaging

import android.Manifest
import android.app.job.JobScheduler
import android.net.ConnectivityManager
import devices.PushDelivery
import devices.RobolectricHost
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.AppStart
import server.StandInServer
import server.awaitMain

/**
 * Push token: agent1 signs in on the login screen and FCM hands the app a token while the phone is offline; its
 * work waits as a JobScheduler job whose service the manifest declares with BIND_JOB_SERVICE (JobScheduler refuses a
 * job without; Robolectric's does not check, so this does); once the phone is online the token reaches the backend
 * for agent1.
 */
@RunWith(RobolectricTestRunner::class)
class PushTokenJobTest {

    @Test
    fun tokenIsRegisteredForTheAgentAfterLogin() {
        val home = AppStart.login("agent1").activity
        val connectivity = home.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetwork!!
        val online = connectivity.activeNetworkInfo
        RobolectricHost.takeNetworkAway(home)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }

        PushDelivery.deliverToken(Robolectric.setupService(PushNotificationService::class.java), "fcm-token-1")

        val jobs = awaitMain { home.getSystemService(JobScheduler::class.java).allPendingJobs.takeIf { it.isNotEmpty() } }
        jobs.forEach { assertEquals(Manifest.permission.BIND_JOB_SERVICE, home.packageManager.getServiceInfo(it.service, 0).permission) }

        shadowOf(connectivity).setActiveNetworkInfo(online)
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(network, connectivity.getNetworkCapabilities(network)!!) }
        val registered = (1..120).firstNotNullOf { AppStart.follow(home, 500); server.state.store("deviceTokens").singleOrNull() }
        assertEquals("agent1" to "fcm-token-1", registered["user"] to registered["deviceToken"])
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
