/*
 * Shows the ID card onboarding page: a looping animation, a bold heading, a dimmed description and
 * a capture button. It adds a loading overlay while the view model's state reports loading. The
 * public composable collects the Orbit state and passes only the capture callback to the private
 * layout, which has no state of its own. The preview renders that layout without a view model.
 */
package ph.dranerex.tallano.ekyc.impl.identitycard.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import designsystem.SnappFilledButton
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import loading.LoadingOverlay
import org.orbitmvi.orbit.compose.collectAsState
import ph.dranerex.tallano.ekyc.impl.R

@Composable
fun IdCardOnboardingScreen(
    viewModel: IdCardOnboardingViewModel,
    onCaptureId: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val state by viewModel.collectAsState()
    // Keeps the most recent onCaptureId passed by the caller across recompositions.
    val currentOnCaptureId by rememberUpdatedState(onCaptureId)

    // The overlay is emitted alongside the layout, not in place of it, so the page stays composed
    // underneath while isLoading is true.
    if (state.isLoading) {
        LoadingOverlay {
            CircularProgressIndicator()
        }
    }

    IdCardOnboardingScreen(
        onCaptureId = currentOnCaptureId,
        modifier = modifier,
    )
}

@Composable
private fun IdCardOnboardingScreen(
    onCaptureId: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding is applied before verticalScroll, so the 16dp inset stays fixed around the scrolling
    // content instead of scrolling with it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The composition is loaded from the raw resource and may be null until loading finishes.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.id_card_onboarding))
        LottieAnimation(
            composition = composition,
            modifier = Modifier.height(216.dp),
            iterations = LottieConstants.IterateForever,
        )

        Spacer(modifier = Modifier.height(40.dp))

        Text(
            text = stringResource(id = R.string.id_card_onboarding_info),
            color = colorResource(id = R.color.instruction_text),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.body1,
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Medium content alpha lowers the description's emphasis relative to the bold heading
        // above it.
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
            Text(
                text = stringResource(id = R.string.id_card_onboarding_description),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2,
            )
        }

        // The button has no spacer above it, so it sits directly under the description.
        SnappFilledButton(
            onClick = onCaptureId,
            text = stringResource(id = R.string.id_card_onboarding_capture_id),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Wrapping the layout in Surface gives the preview a themed background and content color.
 */
@Preview
@Composable
private fun IdCardOnboardingScreenPreview() {
    Surface {
        IdCardOnboardingScreen(onCaptureId = {})
    }
}
