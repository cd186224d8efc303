/*
 * Wraps Material's linear and circular progress indicators so both always draw in the theme's
 * primary color. Callers can set only the modifier and the stroke cap or stroke width.
 */
package tallano.designsystem.component

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

/**
 * No progress value is given, so this uses the indeterminate form that animates without end rather
 * than showing a fraction.
 */
@Composable
fun TallanoLinearProgressIndicator(
    modifier: Modifier = Modifier,
    strokeCap: StrokeCap = StrokeCap.Butt,
) {
    LinearProgressIndicator(
        modifier = modifier,
        color = MaterialTheme.colors.primary,
        strokeCap = strokeCap
    )
}

@Composable
fun TallanoCircularProgressIndicator(
    modifier: Modifier = Modifier,
    strokeWidth: Dp = ProgressIndicatorDefaults.StrokeWidth
) {
    CircularProgressIndicator(
        modifier = modifier,
        color = MaterialTheme.colors.primary,
        strokeWidth = strokeWidth
    )
}
