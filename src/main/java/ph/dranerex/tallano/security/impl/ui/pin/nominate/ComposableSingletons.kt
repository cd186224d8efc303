/*
 * Holds the composables for the nominate-PIN screen: a heading in the h5 text style taken from a
 * string resource, and preview content that renders NominatePinContent with a default state and a
 * no-op callback inside a Surface.
 */
package ph.dranerex.tallano.security.impl.ui.pin.nominate

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import resources.R

internal object ComposableSingletons {
    val labelText: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.nominate_pin_label),
            style = MaterialTheme.typography.h5
        )
    }

    val previewContent: @Composable () -> Unit = {
        NominatePinContent(NominatePinUiState(), {})
    }

    val previewSurface: @Composable () -> Unit = {
        Surface(content = previewContent)
    }
}
