/*
 * Ties the paging source provider to the applications service. Each call makes a new paging
 * source, which Paging needs after the previous source is invalidated.
 */
package applications

import androidx.paging.PagingSource

import applicationmodel.ApplicationDetails as MyApplicationItem

import data.paging.MyApplicationsPagingSource

internal class ApplicationsSourceFactory(
    private val service: ApplicationsService
) : PagingSourceProvider {

    override fun createPagingSource(): PagingSource<Int, MyApplicationItem> {
        return MyApplicationsPagingSource(service)
    }
}
