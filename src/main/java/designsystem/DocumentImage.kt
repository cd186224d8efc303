package designsystem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import java.io.File
import ui.compose.LocalImageLoader

/**
 * A captured document photo, loaded from [file] with the screen's image loader. A null file shows
 * nothing in the given space.
 */
@Composable
fun DocumentImage(
    file: File?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) {
    AsyncImage(
        model = file,
        contentDescription = null,
        imageLoader = LocalImageLoader.current,
        modifier = modifier,
        contentScale = contentScale,
    )
}
