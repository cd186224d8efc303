/*
 * Shows the selfie onboarding page. The public entry point reads the view model's state and swaps
 * between a skeleton placeholder and the static content. An internal overload lays out that
 * content without any view model, so it can be composed on its own. The content is a looping
 * animation, a bold title, a dimmed description and a full-width button that calls the take-selfie
 * callback.
 */
package ph.dranerex.tallano.ekyc.impl.selfie.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import tallano.designsystem.component.TallanoRoundedFilledButton as RoundedFilledButton
import app.layout.StartArrangement
import loading.SkeletonLoadingLayout
import org.orbitmvi.orbit.compose.collectAsState
import ph.dranerex.tallano.ekyc.impl.R

/**
 * Only the loading flag of the collected state is used here. The caller's modifier reaches only
 * the loaded content, not the skeleton.
 */
@Composable
fun SelfieOnboardingScreen(
    viewModel: SelfieOnboardingViewModel,
    onTakeSelfie: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val state by viewModel.collectAsState()
    // Holding the callback through rememberUpdatedState means the button calls the latest lambda
    // the caller supplied, even after recomposition.
    val currentOnTakeSelfie by rememberUpdatedState(onTakeSelfie)
    // The skeleton replaces the content while loading; the content is composed only once loaded.
    if (state.isLoading) {
        SkeletonLoadingLayout {}
    } else {
        SelfieOnboardingScreen(
            onTakeSelfie = currentOnTakeSelfie,
            modifier = modifier
        )
    }
}

/**
 * Padding is applied before verticalScroll, so the padding stays outside the scrolling area and
 * only the inner content scrolls.
 */
@Composable
internal fun SelfieOnboardingScreen(
    onTakeSelfie: () -> Unit,
    modifier: Modifier = Modifier
) = Column(
        modifier = modifier
            .fillMaxSize()
            .padding(start = 16.dp, top = 48.dp, end = 16.dp, bottom = 16.dp)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = StartArrangement
    ) {
        // The composition loads asynchronously and is null until it is ready. Until then the
        // animation draws nothing, while its fixed height keeps vertical space reserved.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.selfie_placeholder))
        LottieAnimation(
            composition = composition,
            modifier = Modifier.height(216.dp),
            iterations = LottieConstants.IterateForever,
        )
        Spacer(Modifier.height(32.dp))
        Text(
            text = stringResource(R.string.selfie_onboarding_title),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.h5,
        )
        Spacer(Modifier.height(16.dp))
        // Medium content alpha dims the description relative to the title, because Text reads its
        // alpha from LocalContentAlpha.
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
            Text(
                text = stringResource(R.string.selfie_onboarding_description),
                style = MaterialTheme.typography.body1,
            )
        }
        // In the public path this is the remembered latest onTakeSelfie, so taps always reach the
        // current callback.
        RoundedFilledButton(
            onClick = onTakeSelfie,
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.selfie_take_button)
        )
    }
