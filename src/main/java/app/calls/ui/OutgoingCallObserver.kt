/*
 * Turns the phone's call-state changes into a flow of CallEvent values for outgoing calls, and
 * keeps enough state to finish a call when the owner is recreated. callEventFlow registers a
 * telephony listener whose updates pass through handleCallState. That method remembers the
 * previous state and the start time, and emits an event when an off-hook call returns to idle.
 * saveState writes those two fields into the owner's saved-state registry, and the lifecycle
 * observer reads them back in onCreate. A call still off-hook when state is restored is closed at
 * once and handed to the constructor callback instead of the flow.
 */
package app.calls.ui

import android.content.Context
import android.content.Context.TELEPHONY_SERVICE
import android.os.Build
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.telephony.PhoneStateListener
import android.telephony.PhoneStateListener.LISTEN_CALL_STATE
import android.telephony.PhoneStateListener.LISTEN_NONE
import android.telephony.TelephonyCallback
import android.telephony.TelephonyCallback.CallStateListener
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import java.time.Duration
import java.time.LocalDateTime
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import ph.dranerex.tallano.sa.calls.data.entities.CallEvent
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner
import logging.Logger

class OutgoingCallObserver(
    private val context: Context,
    private val registryOwner: SavedStateRegistryOwner,
    onRestoreState: (CallEvent) -> Unit
) : SavedStateRegistry.SavedStateProvider {

  /**
   * Null until the first state arrives or is restored, so an off-hook state seen first never
   * starts a call. It comes back as -1 when it was saved as null.
   */
  private var previousCallState: Int? = null
  /**
   * Set only on an idle-to-off-hook transition, and cleared once the matching event is produced.
   */
  private var outgoingCallStart: LocalDateTime? = null
  /**
   * Receives the event for a call finished during restore; flow collectors never see that one.
   */
  private val callEventListener = onRestoreState
  // Calls no longer than this are reported as cancelled.
  private val cancelThresholdMillis = Duration.ofSeconds(10).toMillis()

  /**
   * Provider registration and restore wait for the owner's onCreate through this observer.
   */
  init {
    val lifecycle = registryOwner.lifecycle
    lifecycle.addObserver(OwnerLifecycleObserver(lifecycle, this))
  }

  /**
   * LocalDateTime is Serializable, so bundleOf can store it; a null field is stored as a null
   * entry.
   */
  override fun saveState(): Bundle = bundleOf(
    STATE_PREVIOUS_CALL_STATE to previousCallState,
    STATE_OUTGOING_CALL to outgoingCallStart
  )

  /**
   * Each collection registers its own listener, and cancelling the collection unregisters it. The
   * two fields are shared by every collector and by the restore path.
   */
  fun callEventFlow() = callbackFlow<CallEvent> {
    val callStateCallback = { callState: Int -> handleCallState(callState) }

    if (Build.VERSION.SDK_INT >= VERSION_CODES.S) {
      val callStateListener = TelephonyCallStateListener(callStateCallback)
      val tMgr = context.getSystemService(TELEPHONY_SERVICE) as TelephonyManager
      // Callbacks run one at a time on this single thread, in delivery order; shutting it down in
      // awaitClose ends the thread.
      val executor = Executors.newSingleThreadScheduledExecutor()
      tMgr.registerTelephonyCallback(SchedulerExecutor(executor), callStateListener)

      awaitClose {
        unregisterCallback(callStateListener)
        executor.shutdown()
      }
    } else {
      // Below API 31 the deprecated PhoneStateListener with listen is used instead; LISTEN_NONE on
      // close detaches it.
      @Suppress("DEPRECATION") val callStateListener = PhoneCallStateListener(callStateCallback)
      val tMgr = context.getSystemService(TELEPHONY_SERVICE) as TelephonyManager
      tMgr.listen(callStateListener, LISTEN_CALL_STATE)

      awaitClose { stopLegacyListening(callStateListener) }
    }
  }

  /**
   * The receiver is the producer scope, so trySend, which never suspends, can emit from the
   * telephony callback.
   */
  private fun ProducerScope<CallEvent>.handleCallState(
    callState: Int
  ) {
    when (callState) {
      // Only idle to off-hook counts; ringing to off-hook, an answered incoming call, leaves no
      // start time.
      TelephonyManager.CALL_STATE_OFFHOOK -> if (previousCallState == TelephonyManager.CALL_STATE_IDLE) {
        outgoingCallStart = LocalDateTime.now()
        Logger.d("Outgoing call started")
      }

      // Example: off-hook at 12:00:00 and idle at 12:00:08 give 8 s, which is emitted as
      // Cancelled.
      TelephonyManager.CALL_STATE_IDLE -> if (previousCallState == TelephonyManager.CALL_STATE_OFFHOOK && outgoingCallStart != null) {
        val callStart = checkNotNull(outgoingCallStart)
        val callEnded = LocalDateTime.now()
        val callEvent = createCallEvent(callStart, callEnded)
        trySend(callEvent)
        outgoingCallStart = null
      }
    }

    // Updated for every state, ringing included, so the next transition is judged against it.
    previousCallState = callState
  }

  @Suppress("DEPRECATION")
  private fun stopLegacyListening(callStateListener: PhoneCallStateListener) {
    val tMgr = context.getSystemService(TELEPHONY_SERVICE) as TelephonyManager
    tMgr.listen(callStateListener, LISTEN_NONE)
  }

  @RequiresApi(VERSION_CODES.S)
  private fun unregisterCallback(callStateListener: TelephonyCallStateListener) {
    val tMgr = context.getSystemService(TELEPHONY_SERVICE) as TelephonyManager
    tMgr.unregisterTelephonyCallback(callStateListener)
  }

  private fun createCallEvent(
    callStart: LocalDateTime,
    callEnded: LocalDateTime
  ): CallEvent {
    val duration = Duration.between(callStart, callEnded)
    // The threshold is inclusive: exactly 10 000 ms is Cancelled, and 10 001 ms is Ended.
    return if (duration.toMillis() <= cancelThresholdMillis) {
      Logger.d("Outgoing call cancelled")
      CallEvent.Cancelled(callStart, callEnded, duration)
    } else {
      Logger.d("Outgoing call ended")
      CallEvent.Ended(callStart, callEnded, duration)
    }
  }

  private class PhoneCallStateListener(private val callStateCallback: (Int) -> Unit) :
    PhoneStateListener() {
    @Deprecated("Deprecated in Java")
    override fun onCallStateChanged(state: Int, phoneNumber: String?) {
      callStateCallback(state)
    }
  }

  @RequiresApi(VERSION_CODES.S)
  private class TelephonyCallStateListener(private val callStateCallback: (Int) -> Unit) :
    TelephonyCallback(), CallStateListener {
    override fun onCallStateChanged(state: Int) {
      callStateCallback(state)
    }
  }

  /**
   * Adapts the scheduled executor to the plain Executor that registerTelephonyCallback takes, by
   * forwarding each command.
   */
  private class SchedulerExecutor(private val executor: ScheduledExecutorService) : Executor {
    override fun execute(command: Runnable) {
      executor.execute(command)
    }
  }

  private class OwnerLifecycleObserver(
    private val lifecycle: Lifecycle,
    private val outer: OutgoingCallObserver,
  ) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
      val savedStateRegistry = outer.registryOwner.savedStateRegistry
      // Registering the same key twice throws, so this step is skipped when the provider is
      // already registered.
      if (savedStateRegistry.getSavedStateProvider(SAVED_STATE_NAME) == null) {
        savedStateRegistry.registerSavedStateProvider(SAVED_STATE_NAME, outer)
      }

      // Returns null when nothing was saved or it was already consumed, which leaves both fields
      // null.
      val state = savedStateRegistry.consumeRestoredStateForKey(SAVED_STATE_NAME)
      outer.previousCallState = state?.getInt(STATE_PREVIOUS_CALL_STATE, -1)
      outer.outgoingCallStart = if (state != null) {
        // The typed getSerializable overload is used only above API 33. Otherwise the untyped call
        // with a safe cast gives null for any value that is not a LocalDateTime.
        if (Build.VERSION.SDK_INT > VERSION_CODES.TIRAMISU) {
          state.getSerializable(
            STATE_OUTGOING_CALL,
            LocalDateTime::class.java
          )
        } else {
          @Suppress("DEPRECATION") state.getSerializable(STATE_OUTGOING_CALL)
            .let { it as? LocalDateTime }
        }
      } else null

      // An outgoing call still off-hook in the restored state is reported as finished now.
      if (outer.previousCallState == TelephonyManager.CALL_STATE_OFFHOOK && outer.outgoingCallStart != null) {
        val callStart = checkNotNull(outer.outgoingCallStart)
        val callEnded = LocalDateTime.now()
        val callEvent = outer.createCallEvent(callStart, callEnded)
        outer.callEventListener(callEvent)

        // Clearing both fields means a later off-hook state needs a fresh idle state first.
        outer.previousCallState = null
        outer.outgoingCallStart = null
      }
    }

    /**
     * Detaches this observer, so the lifecycle no longer holds the outer instance through it.
     */
    override fun onDestroy(owner: LifecycleOwner) {
      lifecycle.removeObserver(this)
    }
  }

  companion object {
    private const val SAVED_STATE_NAME = "PhoneCallStateProvider"
    private const val STATE_PREVIOUS_CALL_STATE = "STATE_PREVIOUS_CALL_STATE"
    private const val STATE_OUTGOING_CALL = "STATE_OUTGOING_CALL"
  }
}
