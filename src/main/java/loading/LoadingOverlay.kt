package loading

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.CircularProgressIndicator

/**
 * Dimmed layer over the whole screen with [content] (the app's spinner by default) in its centre.
 * It takes every tap, so the screen below cannot be used while it shows.
 */
@Composable
fun LoadingOverlay(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = { CircularProgressIndicator() },
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.32f))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {},
            ),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}
