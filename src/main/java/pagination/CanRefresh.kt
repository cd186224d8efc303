package pagination

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/** Pull-to-refresh is offered except while a first load, with nothing on screen yet, is running. */
fun <T : Any> LazyPagingItems<T>.canRefresh(): Boolean =
    !(loadState.refresh is LoadState.Loading && itemCount == 0)
