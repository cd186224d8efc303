package ph.dranerex.tallano.chat.sachat.impl.ui.chat

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import app.chat.data.CaltaLinFragmentArgs
import app.chat.data.ChatRepositoryImpl
import app.common.Resource
import chat.model.ChatDecision
import chat.model.ChatMessage
import java.time.Clock
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ph.dranerex.tallano.chat.sachat.impl.ui.chat.worker.SendChatScheduler
import ph.dranerex.tallano.common.data.entities.LeadStatus
import server.AppBackend
import server.awaitMain

/** J38 chat screen: a sent message shows at once, ending with a lead outcome closes the chat; an unknown chat is an error, not CS40401. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatViewModelTest {
    private val backend = AppBackend().login("agent1")
    private val repository = ChatRepositoryImpl(backend.api<CaltaLinFragmentArgs>())
    private val chatUuid = "5e3c9b1a-8d2f-4e7b-a6c0-3f1d5b9e2a44"

    @After
    fun stop() = backend.close()

    @Test
    fun sendThenEndWithALeadOutcome() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        WorkManager.initialize(context, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        fun chat(uuid: String) = ChatViewModel(Dispatchers.IO, repository, SendChatScheduler(WorkManager.getInstance(context)), uuid, Clock.systemDefaultZone())
        runBlocking { repository.updateChatStatus(chatUuid, ChatDecision.ACCEPT) }
        val viewModel = chat(chatUuid)
        fun state() = viewModel.container.stateFlow.value
        awaitMain { state().chatHistoryState as? Resource.Success }

        viewModel.handleEvent(ChatAction.SendChat("Yes, 12 months is available."))
        assertEquals("Yes, 12 months is available.", (awaitMain { state().chatHistory.firstOrNull() as? ChatMessage.Me }).content)
        viewModel.handleEvent(ChatAction.SubmitEndChatDialog(LeadStatus.INTERESTED))
        assertEquals(ChatEvent.OnNavigateToSalesLeads, runBlocking { withTimeout(10_000) { viewModel.container.sideEffectFlow.first() } })
        val closed = backend.server.state.store("chats").first { it["chatUUID"] == chatUuid }
        assertEquals(listOf("Closed", "INTERESTED"), listOf(closed["status"], closed["leadStatus"]))

        val unknown = chat("00000000-0000-0000-0000-000000000000")
        awaitMain { unknown.container.stateFlow.value.chatHistoryState as? Resource.Error }
        assertEquals(true, unknown.container.stateFlow.value.isSessionActive)
    }
}
