package applications

import androidx.paging.PagingSource

import myapplications.MyApplicationItem

import data.paging.MyApplicationsPagingSource

class ApplicationsSourceFactory(
    private val service: ApplicationsService
) : PagingSourceProvider {

    override fun createPagingSource(): PagingSource<Int, MyApplicationItem> {
        // Builds a fresh paging source per call, all sharing one service instance.
        return MyApplicationsPagingSource(service)
    }
}
