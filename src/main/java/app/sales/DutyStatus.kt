/*
 * Moshi reads and writes these values by their hyphenated @Json names, and simpleName is the
 * display text.
 */
package app.sales

import com.squareup.moshi.Json

enum class DutyStatus(val simpleName: String) {
    @Json(name = "ON-DUTY")
    ON_DUTY("On-Duty"),
    @Json(name = "OFF-DUTY")
    OFF_DUTY("Off-Duty"),
    @Json(name = "MEAL-BREAK")
    MEAL_BREAK("Meal Break"),
}
