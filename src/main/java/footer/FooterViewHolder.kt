/*
 * Draws one load-state footer row from an inflated ContentBinding, showing a progress bar while
 * loading and otherwise a retry button with a message. create inflates the layout, the constructor
 * wires the retry click once, and bindLoadState runs on every bind.
 */
package footer

import databinding.ContentBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import app.util.setDebouncedClick
import errors.ErrorMessages

class FooterViewHolder(private val binding: ContentBinding, retry: () -> Unit) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.buttonFooterRetry.setDebouncedClick { retry() }
    }

    fun bindLoadState(loadState: LoadState) {
        // Only an Error sets the text, so under NotLoading the message keeps whatever text it last
        // held.
        if (loadState is LoadState.Error) {
            binding.tvFooterMessage.text = ErrorMessages.getErrorMessage(
                e = loadState.error
            ).resolve(binding.root.context)
        }

        val isLoading = loadState is LoadState.Loading

        binding.pbFooter.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.buttonFooterRetry.visibility = if (isLoading) View.GONE else View.VISIBLE
        binding.tvFooterMessage.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    companion object {
        fun create(parent: ViewGroup, retry: () -> Unit): FooterViewHolder {
            // attachToParent is false because RecyclerView attaches the row itself.
            val view = ContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FooterViewHolder(binding = view, retry = retry)
        }
    }
}
