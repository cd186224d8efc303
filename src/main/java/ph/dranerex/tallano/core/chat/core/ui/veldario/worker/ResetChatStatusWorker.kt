/*
 * Forms the second step of the chain built by ChatStatusNotifierScheduler. On success it
 * broadcasts ACTION_PROFILE_STATUS_UPDATED and clears the busy dialog flag. Each run executes the
 * whole body again, so a retry also repeats the status update. Every request carries a 15-minute
 * delay, exponential backoff and a connected-network constraint.
 */
package ph.dranerex.tallano.core.chat.core.ui.veldario.worker

import timber.log.Timber
import android.content.Context
import android.content.Intent
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import app.util.sendBroadcastToPackage
import chatresources.ChatStrings
import chat.status.ProfileStatusRepository
import app.ui.util.createPendingIntent
import app.notify2.NotificationHelper
import ph.dranerex.tallano.common.data.entities.ProfileStatus
import app.prefs.PreferencesStore
import resources.DrawableRes
import resources.StringIds
import java.util.concurrent.TimeUnit

/**
 * Sets the user profile status back to online and notifies the user about it.
 * Failures are retried while fewer than three attempts have run.
 */
class ResetChatStatusWorker(
  private val context: Context,
  workerParameters: WorkerParameters,
  private val appStateRepository: PreferencesStore,
  private val chatStatusRepository: ProfileStatusRepository,
  private val notificationBuilder: NotificationHelper,
) : CoroutineWorker(
  context,
  workerParameters,
) {

  override suspend fun doWork(): Result =
    try {
      // The status update comes first. If it throws, no notification is shown and
      // shouldShowVeldaRioDialog stays true until a later attempt succeeds.
      chatStatusRepository.updateStatus(ProfileStatus.Online)

      val tallanoContext = context.applicationContext
      val channel = context.getString(StringIds.stringTen)
      val title = context.getString(ChatStrings.resetText)

      notificationBuilder.showNotification(
        tallanoContext,
        channel,
        1,
        DrawableRes.drawableMain,
        title,
        context.createPendingIntent(2, Intent("FCM_CHAT")),
      )

      context.sendBroadcastToPackage(Intent("ACTION_PROFILE_STATUS_UPDATED"))
      appStateRepository.shouldShowVeldaRioDialog = false
      Timber.d("Reset chat status success")
      Result.success()
    } catch (e: Exception) {
      // runAttemptCount starts at 0, so runs 0, 1 and 2 ask for a retry and run 3 returns failure,
      // giving at most four runs.
      if (this.runAttemptCount < 3) {
        Timber.e(e)
        Result.retry()
      } else {
        Timber.w("Unable to reset chat status due to $e")
        Result.failure()
      }
    }

  companion object {
    /**
     * Built once and shared by every request, so runs wait until a network connection is
     * available.
     */
    private val constraints =
      Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    fun createWorkRequest(): OneTimeWorkRequest =
      OneTimeWorkRequest.Builder(ResetChatStatusWorker::class.java).apply {
        setInitialDelay(15, TimeUnit.MINUTES)
        // With a 30-second base, the retries wait about 30, 60 and 120 seconds.
        setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
        setConstraints(constraints)
      }.build()
  }
}
