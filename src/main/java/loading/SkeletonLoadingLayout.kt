package loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.components.LoadingIndicator

/**
 * Loading placeholder: [content] (the skeleton's shapes, if any) with the loading indicator
 * centred over the whole area.
 */
@Composable
fun SkeletonLoadingLayout(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        content()
        LoadingIndicator()
    }
}
