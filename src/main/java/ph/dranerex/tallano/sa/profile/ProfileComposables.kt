/*
 * Stores a composable lambda that shows the profile text string in the theme's body1 typography,
 * ready to be called inside a composition.
 */
package ph.dranerex.tallano.sa.profile

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.res.primary.StringRefs

/**
 * Kept as a value of composable function type, so it can be passed where a composable slot lambda
 * is expected.
 */
internal val profileTextContent: @Composable () -> Unit = {
    Text(
        text = stringResource(StringRefs.profileText),
        style = MaterialTheme.typography.body1
    )
}
