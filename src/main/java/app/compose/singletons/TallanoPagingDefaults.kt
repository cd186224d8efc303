/*
 * Shared composables for paging list states: a loading layout, an error layout whose retry calls
 * the caller's handler or else retries the LazyPagingItems, and an empty layout centered in a Box.
 */
package app.compose.singletons

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.paging.compose.LazyPagingItems
import errors.ErrorMessages

object TallanoPagingDefaults {

    @Composable
    fun LoadingContent(modifier: Modifier = Modifier) = LoadingLayout(modifier = modifier)

    /**
     * When isRetryable is false, ErrorLayout gets a null retry action. The retry lambda is
     * remembered per onRetry and lazyPagingItems, so it is rebuilt only when either changes. The
     * message comes from ErrorMessages, resolved with the current context.
     */
    @Composable
    fun <T : Any> PagingErrorContent(
        lazyPagingItems: LazyPagingItems<T>,
        error: Throwable,
        modifier: Modifier = Modifier,
        isRetryable: Boolean = true,
        onRetry: (() -> Unit)? = null,
    ) = ErrorLayout(
        modifier = modifier,
        onRetry = if (!isRetryable) null else remember(onRetry, lazyPagingItems) {
            {
                // Without a custom handler, retry the paging items themselves.
                onRetry?.invoke() ?: lazyPagingItems.retry()
            }
        },
        message = ErrorMessages.getErrorMessage(error).resolve(LocalContext.current),
    )

    @Composable
    fun EmptyContent(modifier: Modifier = Modifier) = Box(
        modifier = modifier,
    ) {
        // The Box takes the caller's modifier, so EmptyLayout is centered within whatever bounds
        // that modifier gives.
        EmptyLayout(modifier = Modifier.align(Alignment.Center))
    }
}
