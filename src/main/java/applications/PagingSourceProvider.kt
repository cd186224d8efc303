/*
 * Lets callers obtain fresh paging sources for application details without knowing which class
 * builds them.
 */
package applications

import androidx.paging.PagingSource

import applicationmodel.ApplicationDetails as MyApplicationItem

interface PagingSourceProvider {

    fun createPagingSource(): PagingSource<Int, MyApplicationItem>
}
