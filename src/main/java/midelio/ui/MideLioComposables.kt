package midelio.ui

import androidx.compose.runtime.Composable
import app.compose.ActionButton

/**
 * itemComposable passes each item field straight to ActionButton; the preview uses empty callbacks
 * and a default MideLioState.
 */
object MideLioComposables {
    /** Content of a single item in the tools row. */
    val itemComposable: @Composable androidx.compose.foundation.lazy.LazyItemScope.(MideLioItem) -> Unit =
        { item ->
            ActionButton(
                enabled = item.enabled,
                onClick = item.onClick,
                iconResId = item.iconResId,
                label = item.label
            )
        }

    /** Preview content with no-op actions and a default state. */
    val previewComposable: @Composable () -> Unit = {
        MideLioContent(
            {},
            {},
            MideLioState()
        )
    }
}
