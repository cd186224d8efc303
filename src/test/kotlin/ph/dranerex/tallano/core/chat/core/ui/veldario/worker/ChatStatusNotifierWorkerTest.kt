package ph.dranerex.tallano.core.chat.core.ui.veldario.worker

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.notify2.NotificationHelper
import app.prefs.SharedPreferencesStore
import chat.status.ProfileStatusRepositoryImpl
import chat.status.ProfileStatusService
import chatresources.ChatStrings
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ph.dranerex.tallano.common.data.entities.ProfileStatus
import ph.dranerex.tallano.firebase.worker.dismissnotification.DismissNotificationScheduler
import server.AppBackend

/** J50 "still busy?": after Busy the agent is asked (notification, dialog flag), then the status goes back to Online. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatStatusNotifierWorkerTest {
    private val backend = AppBackend().login("agent1")
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val executor = Executors.newSingleThreadExecutor()

    @After
    fun stop() = backend.close()

    private fun params(request: OneTimeWorkRequest) = WorkerParameters(request.id, request.workSpec.input, emptySet(),
        WorkerParameters.RuntimeExtras(), 0, 0, executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
        { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })

    @Test
    fun busyAgentIsAskedThenSetOnline() = runBlocking {
        WorkManager.initialize(context, Configuration.Builder().setExecutor(executor).build())
        val store = SharedPreferencesStore(context.getSharedPreferences("app_state", Context.MODE_PRIVATE))
        val helper = NotificationHelper(DismissNotificationScheduler(WorkManager.getInstance(context)))
        val status = ProfileStatusRepositoryImpl(backend.api<ProfileStatusService>())
        status.updateStatus(ProfileStatus.Busy)
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        fun broadcasts() = shadowOf(context).broadcastIntents.mapNotNull { it.action }.filter { it.startsWith("ACTION_") }

        assertEquals(Result.success(), ChatStatusNotifierWorker(context, params(ChatStatusNotifierWorker.createWorkRequest()), store, helper).doWork())
        val asked = notifications.getNotification(1).extras
        assertEquals(listOf(context.getString(ChatStrings.chatTitle), context.getString(ChatStrings.chatText)),
            listOf(asked.getCharSequence(Notification.EXTRA_TITLE).toString(), asked.getCharSequence(Notification.EXTRA_TEXT)?.toString()))
        assertEquals(true to listOf("ACTION_STILL_BUSY_DIALOG"), store.shouldShowVeldaRioDialog to broadcasts())

        assertEquals(Result.success(), ResetChatStatusWorker(context, params(ResetChatStatusWorker.createWorkRequest()), store, status, helper).doWork())
        assertEquals("Online", backend.server.state.store("chatStatus").single()["status"])
        assertEquals(false to listOf("ACTION_STILL_BUSY_DIALOG", "ACTION_PROFILE_STATUS_UPDATED"), store.shouldShowVeldaRioDialog to broadcasts())
    }
}
