package applications

import androidx.paging.PagingSource

import ph.dranerex.tallano.myapplications.impl.ui.myapplications.MyApplicationItem

interface PagingSourceProvider {

    /**
     * Return a new source on each call, because Paging cannot reuse an invalidated source.
     */
    fun createPagingSource(): PagingSource<Int, MyApplicationItem>
}
