package tallano.designsystem.component

import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The app's plain content card: a Material card holding [content].
 */
@Composable
fun CustomCard(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Card(modifier = modifier, content = content)
}
