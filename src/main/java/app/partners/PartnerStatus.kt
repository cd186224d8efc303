/*
 * Defines the partner statuses, each with a display string, and maps each status to chip
 * background and text colors from the current MaterialTheme. The color getters are composable, so
 * they can only be read during composition.
 */
package app.partners

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.partners.theme.activeColor
import app.partners.theme.draftColor
import app.partners.theme.incompleteColor
import app.partners.theme.submittedColor

enum class PartnerStatus(val status: String) {
    Draft("Draft"),
    Submitted("Submitted"),
    Active("Active"),
    Incomplete("Incomplete"),
    Unknown("Unknown");

    val chipBackgroundColor: Color
        @Composable
        get() = when (this) {
            // Unknown shares Draft's background, so an unrecognized status is shown like a draft.
            Draft, Unknown -> MaterialTheme.colors.draftColor
            Submitted -> MaterialTheme.colors.submittedColor
            Active -> MaterialTheme.colors.activeColor
            Incomplete -> MaterialTheme.colors.incompleteColor
        }

    val chipTextColor: Color
        @Composable
        get() = when (this) {
            // Draft and Unknown use onSurface text; every other status uses onPrimary.
            Draft, Unknown -> MaterialTheme.colors.onSurface
            else -> MaterialTheme.colors.onPrimary
        }
}
