/*
 * Lists the status filter choices, each paired with a label resource id for display.
 */
package ph.dranerex.tallano.chat.monitoring.api.model

import labels.StatusFilterLabels

enum class StatusFilter(val labelResId: Int) {
    All(StatusFilterLabels.allLabel),
    Available(StatusFilterLabels.availableLabel),
    Busy(StatusFilterLabels.busyLabel),
    Offline(StatusFilterLabels.offlineLabel),
}
