package ph.dranerex.tallano.core.chat.core.ui.veldario.worker

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager

class ChatStatusNotifierScheduler(
  private val workManager: WorkManager,
) {

  // Chains the busy notification and the status reset as one unique work.
  fun enqueue() {
    // REPLACE drops any pending chain, so each call restarts the wait.
    workManager
      .beginUniqueWork(
        "ChatStatusNotifierWorker",
        ExistingWorkPolicy.REPLACE,
        ChatStatusNotifierWorker.createWorkRequest(),
      )
      .then(ResetChatStatusWorker.createWorkRequest())
      .enqueue()
  }

  fun cancel() {
    // Stops both chained steps, which share this name.
    workManager.cancelUniqueWork("ChatStatusNotifierWorker")
  }
}
