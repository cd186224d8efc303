package ph.dranerex.tallano.chat.sachat.impl.ui.startchat

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.chat.data.CaltaLinFragmentArgs
import app.chat.data.ChatRepositoryImpl
import chat.model.ChatDecision
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ph.dranerex.tallano.chat.sachat.impl.ui.chat.worker.SendChatWorker
import ph.dranerex.tallano.common.data.entities.LeadStatus
import server.AppBackend
import server.awaitMain

/** J37 accept a paired customer chat, J38 chat and end it with a lead outcome; afterwards no session is left. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveCustomerChatViewModelTest {
    private val backend = AppBackend().login("agent1")
    private val repository = ChatRepositoryImpl(backend.api<CaltaLinFragmentArgs>())
    private val chatUuid = "5e3c9b1a-8d2f-4e7b-a6c0-3f1d5b9e2a44"

    @After
    fun stop() = backend.close()

    private fun LiveCustomerChatViewModel.next(): Any = awaitMain { runBlocking { withTimeoutOrNull(20) { events.first() } } }

    private fun send(message: String): Result {
        val request = SendChatWorker.buildSendChatRequest(chatUuid, message)
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(request.id, request.workSpec.input, emptySet(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })
        return runBlocking { SendChatWorker(ApplicationProvider.getApplicationContext(), params, Dispatchers.IO, repository).doWork() }
    }

    @Test
    fun acceptChatSendAMessageEndWithALeadStatus() {
        val offer = LiveCustomerChatViewModel(SavedStateHandle(), repository)
        awaitMain { offer.getState()?.chatUuid }
        offer.updateChatOption(ChatDecision.ACCEPT)
        assertEquals(LiveCustomerChatEvent.NavigateToChatScreen(chatUuid), offer.next())

        val sent = send("Yes, 12 months is available.")
        assertEquals(Result.Success::class, sent::class)
        assertEquals(true, Regex("[A-Z][a-z]{2} \\d{1,2}, \\d\\d:\\d\\d").matches(sent.outputData.getString(SendChatWorker.ARG_DATE)!!))
        assertEquals(Result.failure(), send(" "))
        runBlocking { repository.updateLeadStatus(chatUuid, LeadStatus.INTERESTED) }

        val chat = backend.server.state.store("chats").first { it["chatUUID"] == chatUuid }
        assertEquals(listOf("Closed", "INTERESTED"), listOf(chat["status"], chat["leadStatus"]))
        assertEquals("Yes, 12 months is available.", (chat["messages"] as List<*>).map { (it as Map<*, *>)["message"] }.last())
        val none = LiveCustomerChatViewModel(SavedStateHandle(), repository)
        assertEquals(LiveCustomerChatEvent.ShowNoChatSession("No open chat session"), none.next())
        assertEquals(LiveCustomerChatEvent.DismissDialog, none.next())
    }
}
