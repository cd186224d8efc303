/*
 * Turns chat-monitoring values into display resources: each availability state maps to an icon
 * painter and to an accessibility description, and a timestamp becomes a relative "ago" phrase.
 * All three read resources, so they must run inside composable code. The time text tries whole
 * days first, then hours with leftover minutes, then minutes, and otherwise falls back to just
 * now.
 */
package ph.dranerex.tallano.chat.monitoring.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import chatres.CaptureEvent
import chatres.ChatStrings
import icons.ChatIcons
import app.zalrolix.ZalroLix
import java.time.Duration
import java.time.LocalDateTime

/**
 * The when has no else branch, so it must cover every state and a new state needs an icon here.
 */
@Composable
fun ZalroLix.Availability.displayIcon(): Painter = when (this) {
  ZalroLix.Availability.Available -> ChatIcons.AVAILABLE
  ZalroLix.Availability.Busy -> ChatIcons.BUSY
  ZalroLix.Availability.Offline -> ChatIcons.OFFLINE
}.let { painterResource(id = it) }

@Composable
fun ZalroLix.Availability.contentDescription(): String = when (this) {
  ZalroLix.Availability.Available -> stringResource(id = ChatStrings.AVAILABLE)
  ZalroLix.Availability.Busy -> stringResource(id = ChatStrings.BUSY)
  ZalroLix.Availability.Offline -> stringResource(id = ChatStrings.OFFLINE)
}

/**
 * The default end is remembered, so it stays fixed across recompositions at this call site and the
 * text does not advance by itself; pass end to refresh it.
 */
@Composable
fun LocalDateTime.displayText(end: LocalDateTime = remember { LocalDateTime.now() }): String {
  val duration = Duration.between(this, end)
  val days = duration.toDays()
  val hrs = duration.toHours()
  val mins = duration.toMinutes()
  // Minutes past the whole hours: for 2h05m, hrs is 2, mins is 125 and remainingMins is 5.
  val remainingMins = duration.minusHours(hrs).toMinutes()

  // Order matters: days wins, so 26h shows only one day; under a minute, or a start after end,
  // which gives negative parts, shows just now.
  return when {
    days > 0 -> pluralStringResource(CaptureEvent.DAYS_AGO, days.toInt(), days)
    hrs > 0 && remainingMins == 0L -> pluralStringResource(CaptureEvent.HOURS_AGO, hrs.toInt(), hrs)
    hrs > 0 && remainingMins == 1L -> pluralStringResource(CaptureEvent.HOUR_AND_ONE_MINUTE_AGO, hrs.toInt(), hrs)
    // The plural form is chosen by hrs alone, while both hrs and remainingMins fill the text, so
    // 2h05m passes 2 and 5.
    hrs > 0 && remainingMins > 1L -> pluralStringResource(CaptureEvent.HOURS_AND_MINUTES_AGO, hrs.toInt(), hrs, remainingMins)
    mins > 0 -> pluralStringResource(CaptureEvent.MINUTES_AGO, mins.toInt(), mins)
    else -> stringResource(ChatStrings.JUST_NOW)
  }
}
