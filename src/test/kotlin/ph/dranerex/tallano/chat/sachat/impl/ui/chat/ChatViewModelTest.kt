package ph.dranerex.tallano.chat.sachat.impl.ui.chat

import androidx.work.ListenableWorker.Result
import app.common.Resource
import chat.model.ChatDecision
import chatdata.ChatRepository
import java.time.Clock
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.chat.sachat.impl.ui.chat.worker.SendChatWorker
import server.StandInServer
import server.awaitMain

/**
 * Chat rules: an unknown chat is an error that leaves the session active (not the CS40401 of an ended one); the send
 * worker refuses a blank message (the screen's Send is off for one) and dates a sent one "MMM d, HH:mm".
 */
@RunWith(RobolectricTestRunner::class)
class ChatViewModelTest {
    @Test
    fun unknownChatAndTheSendWorkersRules() {
        AppGraph.signIn("agent1")
        val unknown = AppGraph.viewModel<ChatViewModel.Factory>().create("00000000-0000-0000-0000-000000000000", Clock.systemDefaultZone())
        awaitMain { unknown.container.stateFlow.value.chatHistoryState as? Resource.Error }
        assertEquals(true, unknown.container.stateFlow.value.isSessionActive)

        fun send(message: String): Result = runBlocking {
            AppGraph.worker<SendChatWorker>(SendChatWorker.buildSendChatRequest("5e3c9b1a-8d2f-4e7b-a6c0-3f1d5b9e2a44", message)).doWork()
        }
        assertEquals(Result.failure(), send(" "))
        runBlocking { AppGraph.provide<ChatRepository>("chatRepository").updateChatStatus("5e3c9b1a-8d2f-4e7b-a6c0-3f1d5b9e2a44", ChatDecision.ACCEPT) }
        val sent = send("Yes, 12 months is available.")
        assertEquals(true, Regex("[A-Z][a-z]{2} \\d{1,2}, \\d\\d:\\d\\d").matches(sent.outputData.getString(SendChatWorker.ARG_DATE)!!))
    }

    companion object {
        private lateinit var server: StandInServer

        @JvmStatic @BeforeClass
        fun start() { server = AppGraph.startServer() }

        @JvmStatic @AfterClass
        fun stop() = server.stop()
    }
}
