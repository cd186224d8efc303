package app.attendance.filter

/**
 * This class contains all the events handled by [TimeEntriesFilterViewModel].
 */
sealed class Event {
    /**
     * Event requesting the cut-offs to be fetched.
     *
     * The viewModel then should respond to this by loading the cut-offs again.
     */
    data object OnFetchCutOffs : Event()
}
