package ph.dranerex.tallano.form.impl.ui.applicationdetails.documentinfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.navigation.formargs.DrawableRes
import labels.ButtonType

/**
 * Composable lambdas used by the update document info screen.
 */
internal object DocumentInfoScreenComposables {

    // Document illustration drawn at half opacity.
    val contentLambda: @Composable () -> Unit = {
        Image(
            painter = painterResource(DrawableRes.DOCUMENT_ICON),
            contentDescription = null,
            alpha = 0.5f
        )
    }

    // Label shown inside the TallanoRoundedTextButton.
    val buttonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(ButtonType.Label),
            color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)
        )
    }
}
