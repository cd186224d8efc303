/*
 * Composable placeholder screens for empty, loading and error states. EmptyLayout and ErrorLayout
 * share one column structure: an optional decorative icon, a centered title, a secondary message,
 * an optional full-width retry button, then trailing space, all inside 16dp padding and arranged
 * by ContentArrangement. LoadingLayout only centers LoadingIndicator within the caller's modifier.
 * A retry button appears only when a callback is passed, so callers decide whether recovery is
 * offered.
 */
package app.compose.singletons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.button as AppButton
import app.compose.Text as AppText
import app.compose.components.LoadingIndicator
import app.layout.CenterArrangement as ContentArrangement
import app.resources.IconResources
import resources.StringResources
import app.theme.AppTheme as AppThemeTokens

/**
 * Title and message default to string resources resolved during composition, so callers override
 * only the text that differs.
 */
@Composable
fun EmptyLayout(
    onRetry: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
    title: String = stringResource(StringResources.emptyTitle),
    message: String = stringResource(StringResources.emptyMessage),
    showIcon: Boolean = true
) {
    // Padding is chained after the caller's modifier, so any size or background the caller sets
    // sits outside the 16dp inset.
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = ContentArrangement,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The spacer stays inside this branch so hiding the icon leaves no 16dp gap above the
        // title.
        if (showIcon) {
            Image(
                painter = painterResource(IconResources.emptyIcon),
                contentDescription = null,
                contentScale = ContentScale.Inside
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        AppText(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            color = AppThemeTokens.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = AppThemeTokens.typography.titleMedium
        )
        Spacer(modifier = Modifier.height(4.dp))
        AppText(
            text = message,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            color = AppThemeTokens.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = AppThemeTokens.typography.bodyMedium
        )
        // Both the spacer and the button depend on onRetry being non-null; without it the column
        // ends with the message and the bottom spacer.
        onRetry?.let {
            Spacer(modifier = Modifier.height(16.dp))
            AppButton(
                onClick = it,
                text = stringResource(StringResources.retryLabel),
                modifier = Modifier.fillMaxWidth()
            )
        }
        // With the column padding this leaves 32dp below the last element.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
fun LoadingLayout(modifier: Modifier = Modifier) {
    // Unlike the other two layouts, no padding is added and Arrangement.Center is used rather than
    // ContentArrangement.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LoadingIndicator()
    }
}

/**
 * Mirrors EmptyLayout, but message is required and the title cannot be overridden.
 */
@Composable
fun ErrorLayout(
    onRetry: (() -> Unit)? = null,
    message: String,
    modifier: Modifier = Modifier,
    showIcon: Boolean = true
) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = ContentArrangement,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (showIcon) {
            Image(
                painter = painterResource(IconResources.errorIcon),
                contentDescription = null,
                contentScale = ContentScale.Inside
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        // The title always comes from the errorTitle resource; only the message varies per call.
        AppText(
            text = stringResource(StringResources.errorTitle),
            modifier = Modifier.fillMaxWidth(),
            color = AppThemeTokens.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = AppThemeTokens.typography.titleMedium
        )
        Spacer(modifier = Modifier.height(4.dp))
        AppText(
            text = message,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            color = AppThemeTokens.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = AppThemeTokens.typography.bodyMedium
        )
        onRetry?.let {
            Spacer(modifier = Modifier.height(16.dp))
            // Uses errorRetryLabel rather than the retryLabel shown in EmptyLayout.
            AppButton(
                onClick = it,
                text = stringResource(StringResources.errorRetryLabel),
                modifier = Modifier.fillMaxWidth()
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}
