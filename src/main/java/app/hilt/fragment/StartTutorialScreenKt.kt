/*
 * Lays out the tutorial prompt as a rounded Surface holding a horizontally centered column: an
 * illustration, a heading, a dimmed explanatory line and a full-width confirm button. The caller
 * supplies onStartTutorial, which the button calls directly; StartTutorialDialog uses it to
 * dismiss itself and send its result. The explanatory line comes from StartTutorialComposables and
 * gets its reduced alpha here.
 */
package app.hilt.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import designsystem.SnappFilledButton as PrimaryButton

@Composable
fun StartTutorialScreen(
    onStartTutorial: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        shape = RoundedCornerShape(16.dp),
    ) {
        // The caller's modifier goes on the column, not the Surface, so outside modifiers act
        // inside the rounded shape, ahead of the 16dp padding.
        Column(
            modifier = modifier.padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription marks the image as decorative for accessibility services.
            // ContentScale.Fit scales it to fit within 210dp by the full width, with no cropping
            // and its aspect ratio kept.
            Image(
                painter = painterResource(R.drawable.pictures_chosen),
                contentDescription = null,
                modifier =
                    Modifier
                        .height(210.dp)
                        .fillMaxWidth(),
                contentScale = ContentScale.Fit,
            )

            Spacer(
                modifier = Modifier.height(12.dp),
            )
            Text(
                text = stringResource(R.string.pictures_chosen),
                modifier =
                    Modifier
                        .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h6,
            )
            Spacer(
                modifier = Modifier.height(12.dp),
            )
            // ContentAlpha.medium lowers the alpha that Material Text applies to its content
            // color, so the body line reads dimmer than the h6 heading. Only this lambda's content
            // sees the value.
            CompositionLocalProvider(
                LocalContentAlpha provides ContentAlpha.medium,
                content = StartTutorialComposables.startTutorialLambda,
            )
            // Gaps run 12dp after the image and after the heading, then 24dp before the button.
            Spacer(
                modifier = (Modifier.height(24.dp)),
            )
            // onStartTutorial is passed straight through, so every click calls it.
            PrimaryButton(
                text = stringResource(R.string.button_ok),
                onClick = onStartTutorial,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
