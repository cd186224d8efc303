package app.compose.singletons

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import app.compose.components.LoadingIndicator
import app.compose.PullToRefreshBox

/**
 * A LazyColumn wrapper for Paging 3 [LazyPagingItems], wrapped in a [PullToRefreshBox].
 *
 * Features:
 * - Handles initial load, refresh, and append states.
 * - Built-in support for empty state, error state, and footer states.
 * - Optional sticky header.
 *
 * @param lazyPagingItems The Paging 3 items holder.
 * @param onRefresh Callback to trigger a refresh of the data.
 * @param content The list items, added to the LazyColumn.
 * @param modifier The modifier to be applied to the LazyColumn.
 * @param listState The state of the LazyColumn.
 * @param headerContent An optional composable block displayed as a sticky header at the top of the list.
 * @param initialLoadingContent Displayed while the first load runs and the list is empty.
 * @param emptyContent Displayed when the list is empty and not loading.
 * @param errorContent Displayed when the refresh fails and the list is empty.
 * @param onError Called with the refresh error when the refresh fails and the list is not empty.
 * @param contentPadding The padding to be applied to the LazyColumn content.
 * @param reverseLayout Whether the list layout is reversed.
 * @param isPullToRefreshEnabled Whether pull-to-refresh may be used.
 * @param verticalArrangement The vertical arrangement of the items; an empty list is centered.
 * @param horizontalAlignment The horizontal alignment of the items.
 * @param userScrollEnabled Whether the list should be scrollable by user input.
 */
@Composable
fun <T : Any> LazyPaging(
    lazyPagingItems: LazyPagingItems<T>,
    onRefresh: () -> Unit,
    content: LazyListScope.() -> Unit,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    headerContent: (@Composable LazyItemScope.() -> Unit)? = null,
    initialLoadingContent: @Composable LazyItemScope.() -> Unit = {
        LinearProgressIndicator(Modifier.fillMaxWidth())
    },
    emptyContent: @Composable LazyItemScope.() -> Unit = {},
    errorContent: @Composable LazyItemScope.(Throwable) -> Unit = { error ->
        TallanoPagingDefaults.PagingErrorContent(lazyPagingItems, error, Modifier.fillParentMaxSize())
    },
    onError: ((Throwable) -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    isPullToRefreshEnabled: Boolean = true,
    verticalArrangement: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    userScrollEnabled: Boolean = true,
) {
    // Set while a refresh started by pull-to-refresh is pending
    var refreshFlag by remember { mutableStateOf(false) }

    // Keyed on the refresh state and also reading refreshFlag, so the indicator shows from the
    // pull until the flag is cleared, and during any source refresh that runs while items are
    // shown. An empty first load shows initialLoadingContent instead.
    val isRefreshActive by remember(lazyPagingItems.refreshLoadState) {
        derivedStateOf { refreshFlag || lazyPagingItems.isLoadingWithContent }
    }
    // Pulling is allowed whenever the source refresh is not loading, so a second pull cannot
    // start while one is in flight.
    val isPullActive by remember(lazyPagingItems.refreshLoadState, isPullToRefreshEnabled) {
        derivedStateOf { !lazyPagingItems.loadState.isSourceRefreshLoading && isPullToRefreshEnabled }
    }

    // Clears the pull flag once the refresh ends, fails, or turns into an empty load. A load with
    // items still showing keeps the flag, because isRefreshActive already covers that case.
    LaunchedEffect(lazyPagingItems.refreshLoadState) {
        if (lazyPagingItems.isLoadingAndEmpty || lazyPagingItems.isRefreshNotLoading ||
            lazyPagingItems.hasRefreshError
        ) {
            refreshFlag = false
        }
    }

    // The flag is set before onRefresh so the indicator appears at once, before the load state
    // changes.
    val internalOnRefresh = {
        refreshFlag = true
        onRefresh()
    }

    PullToRefreshBox(
        isRefreshing = isRefreshActive,
        onRefresh = internalOnRefresh,
        enabled = isPullActive,
    ) {
        LazyPagingColumn(
            lazyPagingItems,
            listState,
            verticalArrangement,
            content,
            initialLoadingContent,
            emptyContent,
            errorContent,
            modifier,
            headerContent,
            onError,
            contentPadding,
            reverseLayout,
            horizontalAlignment,
            userScrollEnabled,
        )
    }
}

/**
 * Opt-in is needed for stickyHeader.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun <T : Any> LazyPagingColumn(
    lazyPagingItems: LazyPagingItems<T>,
    listState: LazyListState,
    verticalArrangement: Arrangement.Vertical,
    content: LazyListScope.() -> Unit,
    initialLoadingContent: @Composable LazyItemScope.() -> Unit,
    emptyContent: @Composable LazyItemScope.() -> Unit,
    errorContent: @Composable LazyItemScope.(Throwable) -> Unit,
    modifier: Modifier = Modifier,
    headerContent: (@Composable LazyItemScope.() -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    userScrollEnabled: Boolean = true,
) {
    // An empty list centers its single state item
    val arrangement by remember(lazyPagingItems, verticalArrangement) {
        // derivedStateOf reads itemCount, so the arrangement follows the list as it fills or
        // empties even though the key is the same items holder.
        derivedStateOf { if (lazyPagingItems.isEmpty) Arrangement.Center else verticalArrangement }
    }

    // Reports a refresh error once per error while items are shown.
    LaunchedEffect(lazyPagingItems.refreshLoadState, lazyPagingItems.loadState.source.refresh) {
        if (lazyPagingItems.hasRefreshError && !lazyPagingItems.isEmpty &&
            !lazyPagingItems.loadState.isSourceRefreshLoading
        ) {
            onError?.invoke((lazyPagingItems.refreshLoadState as LoadState.Error).error)
        }
    }

    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalArrangement = arrangement,
        horizontalAlignment = horizontalAlignment,
        userScrollEnabled = userScrollEnabled,
    ) {
        if (headerContent != null) {
            stickyHeader(content = headerContent)
        }

        when {
            // Order matters here. The two loading branches check source.refresh, while the error
            // branch checks the combined refresh. A combined error during a source load therefore
            // still shows the loading branch.
            lazyPagingItems.isLoadingAndEmpty -> {
                // Initial load
                item { initialLoadingContent() }
            }

            lazyPagingItems.isLoadingWithContent -> {
                content()
            }

            lazyPagingItems.hasRefreshError -> {
                // Error state (Refresh error)
                val error = lazyPagingItems.loadState.refresh as LoadState.Error
                if (lazyPagingItems.isEmpty) {
                    item { errorContent(error.error) }
                } else {
                    // onError is called from the LaunchedEffect above, once per error.
                    content()
                }
            }

            lazyPagingItems.isEmpty -> {
                // Empty State
                item { emptyContent() }
            }

            else -> {
                content()
            }
        }

        // The footer item is always added, even for the empty and error states. It draws nothing
        // unless an append is loading or has failed.
        item { FooterState(lazyPagingItems) }
    }
}

/**
 * Composable for rendering the footer of the LazyPagingColumn.
 * Includes loading state for appending and error state for failed appends.
 */
@Composable
private fun <T : Any> FooterState(pagingItems: LazyPagingItems<T>) {
    when {
        pagingItems.isAppendLoading -> {
            Box(
                modifier = Modifier.fillMaxWidth().padding(24.dp),
                contentAlignment = Alignment.Center,
            ) {
                LoadingIndicator(isIndeterminate = true)
            }
        }

        pagingItems.hasAppendError -> {
            // The cast holds because hasAppendError was checked first.
            val error = pagingItems.loadState.append as LoadState.Error
            Column {
                Spacer(Modifier.height(8.dp))
                TallanoPagingDefaults.PagingErrorContent(
                    pagingItems,
                    error.error,
                    Modifier.fillMaxWidth().padding(vertical = 16.dp),
                    false,
                )
            }
        }

        else -> {
        }
    }
}

/**
 * This reads the source refresh only, leaving out any remote mediator refresh.
 */
private val CombinedLoadStates.isSourceRefreshLoading: Boolean
    get() {
        return source.refresh is LoadState.Loading
    }

private val CombinedLoadStates.isSourceRefreshNotLoading: Boolean
    get() {
        return source.refresh is LoadState.NotLoading
    }

private val CombinedLoadStates.isAppendLoadingState: Boolean
    get() {
        return append is LoadState.Loading
    }

private val <T : Any> LazyPagingItems<T>.refreshLoadState: LoadState
    get() {
        return loadState.refresh
    }

private val <T : Any> LazyPagingItems<T>.isRefreshNotLoading: Boolean
    get() {
        return loadState.isSourceRefreshNotLoading
    }

private val <T : Any> LazyPagingItems<T>.isAppendLoading: Boolean
    get() {
        return loadState.isAppendLoadingState
    }

private val <T : Any> LazyPagingItems<T>.hasAppendError: Boolean
    get() {
        return loadState.append is LoadState.Error
    }

private val <T : Any> LazyPagingItems<T>.hasRefreshError: Boolean
    get() {
        return loadState.refresh is LoadState.Error
    }

/**
 * True only while the source refresh is loading and at least one item is present.
 */
private val <T : Any> LazyPagingItems<T>.isLoadingWithContent: Boolean
    get() {
        return loadState.isSourceRefreshLoading && !isEmpty
    }

/**
 * True only while the source refresh is loading and there are no items yet, as on the first load.
 */
val <T : Any> LazyPagingItems<T>.isLoadingAndEmpty: Boolean
    get() {
        return loadState.isSourceRefreshLoading && isEmpty
    }

val <T : Any> LazyPagingItems<T>.isEmpty: Boolean
    get() {
        // A count of zero counts as empty, whatever the load state.
        return itemCount == 0
    }
