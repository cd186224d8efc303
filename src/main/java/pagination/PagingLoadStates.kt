package pagination

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/** True while the list reloads from the start (pull-to-refresh or first load). */
fun <T : Any> LazyPagingItems<T>.isRefreshing(): Boolean = loadState.refresh is LoadState.Loading
