/*
 * Records how a call finished, either Ended or Cancelled, and each case carries start, end and
 * duration. Because the class is sealed, a when over it only has to handle these two cases.
 * duration is stored as given and is never computed from started and ended.
 */
package ph.dranerex.tallano.sa.calls.data.entities

import android.os.Parcelable
import java.time.Duration
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize
import app.injection.UiState

sealed class CallEvent(
    open val started: LocalDateTime,
    open val ended: LocalDateTime,
    open val duration: Duration
) : UiState(), Parcelable {

    @Parcelize
    data class Ended(
        override val started: LocalDateTime,
        override val ended: LocalDateTime,
        override val duration: Duration
    ) : CallEvent(started, ended, duration)

    @Parcelize
    data class Cancelled(
        override val started: LocalDateTime,
        override val ended: LocalDateTime,
        override val duration: Duration
    ) : CallEvent(started, ended, duration)

}
