package ph.dranerex.tallano.form.impl.ui.applicationdetails.loandocument

import app.injection.UiState

/**
 * One-off events of the loan document screen.
 */
sealed class FileEvent : UiState() {
    /** The downloaded document could not be written or read. */
    object FileCorrupted : FileEvent()
}
