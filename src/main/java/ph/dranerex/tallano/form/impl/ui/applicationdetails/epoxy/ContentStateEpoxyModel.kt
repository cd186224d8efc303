/*
 * Shows the loading or error placeholder for the application details screen, driven by a Resource.
 * Loading runs the shimmer, and Error swaps the shimmer for an error layout with a message and a
 * retry button. Any other state leaves the shimmer visible but not animating. unbind stops the
 * shimmer and drops the retry listener, so a recycled view neither keeps animating nor calls this
 * model's lambda.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.epoxy

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.facebook.shimmer.ShimmerFrameLayout
import app.common.Resource
import errors.ErrorMessages
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import ph.dranerex.tallano.form.impl.R
import ph.dranerex.tallano.form.impl.model.presentation.ApplicationDetails
import app.util.setDebouncedClick

@EpoxyModelClass
abstract class ContentStateEpoxyModel : EpoxyModelWithHolder<ContentStateEpoxyModel.ContentStateHolder>() {
    @EpoxyAttribute
    lateinit var contentState: Resource<ApplicationDetails>

    @EpoxyAttribute
    lateinit var onRetryClick: () -> Unit

    override fun getDefaultLayout(): Int {
        return R.layout.content_state_item
    }

    override fun bind(holder: ContentStateHolder) {
        val context = holder.shimmerFrameLayout.context

        if (contentState is Resource.Loading) {
            holder.shimmerFrameLayout.startShimmer()
        } else {
            holder.shimmerFrameLayout.stopShimmer()
        }

        // INVISIBLE, unlike GONE, keeps the shimmer's space in the layout while the error layout
        // is shown.
        holder.shimmerFrameLayout.visibility = when (contentState) {
            is Resource.Error -> View.INVISIBLE
            else -> View.VISIBLE
        }

        holder.errorLayout.visibility = when (contentState) {
            is Resource.Error -> View.VISIBLE
            else -> View.GONE
        }
        // For non-error states the chain passes null to getErrorMessage, so the text is still set
        // on every bind. resolve turns the returned message into text using the view's context.
        holder.errorMessageTextView.text = contentState
            .takeIf { it is Resource.Error }
            ?.let { it as Resource.Error }
            .run { ErrorMessages.getErrorMessage(this?.error) }
            .resolve(context)

        holder.retryButton.setDebouncedClick {
            onRetryClick()
        }
    }

    override fun unbind(holder: ContentStateHolder) {
        holder.shimmerFrameLayout.stopShimmer()
        holder.retryButton.setOnClickListener(null)
    }

    class ContentStateHolder : BaseEpoxyHolder() {
        val shimmerFrameLayout by bindView<ShimmerFrameLayout>(R.id.shimmerFrameLayout)
        val errorLayout by bindView<View>(R.id.errorLayout)
        val errorMessageTextView by bindView<TextView>(R.id.errorMessageTextView)
        val retryButton by bindView<Button>(R.id.retryButton)
    }
}
