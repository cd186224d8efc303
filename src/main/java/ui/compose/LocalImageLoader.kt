/*
 * Composition local for a Coil ImageLoader; reading it with no provider above throws an
 * IllegalStateException.
 */
package ui.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import coil3.ImageLoader

val LocalImageLoader: ProvidableCompositionLocal<ImageLoader> = staticCompositionLocalOf { defaultImageLoader() }

private fun defaultImageLoader(): ImageLoader = error("No Coil ImageLoader provided.")
