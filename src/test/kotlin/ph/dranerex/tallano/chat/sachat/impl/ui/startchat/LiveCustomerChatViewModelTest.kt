package ph.dranerex.tallano.chat.sachat.impl.ui.startchat

import androidx.work.ListenableWorker.Result
import chat.model.ChatDecision
import chatdata.ChatRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.chat.sachat.impl.ui.chat.worker.SendChatWorker
import ph.dranerex.tallano.common.data.entities.LeadStatus
import server.StandInServer
import server.awaitMain

/** J37 accept a paired customer chat, J38 chat and end it with a lead outcome; afterwards no session is left. */
@RunWith(RobolectricTestRunner::class)
class LiveCustomerChatViewModelTest {
    private val repository = AppGraph.provide<ChatRepository>("chatRepository").also { AppGraph.signIn("agent1") }
    private val chatUuid = "5e3c9b1a-8d2f-4e7b-a6c0-3f1d5b9e2a44"

    private fun LiveCustomerChatViewModel.next(): Any = awaitMain { runBlocking { withTimeoutOrNull(20) { events.first() } } }

    private fun send(message: String): Result =
        runBlocking { AppGraph.worker<SendChatWorker>(SendChatWorker.buildSendChatRequest(chatUuid, message)).doWork() }

    @Test
    fun acceptChatSendAMessageEndWithALeadStatus() {
        val offer = AppGraph.viewModel<LiveCustomerChatViewModel>()
        awaitMain { offer.getState()?.chatUuid }
        offer.updateChatOption(ChatDecision.ACCEPT)
        assertEquals(LiveCustomerChatEvent.NavigateToChatScreen(chatUuid), offer.next())

        val sent = send("Yes, 12 months is available.")
        assertEquals(Result.Success::class, sent::class)
        assertEquals(true, Regex("[A-Z][a-z]{2} \\d{1,2}, \\d\\d:\\d\\d").matches(sent.outputData.getString(SendChatWorker.ARG_DATE)!!))
        assertEquals(Result.failure(), send(" "))
        runBlocking { repository.updateLeadStatus(chatUuid, LeadStatus.INTERESTED) }

        val chat = server.state.store("chats").first { it["chatUUID"] == chatUuid }
        assertEquals(listOf("Closed", "INTERESTED"), listOf(chat["status"], chat["leadStatus"]))
        assertEquals("Yes, 12 months is available.", (chat["messages"] as List<*>).map { (it as Map<*, *>)["message"] }.last())
        val none = AppGraph.viewModel<LiveCustomerChatViewModel>()
        assertEquals(LiveCustomerChatEvent.ShowNoChatSession("No open chat session"), none.next())
        assertEquals(LiveCustomerChatEvent.DismissDialog, none.next())
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
