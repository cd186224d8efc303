/*
 * Formats a temporal value as weekday, dash, full month name, day, year.
 */
package app.time

import app.util.formatTemporal
import java.time.temporal.TemporalAccessor

fun TemporalAccessor.formatLongDate(): String {
  return formatTemporal("EEEE - MMMM d, yyyy")
}
