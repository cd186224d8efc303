/*
 * Holds composable lambdas for the selfie preview. One is an underlined button label read from
 * string resources. Another wraps the full SyvoRioContent screen in a Surface. That screen is
 * built with a fixed file state and callbacks that do nothing.
 */
package ph.dranerex.tallano.ekyc.impl.selfie.preview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.io.File
import resources.R

object SyvoRioComposables {

    val ButtonContentLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.selfie_preview_button_label),
            textDecoration = androidx.compose.ui.text.style.TextDecoration.Underline,
        )
    }

    /**
     * PreviewScreenLambda is declared below but is read only when this lambda is composed, which
     * happens after the object is initialized.
     */
    val ProgressIndicatorLambda: @Composable () -> Unit = {
        Surface(
            content = PreviewScreenLambda,
        )
    }

    /**
     * Only the file is set, so syvoRioUiState stays null, and events, retakes and submissions are
     * ignored.
     */
    val PreviewScreenLambda: @Composable () -> Unit = {
        SyvoRioContent(
            state = SyvoRioState(
                originalSelfieFile = File("empty-file"),
            ),
            onEvent = {},
            onRetakeClicked = {},
            onSelfieSubmitted = {},
        )
    }
}
