package common.result

import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** A paged list result, as handed to the screens' paging controllers (submitData). */
typealias Result<T> = PagingData<T>

/** Nothing loaded yet: an empty page set that the screen shows while the first page loads. */
fun <T : Any> PagingData.Companion.loading(): PagingData<T> = PagingData.empty()

/** Keeps the loaded pages in [scope], so a new collector (e.g. after rotation) does not reload them. */
fun <T : Any> Flow<PagingData<T>>.asResult(scope: CoroutineScope): Flow<Result<T>> = cachedIn(scope)
