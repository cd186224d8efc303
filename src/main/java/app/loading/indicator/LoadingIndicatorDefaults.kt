package app.loading.indicator

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable

object LoadingIndicatorDefaults {
    /** The default indicator drawn inside a loading overlay. */
    val Content: @Composable () -> Unit = { CircularProgressIndicator() }
}
