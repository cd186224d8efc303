/*
 * Wraps content in a Box whose pullToRefresh modifier turns a pull into an onRefresh call, and
 * overlays the Material3 indicator at the top centre. The caller owns the refreshing state.
 * onRefresh only asks for a refresh, so the indicator keeps showing until the caller sets
 * isRefreshing back to false.
 */
package app.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.TallanoThemeTokens

/**
 * Box that calls [onRefresh] on a pull gesture and draws the refresh indicator above [content].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PullToRefreshBox(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable BoxScope.() -> Unit
) {
    // The modifier and the indicator must share this same remembered state, because the indicator
    // follows the drag progress that the modifier records.
    val pullState = rememberPullToRefreshState()
    Box(
        modifier = modifier.pullToRefresh(
            isRefreshing = isRefreshing,
            state = pullState,
            enabled = enabled,
            onRefresh = onRefresh
        )
    ) {
        // The content is emitted first, so the indicator, emitted after it in the same Box, draws
        // on top.
        content()
        // The indicator uses the theme's primary colour for its container and surface for its
        // spinner.
        PullToRefreshDefaults.Indicator(
            state = pullState,
            isRefreshing = isRefreshing,
            modifier = Modifier.align(Alignment.TopCenter),
            containerColor = TallanoThemeTokens.getColorScheme().primary,
            color = TallanoThemeTokens.getColorScheme().surface
        )
    }
}
