/*
 * Lays out the finish-tutorial card: a cropped illustration, a centered title, a dimmed centered
 * description and a full-width button, stacked in one padded column on a rounded surface. The
 * screen holds no state of its own. Its only interaction is the button, which forwards clicks to
 * onFinish for the caller to handle.
 */
package fragment3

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
import tallano.designsystem.component.TallanoRoundedFilledButton as RoundedFilledButton
import mystore.R

@Composable
fun FinishTutorialScreen(
    onFinish: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The 16dp rounded shape is what stays visible once the host dialog clears its window
    // background.
    Surface(shape = RoundedCornerShape(16.dp)) {
        // The caller's modifier is applied to this inner Column before the 16dp padding, so it
        // does not size or style the Surface itself.
        Column(
            modifier = modifier.padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image is decorative, so contentDescription is null. Crop fills the 210dp-tall,
            // full-width box and trims any overflow.
            Image(
                painter = painterResource(id = R.drawable.img_finish_tutorial),
                contentDescription = null,
                modifier = Modifier
                    .height(210.dp)
                    .fillMaxWidth(),
                contentScale = ContentScale.Crop
            )
            Spacer(Modifier.height(12.dp))
            Text(
                text = stringResource(R.string.finish_tutorial_title),
                style = MaterialTheme.typography.h6,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(12.dp))
            // Medium content alpha gives the description less emphasis than the title.
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.body1,
                    text = stringResource(R.string.finish_tutorial_description),
                    textAlign = TextAlign.Center,
                )
            }
            Spacer(Modifier.height(24.dp))

            RoundedFilledButton(
                text = stringResource(R.string.finish_tutorial_button),
                onClick = onFinish,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
