/*
 * Calendar screen state: dates from thirty days before today through today, plus load result.
 */
package marketshare.calendar

import java.time.LocalDate

internal data class MarketShareCalendarUiState(
    val dateToday: LocalDate = LocalDate.now(),
    val minimumAllowedDate: LocalDate = dateToday.minusDays(30L),
    val contentState: MarketShareResult = MarketShareResult.Uninitialized
)
