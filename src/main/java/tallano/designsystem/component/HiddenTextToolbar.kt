package tallano.designsystem.component

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus

/**
 * No-op [TextToolbar] whose status is always hidden, so text-selection menus
 * (Copy/Paste/Select All) never appear.
 */
internal object HiddenTextToolbar : TextToolbar {

    /**
     * Stays Hidden even right after showMenu, matching the fact that nothing is ever shown.
     */
    override val status: TextToolbarStatus
        get() = TextToolbarStatus.Hidden

    /**
     * The callbacks are dropped without being invoked, so menu copy, paste, cut and select-all
     * never run.
     */
    override fun showMenu(
        rect: Rect,
        onCopyRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?
    ) {
        // no-op
    }

    override fun hide() {
        // no-op
    }
}
