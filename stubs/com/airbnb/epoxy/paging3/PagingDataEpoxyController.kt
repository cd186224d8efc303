// Stand-in for com.airbnb.android:epoxy-paging3, which the registry does not serve.
// Written from the callers: subclasses turn each loaded item into a model in
// buildItemModel(position, item); the screen calls submitData(pagingData) (suspends while that
// generation is active), refresh() and addLoadStateListener(listener). Items are diffed by
// equality and every change of the loaded list rebuilds the models; reading an item lets Paging
// load the pages around it.
package com.airbnb.epoxy.paging3

import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import kotlinx.coroutines.Dispatchers

abstract class PagingDataEpoxyController<T : Any> : EpoxyController() {

    private val differ = AsyncPagingDataDiffer(
        diffCallback = object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem

            @Suppress("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        },
        updateCallback = object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = requestModelBuild()
            override fun onRemoved(position: Int, count: Int) = requestModelBuild()
            override fun onMoved(fromPosition: Int, toPosition: Int) = requestModelBuild()
            override fun onChanged(position: Int, count: Int, payload: Any?) = requestModelBuild()
        },
        mainDispatcher = Dispatchers.Main,
        workerDispatcher = Dispatchers.Default,
    )

    /** The model shown for [item] at [position]; item is null only for a placeholder. */
    abstract fun buildItemModel(position: Int, item: T?): EpoxyModel<*>

    override fun buildModels() {
        for (position in 0 until differ.itemCount) {
            add(buildItemModel(position, differ.getItem(position)))
        }
    }

    suspend fun submitData(pagingData: PagingData<T>) {
        differ.submitData(pagingData)
    }

    fun refresh() = differ.refresh()

    fun retry() = differ.retry()

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) = differ.addLoadStateListener(listener)

    fun removeLoadStateListener(listener: (CombinedLoadStates) -> Unit) = differ.removeLoadStateListener(listener)
}
