/*
 * Defines the centered h6 title of the selfie onboarding screen, read from a string resource, and
 * a design-time preview. The preview wraps SelfieOnboardingScreen in a Surface and passes only an
 * empty onTakeSelfie callback.
 */
package ph.dranerex.tallano.ekyc.impl.selfie.onboarding

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import ph.dranerex.tallano.ekyc.impl.R

// Centered title text of the selfie onboarding screen.
internal val selfieOnboardingTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.selfie_onboarding_title),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h6
    )
}

/**
 * The empty callback means tapping in the preview does nothing and starts no permission request.
 */
@Preview
@Composable
private fun SelfieOnboardingPreview() {
    Surface {
        SelfieOnboardingScreen(onTakeSelfie = {})
    }
}
