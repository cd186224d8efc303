/*
 * Shows an image through Coil's AsyncImage with pinch zoom and pan held in local state. A
 * transformable gesture updates the scale and offset, and a graphics layer applies them at draw
 * time, so the layout size never changes.
 */
package ui.compose

import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter

/**
 * An image loaded through [imageLoader] that can be pinch-zoomed (1x to 5x) and, while zoomed in,
 * panned; at 1x it sits back in place.
 */
@Composable
fun ZoomableAsyncImage(
    model: Any?,
    contentDescription: String?,
    imageLoader: ImageLoader,
    modifier: Modifier = Modifier,
    onState: ((AsyncImagePainter.State) -> Unit)? = null,
) {
    // Both values survive recomposition only, because remember is used rather than
    // rememberSaveable.
    var scale by remember { mutableFloatStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    // The rotation argument is ignored. Zoom multiplies the current scale and is clamped, so a 1.5
    // pinch at 4x gives 5, not 6.
    val transformableState = rememberTransformableState { zoomChange, panChange, _ ->
        scale = (scale * zoomChange).coerceIn(1f, 5f)
        // Returning to 1x resets the offset so the image recentres. While zoomed, the pan is
        // multiplied by the new scale, so a 10px drag at 2x moves the image 20px.
        offset = if (scale == 1f) Offset.Zero else offset + panChange * scale
    }
    AsyncImage(
        model = model,
        contentDescription = contentDescription,
        imageLoader = imageLoader,
        modifier = modifier
            .transformable(transformableState)
            .graphicsLayer {
                // The layer scales about its centre by default, so the zoom stays centred until
                // the image is panned.
                scaleX = scale
                scaleY = scale
                translationX = offset.x
                translationY = offset.y
            },
        onState = onState,
        contentScale = ContentScale.Fit,
    )
}
