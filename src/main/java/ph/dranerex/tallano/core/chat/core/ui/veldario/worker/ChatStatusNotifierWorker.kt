/*
 * After a 15-minute delay, posts a notification that the user is still busy, marks the busy dialog
 * as pending in preferences and broadcasts ACTION_STILL_BUSY_DIALOG. ChatStatusNotifierScheduler
 * chains ResetChatStatusWorker after this worker. Because doWork always returns success, the reset
 * becomes runnable once this worker completes.
 */
package ph.dranerex.tallano.core.chat.core.ui.veldario.worker

import timber.log.Timber
import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import app.util.sendBroadcastToPackage
import chatresources.ChatStrings
import app.ui.util.createPendingIntent
import app.notify2.NotificationHelper
import app.prefs.PreferencesStore
import resources.DrawableRes
import resources.StringIds
import java.util.concurrent.TimeUnit

class ChatStatusNotifierWorker(
  private val context: Context,
  workerParameters: WorkerParameters,
  private val appStateRepository: PreferencesStore,
  private val notificationBuilder: NotificationHelper,
) : CoroutineWorker(
  context,
  workerParameters,
) {

  override suspend fun doWork(): Result {

    val tallanoContext = context.applicationContext
    val channel = context.getString(StringIds.stringTen)
    val title = context.getString(ChatStrings.chatTitle)
    val message = context.getString(ChatStrings.chatText)

    notificationBuilder.showNotification(
      tallanoContext,
      channel,
      1,
      DrawableRes.drawableMain,
      title,
      context.createPendingIntent(2, Intent("FCM_CHAT")),
      message,
    )

    // The flag stays true until ResetChatStatusWorker clears it after a successful reset.
    appStateRepository.shouldShowVeldaRioDialog = true

    context.sendBroadcastToPackage(Intent("ACTION_STILL_BUSY_DIALOG"))
    Timber.d("Busy notification status sent.")
    return Result.success()
  }

  companion object {
    fun createWorkRequest(): OneTimeWorkRequest =
      OneTimeWorkRequest.Builder(ChatStatusNotifierWorker::class.java).apply {
        // This is the first work in the chain, so its notification appears no earlier than 15
        // minutes after the scheduler enqueues it.
        setInitialDelay(15, TimeUnit.MINUTES)
      }.build()
  }
}
