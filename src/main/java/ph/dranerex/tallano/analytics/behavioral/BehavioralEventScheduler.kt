/*
 * Turns BehavioralHandler callbacks into unique WorkManager jobs that upload events in the
 * background. Map events go to BehavioralErrorWorker, UrlEvent events go to
 * BehavioralPublicWorker, and every other event goes to BehavioralWorker, with one job per event.
 */
package ph.dranerex.tallano.analytics.behavioral

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import events.Event
import events.EventParams
import behavioral.BehavioralHandler
import ph.dranerex.tallano.analytics.behavioral.data.BehavioralRequest

class BehavioralEventScheduler(
    private val workManager: WorkManager
) : BehavioralHandler {
    override fun onUrlEvent(event: EventParams.MapEventParams) {
        // This shares the name "BehavioralWorker" with the BehavioralWorker jobs from onEvent, so
        // error and behavior uploads join one chain and run one after another.
        workManager.enqueueUniqueWork(
            "BehavioralWorker",
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            BehavioralErrorWorker.buildWorkRequest(event.params)
        )
    }

    override fun onEvent(event: Event.BasicEvent) {
        val data = BehavioralRequest(
            type = event.type,
            param = event.data
        )

        if (event is Event.UrlEvent) {
            enqueueWork(
                name = "BehavioralPublicWorker",
                work = BehavioralPublicWorker.buildWorkRequest(
                    urlPath = event.urlPath,
                    request = data
                )
            )
        } else {
            enqueueWork(
                name = "BehavioralWorker",
                work = BehavioralWorker.buildWorkRequest(data)
            )
        }
    }

    /**
     * APPEND_OR_REPLACE adds the job to the end of the named chain, but starts a new chain when
     * the existing one has failed or been cancelled, so an earlier failure does not block later
     * events.
     */
    private fun enqueueWork(name: String, work: OneTimeWorkRequest) {
        workManager.enqueueUniqueWork(name, ExistingWorkPolicy.APPEND_OR_REPLACE, work)
    }
}
