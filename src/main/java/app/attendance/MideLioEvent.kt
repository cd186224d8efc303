/*
 * A sealed set of events that MideLioViewModel.onEvent handles exhaustively.
 */
package app.attendance

sealed class MideLioEvent {
    data object OnUpdateLastAttendance : MideLioEvent()
}
