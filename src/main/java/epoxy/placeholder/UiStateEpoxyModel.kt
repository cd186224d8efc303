package epoxy.placeholder

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.navigation.formargs.IdRes
import app.navigation.formargs.LayoutRes
import app.util.setDebouncedClick
import calculator.UiResult
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.facebook.shimmer.ShimmerFrameLayout
import errors.ErrorMessages
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder

/**
 * uiState and onRetryClick are lateinit, so both must be set before binding; reading either unset
 * throws UninitializedPropertyAccessException.
 */
abstract class UiStateEpoxyModel : EpoxyModelWithHolder<UiStateEpoxyModel.UiStateHolder>() {
    @set:JvmName("assignUiState") lateinit var uiState: UiResult<*>
    lateinit var onRetryClick: () -> Unit

    // Layout inflated for this model
    override fun getDefaultLayout(): Int {
        return LayoutRes.itemUiState
    }

    /**
     * The unused View parameter lets the function reference fit setDebouncedClick's block.
     */
    private fun handleRetryClick(view: View) {
        onRetryClick()
    }

    // Binds the shimmer, error message and retry button to the current UI state
    override fun bind(holder: UiStateHolder) {
        with(holder) {
            val context = shimmerFrameLayout.context
            // Only Idle starts the shimmer; every other state, including Error, stops it.
            if (uiState is UiResult.Idle) shimmerFrameLayout.startShimmer() else shimmerFrameLayout.stopShimmer()
            // INVISIBLE keeps the shimmer's space, so the error layout is shown in its place
            // without the item changing height. The two views are never visible together.
            with(shimmerFrameLayout) { isInvisible = uiState is UiResult.Error }
            with(errorLayout) { isVisible = uiState is UiResult.Error }
            val failure = uiState as? UiResult.Error
            // On non-failure states failure is null, so the text still gets a message from
            // getErrorMessage(null) even though the error layout is hidden.
            errorMessageTextView.text = failure?.message ?: ErrorMessages.getErrorMessage(failure?.exception).resolve(context)
            // Reattached on every bind because unbind clears it.
            retryButton.setDebouncedClick(onClick = ::handleRetryClick)
        }
    }

    // Stops the shimmer and releases the retry click listener
    override fun unbind(holder: UiStateHolder) {
        with(holder) {
            shimmerFrameLayout.stopShimmer()
            // Clearing it stops a recycled view from calling an earlier model's onRetryClick.
            retryButton.setOnClickListener(null)
        }
    }

    class UiStateHolder : BaseEpoxyHolder() {
        val shimmerFrameLayout: ShimmerFrameLayout by bind(IdRes.shimmerFrameLayout)
        val errorLayout: View by bind(IdRes.errorLayout)
        val errorMessageTextView: TextView by bind(IdRes.errorMessageTextView)
        val retryButton: Button by bind(IdRes.retryButton)
    }
}
