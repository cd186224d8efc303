/*
 * Single calendar event, which reloads records unless already loading or loaded.
 */
package marketshare.calendar

internal sealed interface CalendarEvent {
    data object OnReloadIfNeeded : CalendarEvent
}
