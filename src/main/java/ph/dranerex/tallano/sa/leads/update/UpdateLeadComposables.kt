/*
 * Holds a shared composable that draws the placeholder icon at half opacity, with a string
 * resource as its content description.
 */
package ph.dranerex.tallano.sa.leads.update

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.res.primary.StringRefs
import icons.AppIcons

object UpdateLeadComposables {
    val iconContent: @Composable (() -> Unit) = {
        Image(
            AppIcons.placeholder,
            stringResource(StringRefs.imageDescription),
            alpha = 0.5f
        )
    }
}
