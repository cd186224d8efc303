package ph.dranerex.tallano.notify

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.TallanoApplication
import resources.StringIds

/** The channel the app creates at start is the one the chat notifications are posted to. */
@RunWith(RobolectricTestRunner::class)
class NotificationChannelTest {

    @Test
    fun chatNotificationsHaveTheirChannel() {
        val app = ApplicationProvider.getApplicationContext<TallanoApplication>()
        val manager = app.getSystemService(NotificationManager::class.java)
        assertNotNull(manager.getNotificationChannel(app.getString(StringIds.stringTen)))
    }
}
