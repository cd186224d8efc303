/*
 * Holds ready-made composable lambdas as fields of a singleton. Each lambda draws either a label
 * from string resources or a complete PIN lock view. surfaceLambda places statusDialogLambda
 * inside a full-size Surface. statusDialogLambda renders PinLockContent with a default
 * PinLockUiState and no-op callbacks, so nothing it shows reacts to input.
 */
package ph.dranerex.tallano.security.impl.ui.pinlock

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.res.secondary.MenuRefs
import androidx.compose.foundation.layout.RowScope
import common.CommonRefs

object PinLockScreenComposables {

    /**
     * RowScope is the receiver so this fits slots that expect row content, such as a button body.
     */
    val textButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = MenuRefs.textButtonLabel),
        )
    }

    val uppercaseTextLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(id = CommonRefs.label)
                .uppercase(),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.button,
        )
    }

    val textLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(id = MenuRefs.infoLabel),
            style = MaterialTheme.typography.body2,
        )
    }

    val statusDialogLambda: @Composable () -> Unit = {
        PinLockContent(
            state = PinLockUiState(),
            onEvent = {},
            onReLogin = {},
            onValidPin = {},
        )
    }

    val surfaceLambda: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            content = statusDialogLambda,
        )
    }
}
