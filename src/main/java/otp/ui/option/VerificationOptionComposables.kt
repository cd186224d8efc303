/*
 * Composable lambdas that render the verification option screen and its parts without live data.
 * The title lambda wraps the same screen lambda in a Surface, and the label lambda shows a
 * localized heading in the theme's h6 style.
 */
package otp.ui.option

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import otp.R

object VerificationOptionComposables {

    /**
     * The default state leaves both content and OTP sending Uninitialized, and every callback
     * ignores its input.
     */
    val optionScreen: @Composable () -> Unit = {
        VerificationOptionContent(
            state = VerificationOptionUiState(),
            onEvent = {},
            onOtpSent = {},
            onSessionExpired = {}
        )
    }

    /**
     * The placeholder is always visible, tinted onSurface at 10% alpha with a shimmer sweep.
     */
    val optionItem: @Composable LazyItemScope.() -> Unit = {
        OtpOptionCardPlaceholder(
            modifier = Modifier.placeholder(
                visible = true,
                color = MaterialTheme.colors.onSurface.copy(alpha = 0.1f),
                highlight = PlaceholderHighlight.shimmer(),
            )
        )
    }

    val optionTitle: @Composable () -> Unit = {
        Surface(content = optionScreen)
    }

    val optionLabel: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.verification_option_label),
            style = MaterialTheme.typography.h6,
        )
    }
}
