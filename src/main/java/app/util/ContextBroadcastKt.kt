package app.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.isActive

/**
 * Send Broadcast to a packageName
 *
 * - Defaults to this context's package name
 */
fun Context.sendBroadcastToPackage(intent: Intent, pkgName: String = packageName) {
    // This changes the caller's intent, limiting delivery to receivers in pkgName.
    intent.setPackage(pkgName)
    sendBroadcast(intent)
}

/**
 * Instantiates BroadcastReceiver that passes received intents to [onEvent]
 * while this [CoroutineScope] is active
 */
private fun CoroutineScope.createBroadcastReceiver(
    onEvent: (intent: Intent) -> Unit
) = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Intents arriving after the scope is cancelled are ignored.
        if (isActive) {
            onEvent(intent)
        }
    }
}

/**
 * Receive broadcasts as a Flow, handling registration and unregistration.
 *
 * The receiver is registered on this context and unregistered when the flow is closed.
 *
 * @param exported Registers the receiver as exported when true
 */
fun Context.receivesBroadcast(
    intentFilter: IntentFilter,
    exported: Boolean = false
): Flow<Intent> = callbackFlow {
    // trySend does not wait. When the flow's buffer is full, the intent is dropped.
    val receiver: BroadcastReceiver = createBroadcastReceiver { intent ->
        trySend(intent)
    }

    // ContextCompat.registerReceiver requires one of these two flags.
    val flag =
        if (exported) {
            ContextCompat.RECEIVER_EXPORTED
        } else {
            ContextCompat.RECEIVER_NOT_EXPORTED
        }

    ContextCompat.registerReceiver(
        this@receivesBroadcast,
        receiver,
        intentFilter,
        flag
    )

    // The receiver stays registered until collection stops, and only then is it unregistered.
    awaitClose {
        this@receivesBroadcast.unregisterReceiver(receiver)
    }
}
