package app.audit

import android.os.Looper
import android.provider.Settings
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.AppStart
import ph.dranerex.tallano.R
import ph.dranerex.tallano.TallanoApplication
import ph.dranerex.tallano.sa.main.SalesAgentMainActivity
import server.StandInServer
import server.eventually

/**
 * Behavioural analytics, the cache clean-up and the login audit as they follow from the start: an ID-card capture is
 * left in the cache by an earlier run; agent1 first types a wrong password on the login screen, then the right one.
 * Starting the app cleans the cache, the login is audited with the user, the phone's position and its Android id, and
 * its success reaches the behavioural endpoint (the failure's event found no session to be sent with, so it was
 * dropped).
 */
@RunWith(RobolectricTestRunner::class)
class LoginTrailTest {

    @Test
    fun loginIsAuditedAndSentAsBehaviourAndTheCacheIsCleaned() {
        val app = ApplicationProvider.getApplicationContext<TallanoApplication>()
        val capture = File(app.cacheDir, "ekyc/id-card.jpg").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2)) }

        val login = AppStart.login("agent1", password = "Wrong0ne!", ms = 3_000).activity
        // The failure's event is dropped (its work fails) before the right password goes in: work queued behind it fails with it.
        eventually { check(WorkManager.getInstance(app).getWorkInfosForUniqueWork("BehavioralWorker").get().let { it.isNotEmpty() && it.all { w -> w.state.isFinished } }) }
        login.findViewById<EditText>(R.id.passwordEditText).setText("Passw0rd!")
        shadowOf(Looper.getMainLooper()).idle()
        login.findViewById<android.view.View>(R.id.loginButton).performClick()
        assertEquals(SalesAgentMainActivity::class.java, AppStart.follow(login).activity.javaClass)

        // The cache's cleaning and the behavioural event are WorkManager's work, on its own threads.
        eventually { assertFalse(capture.exists()) }
        val androidId = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
        assertEquals(listOf(listOf("LOGIN", "U-1001", "14.5547", "121.0244", androidId)),
            server.state.store("audits").map { listOf(it["event"], it["username"], it["textLatitude"], it["textLongitude"], it["deviceImei"]) })
        eventually { assertEquals(listOf("SUCCESS"), server.state.store("behaviors").filter { it["type"] == "SNA_LOGIN" }
            .map { (it["param"] as Map<*, *>)["status"] }) }
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
