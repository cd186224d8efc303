/*
 * Side effects that the check-in screen receives: a result or a loading flag.
 */
package app.checkin.viewmodel

import resources.ids.CheckInResult

public sealed class CheckInState {
	public data class OnCheckIn(val result: CheckInResult) : CheckInState()

	public data class OnLoading(val shown: Boolean = true) : CheckInState()
}
