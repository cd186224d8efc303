/*
 * Provides four shared composable content lambdas for the update address screen. The first two
 * show string-resource text in the body1 style. The last two fill a RowScope button slot with the
 * Cancel and Submit labels. As vals on an object, each lambda is created once and reused by every
 * caller.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.address

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import labels.ButtonType
import app.navigation.formargs.StringRes

// Shared content lambdas of the update address screen
object AddressScreenComposables {
    /**
     * Shows the camera instruction text for an address proof, styled as body1.
     */
    val lambda1: @Composable () -> Unit = {
        Text(
            text = stringResource(StringRes.CAMERA_INSTRUCTION_ADDRESS_PROOF_DESCRIPTION),
            style = MaterialTheme.typography.body1,
        )
    }

    /**
     * Shows the attach address proof subtitle with the same body1 styling as lambda1.
     */
    val lambda2: @Composable () -> Unit = {
        Text(
            text = stringResource(StringRes.ATTACH_ADDRESS_PROOF_SUBTITLE),
            style = MaterialTheme.typography.body1,
        )
    }

    // Content of the rounded text button
    val lambda3: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(ButtonType.CANCEL),
            color = MaterialTheme.colors.primary.copy(alpha = ContentAlpha.medium),
        )
    }

    // Content of the rounded filled button
    val lambda4: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(ButtonType.SUBMIT)
        )
    }
}
