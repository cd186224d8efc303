package app.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Centralized defaults for common sheet paddings.
 */
internal object SheetDefaults {
    /**
     * The same 24dp applies to all four sides.
     */
    val SheetPadding: PaddingValues = PaddingValues(24.dp)
}
