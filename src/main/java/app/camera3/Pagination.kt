/*
 * Renders a Paging list inside one LazyColumn, deciding which caller-supplied slot blocks to emit
 * from the refresh, append and source load states, plus small helpers that read item count and
 * load state. The default loading block comes from PaginationDefaults and is built from whether
 * the list is empty at call time. Error slots receive the Throwable of the failing state, and
 * errorItem supplies a ready-made error row whose retry acts on the same LazyPagingItems.
 */
package app.camera3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/**
 * کامپوننت لیست صفحه‌بندی شده با مدیریت خودکار حالت‌های مختلف
 */
@Composable
fun <T : Any> PaginatedList(
    pagingItems: LazyPagingItems<T>,
    emptyContent: LazyListScope.() -> Unit,
    itemContent: LazyListScope.() -> Unit,
    errorContent: LazyListScope.(Throwable) -> Unit,
    modifier: Modifier = Modifier,
    loadingContent: LazyListScope.() -> Unit = PaginationDefaults.loadingContent(pagingItems.isEmpty()),
    verticalArrangement: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(16.dp),
    listState: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaginationDefaults.DefaultPadding
) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = listState,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The loading block replaces itemContent only on a first load with nothing cached; a
        // refresh over existing items keeps showing them.
        if (pagingItems.loadState.refresh == LoadState.Loading && pagingItems.itemCount == 0) {
            loadingContent()
        } else {
            itemContent()
        }
        val refreshState = pagingItems.loadState.refresh
        // A refresh error is added after itemContent instead of replacing it, so items already
        // loaded stay above the error.
        if (refreshState is LoadState.Error) {
            errorContent(refreshState.error)
        }
        val appendState = pagingItems.loadState.append
        // For the next-page load, an error takes precedence over the loading indicator.
        if (appendState is LoadState.Error) {
            errorContent(appendState.error)
        } else if (appendState is LoadState.Loading) {
            loadingContent()
        }
        // All three must hold: the source finished refreshing, no further pages remain, and there
        // are zero items.
        if (pagingItems.loadState.source.refresh is LoadState.NotLoading &&
            pagingItems.loadState.append.endOfPaginationReached &&
            pagingItems.itemCount == 0
        ) {
            emptyContent()
        }
    }
}

/**
 * چک کردن آیا داده‌ها خالی هستند
 */
fun <T : Any> LazyPagingItems<T>.isEmpty(): Boolean {
    return itemCount == 0
}

/**
 * true است مگر اینکه بارگیری اولیه خطا داده و لیست خالی باشد
 */
fun <T : Any> LazyPagingItems<T>.shouldShowError(): Boolean {
    // Example: refresh Error with itemCount 0 gives false; the same error with 5 items, or any
    // non-error refresh, gives true.
    return loadState.refresh !is LoadState.Error || !isEmpty()
}

/**
 * چک کردن آیا در حال بارگیری بیشتر هستیم
 */
fun <T : Any> LazyPagingItems<T>.isLoadingMore(): Boolean {
    // Loading is a singleton in the paging library, so == matches it; an empty list that is
    // appending still returns false.
    return !isEmpty() && loadState.append == LoadState.Loading
}

/**
 * ایجاد آیتم خطا برای PagingItems
 */
fun <T : Any> LazyListScope.errorItem(
    pagingItems: LazyPagingItems<T>,
    errorMessage: String,
    modifier: Modifier = Modifier
) {
    item {
        Column(
            modifier = if (pagingItems.itemCount == 0) {
                modifier.fillParentMaxSize()
            } else {
                modifier.padding(top = 16.dp)
            },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ErrorView(errorMessage, { pagingItems.retry() })
        }
    }
}
