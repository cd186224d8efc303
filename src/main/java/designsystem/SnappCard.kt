package designsystem

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The design system's card: a Material card with rounded corners around [content]. */
@Composable
fun SnappCard(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(8.dp),
    content: @Composable () -> Unit,
) = Card(
    modifier = modifier,
    shape = shape,
    content = content,
)
