/*
 * Shows an image loaded asynchronously through Coil, using the loader from LocalImageLoader and
 * crop scaling unless the caller overrides them.
 */
package tallano.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.ImageLoader
import coil3.compose.AsyncImage
import ui.compose.LocalImageLoader

/**
 * The content description is always null, so accessibility services skip the image; use it only
 * for decorative images.
 */
@Composable
fun TallanoAsyncImage(
    model: Any?,
    modifier: Modifier = Modifier,
    imageLoader: ImageLoader = LocalImageLoader.current,
    contentScale: ContentScale = ContentScale.Crop,
) = AsyncImage(
    modifier = modifier,
    model = model,
    imageLoader = imageLoader,
    contentScale = contentScale,
    contentDescription = null, // decorative
)
