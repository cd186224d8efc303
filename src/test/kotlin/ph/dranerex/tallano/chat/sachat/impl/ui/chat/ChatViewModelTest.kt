package ph.dranerex.tallano.chat.sachat.impl.ui.chat

import app.common.Resource
import chat.model.ChatDecision
import chat.model.ChatMessage
import chatdata.ChatRepository
import java.time.Clock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.common.data.entities.LeadStatus
import server.StandInServer
import server.awaitMain

/** J38 chat screen: a sent message shows at once, ending with a lead outcome closes the chat; an unknown chat is an error, not CS40401. */
@RunWith(RobolectricTestRunner::class)
class ChatViewModelTest {
    private val repository = AppGraph.provide<ChatRepository>("chatRepository").also { AppGraph.signIn("agent1") }
    private val chatUuid = "5e3c9b1a-8d2f-4e7b-a6c0-3f1d5b9e2a44"

    @Test
    fun sendThenEndWithALeadOutcome() {
        fun chat(uuid: String) = AppGraph.viewModel<ChatViewModel.Factory>().create(uuid, Clock.systemDefaultZone())
        runBlocking { repository.updateChatStatus(chatUuid, ChatDecision.ACCEPT) }
        val viewModel = chat(chatUuid)
        fun state() = viewModel.container.stateFlow.value
        awaitMain { state().chatHistoryState as? Resource.Success }

        viewModel.handleEvent(ChatAction.SendChat("Yes, 12 months is available."))
        assertEquals("Yes, 12 months is available.", (awaitMain { state().chatHistory.firstOrNull() as? ChatMessage.Me }).content)
        viewModel.handleEvent(ChatAction.SubmitEndChatDialog(LeadStatus.INTERESTED))
        assertEquals(ChatEvent.OnNavigateToSalesLeads, runBlocking { withTimeout(10_000) { viewModel.container.sideEffectFlow.first() } })
        val closed = server.state.store("chats").first { it["chatUUID"] == chatUuid }
        assertEquals(listOf("Closed", "INTERESTED"), listOf(closed["status"], closed["leadStatus"]))

        val unknown = chat("00000000-0000-0000-0000-000000000000")
        awaitMain { unknown.container.stateFlow.value.chatHistoryState as? Resource.Error }
        assertEquals(true, unknown.container.stateFlow.value.isSessionActive)
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
