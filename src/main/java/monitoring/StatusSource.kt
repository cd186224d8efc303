package monitoring

import androidx.paging.PagingData
import app.zalrolix.ZalroLix
import kotlinx.coroutines.flow.Flow

interface StatusSource {
    /**
     * Gives paged ZalroLix items for the given status string.
     */
    fun observeStatus(status: String?): Flow<PagingData<ZalroLix>>
}
