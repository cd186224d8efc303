/*
 * Plays a call list screen being torn down and rebuilt. A hand-made saved-state owner acts as the
 * screen, and the telephony shadow sets call states. The observer's saved previous call state is
 * polled to know when each change has been heard. A first observer collects callEventFlow and its
 * state is saved into a Bundle. Fresh observers are then built from that Bundle, and their reports
 * reach the constructor's callback or the collected flow.
 */
package app.calls.ui

import android.os.Bundle
import android.telephony.TelephonyManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.dranerex.tallano.AppGraph
import ph.dranerex.tallano.sa.calls.data.entities.CallEvent
import server.awaitMain

/**
 * A call still off-hook when the call list went away (the phone app over it, the process ended) is reported
 * when the list comes back, and only once.
 */
@RunWith(RobolectricTestRunner::class)
class OutgoingCallObserverTest {
    /**
     * A lifecycle owner with only the steps the tests need: restore in the initializer, create()
     * to reach CREATED, and save() to write every registered provider into a new Bundle.
     */
    private class Screen(saved: Bundle?) : SavedStateRegistryOwner {
        private val registry = LifecycleRegistry(this)
        /**
         * performRestore runs while the lifecycle is still INITIALIZED, which
         * SavedStateRegistryController requires.
         */
        private val controller = SavedStateRegistryController.create(this).apply { performRestore(saved) }
        override val lifecycle: Lifecycle get() = registry
        override val savedStateRegistry get() = controller.savedStateRegistry
        fun create() = apply { registry.currentState = Lifecycle.State.CREATED }
        fun save() = Bundle().also(controller::performSave)
    }

    @Test
    fun aCallOffHookAcrossARecreationIsReportedOnce() {
        val phone = shadowOf(AppGraph.app.getSystemService(TelephonyManager::class.java))
        val before = Screen(null)
        // Unconfined starts the collection at once on the calling thread.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val observer = OutgoingCallObserver(AppGraph.app, before) {}
        before.create()
        // Call states come on the observer's own thread: the state it holds is awaited.
        fun heard(state: Int) = awaitMain(60_000) { observer.saveState().get("STATE_PREVIOUS_CALL_STATE").takeIf { it == state } }
        observer.callEventFlow().launchIn(scope)
        // Hearing IDLE first shows the observer has its starting state before the shadow changes
        // it.
        heard(TelephonyManager.CALL_STATE_IDLE)
        phone.setCallState(TelephonyManager.CALL_STATE_OFFHOOK)
        heard(TelephonyManager.CALL_STATE_OFFHOOK)
        val saved = before.save()
        // Saving while off-hook and then cancelling the collection is the screen going away
        // mid-call.
        scope.cancel()

        val reported = mutableListOf<CallEvent>()
        val after = Screen(saved)
        OutgoingCallObserver(AppGraph.app, after) { reported += it }
        // The report comes through the constructor's callback once the screen is CREATED, with no
        // flow collected.
        after.create()
        assertEquals(listOf(CallEvent.Cancelled::class), reported.map { it::class })
        // Restoring from the state saved after the report must not report again.
        val again = Screen(after.save())
        OutgoingCallObserver(AppGraph.app, again) { reported += it }
        again.create()
        assertEquals(1, reported.size)
    }

    @Test
    fun anAnsweredIncomingCallIsNotReportedAndLaterOutgoingCallsAre() {
        val phone = shadowOf(AppGraph.app.getSystemService(TelephonyManager::class.java))
        val screen = Screen(null)
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // Synchronized, since the flow collector and the second observer's callback both add to
        // it.
        val reported = java.util.Collections.synchronizedList(mutableListOf<CallEvent>())
        val observer = OutgoingCallObserver(AppGraph.app, screen) {}
        screen.create()
        fun heard(state: Int) = awaitMain(60_000) { observer.saveState().get("STATE_PREVIOUS_CALL_STATE").takeIf { it == state } }
        observer.callEventFlow().onEach { reported += it }.launchIn(scope)
        heard(TelephonyManager.CALL_STATE_IDLE)
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING)
        heard(TelephonyManager.CALL_STATE_RINGING)
        phone.setCallState(TelephonyManager.CALL_STATE_OFFHOOK)
        heard(TelephonyManager.CALL_STATE_OFFHOOK)
        // The screen comes back while the answered call is still on.
        val again = Screen(screen.save())
        OutgoingCallObserver(AppGraph.app, again) { reported += it }
        again.create()
        // Ringing then off-hook is an answered incoming call, so its end here adds nothing.
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE)
        heard(TelephonyManager.CALL_STATE_IDLE)
        assertEquals(0, reported.size)

        phone.setCallState(TelephonyManager.CALL_STATE_OFFHOOK)
        heard(TelephonyManager.CALL_STATE_OFFHOOK)
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE)
        // Waits for the report itself rather than for the IDLE state.
        awaitMain(60_000) { reported.firstOrNull() }
        scope.cancel()
        assertEquals(listOf(CallEvent.Cancelled::class), reported.map { it::class })
    }
}
