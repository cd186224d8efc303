/*
 * Holds one composable lambda that draws the start_pictures_chosen string as full-width, centered
 * body1 text. StartTutorialScreen passes it in as content so it renders at medium alpha.
 */
package app.hilt.fragment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

object StartTutorialComposables {
    val startTutorialLambda =
        @Composable {
            val modifier =
                Modifier
                    .fillMaxWidth()
            Text(
                text = stringResource(R.string.start_pictures_chosen),
                modifier = modifier,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1,
            )
        }
}
