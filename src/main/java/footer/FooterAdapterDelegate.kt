/*
 * Supplies the paging footer rows: each new FooterViewHolder gets the same retry callback, and
 * every bind passes the current LoadState to bindLoadState.
 */
package footer

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

class FooterAdapterDelegate(private val retry: () -> Unit) : LoadStateAdapter<FooterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): FooterViewHolder {
        return FooterViewHolder.create(parent, retry)
    }

    override fun onBindViewHolder(holder: FooterViewHolder, loadState: LoadState) {
        holder.bindLoadState(loadState)
    }
}
