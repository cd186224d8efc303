/*
 * Binds one document row in an Epoxy list: a primary or secondary label, a thumbnail, the name and
 * value, an expiry line and a divider. bind branches on the DocumentInfo subtype; for Data it
 * builds a file URL from imageBaseUrl, loanUuid, the document id and its file id, loads it and
 * passes the URL to onClick on a debounced tap. An Incomplete document shows only its label and
 * the no-info text. The lateinit fields must be set before bind, and unbind clears the image and
 * click listener so a recycled holder does not keep the previous row's.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.epoxy

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.form.applicant.ApplicationApi
import app.navigation.formargs.DrawableRes
import app.navigation.formargs.IdRes
import app.navigation.formargs.LayoutRes
import app.navigation.formargs.StringRes
import app.util.clearImage
import app.util.formatTemporal
import app.util.loadImage
import app.util.setDebouncedClick
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.divider.MaterialDivider
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import ph.dranerex.tallano.form.impl.model.presentation.DocumentInfo

abstract class DocumentInfoEpoxyModel :
    EpoxyModelWithHolder<DocumentInfoEpoxyModel.DocumentInfoHolder>() {

    lateinit var document: DocumentInfo

    lateinit var imageBaseUrl: String

    lateinit var loanUuid: String

    lateinit var onClick: (String) -> Unit

    @EpoxyAttribute
    open var dividerHidden = false

    /**
     * Only a non-null URL reaches onClick, so tapping a document without a file does nothing.
     */
    private fun onDocumentClick(imageUrl: String?, view: View) {
        imageUrl?.let(onClick)
    }

    private fun getDocumentLabel(context: Context, isPrimary: Boolean): String {
        return if (isPrimary) {
            context.getString(StringRes.primaryDocumentLabel)
        } else {
            context.getString(StringRes.secondaryDocumentLabel)
        }
    }

    /**
     * Returns null when there is no fileId, which bind uses to show the no-info text.
     */
    private fun buildImageUrl(document: DocumentInfo.Data): String? {
        val fileId = document.fileId ?: return null

        return ApplicationApi.buildDocumentFilePath(
            imageBaseUrl,
            loanUuid,
            document.id,
            fileId
        )
    }

    override fun bind(holder: DocumentInfoHolder) {
        val context = holder.rootLayout.context

        when (document) {
            is DocumentInfo.Data -> {
                // A local cast is needed because a lateinit var property cannot be smart-cast; it
                // shadows the property inside this branch.
                val document = document as DocumentInfo.Data

                val imageUrl = buildImageUrl(document)
                holder.documentImageView.loadImage(imageUrl, DrawableRes.documentPlaceholder)

                holder.documentImageView.setDebouncedClick { view ->
                    onDocumentClick(imageUrl, view)
                }

                holder.includeNoInfoFoundTextView.isVisible = imageUrl == null

                holder.documentLabelTextView.text =
                    getDocumentLabel(context, document.isPrimary)

                // A null value is inserted as an empty string, so the name is still shown.
                holder.documentNameTextView.text = context.getString(
                    StringRes.documentNameFormat,
                    document.name,
                    document.value ?: ""
                )

                // With no expirationDate the text is filled with an empty date, but the view is
                // hidden after the branch.
                holder.documentExpiryTextView.text = context.getString(
                    StringRes.expiresOnFormat,
                    document.expirationDate?.let {
                        it.formatTemporal("MM/dd/yyyy")
                    } ?: ""
                )
            }

            is DocumentInfo.Incomplete -> {
                val document = document as DocumentInfo.Incomplete

                holder.documentLabelTextView.text =
                    getDocumentLabel(context, document.isPrimary)

                // The image and its click listener are not set here, so they stay as unbind last
                // cleared them.
                holder.includeNoInfoFoundTextView.isVisible = true
            }
        }

        // Visibility is set after the branch for both subtypes so a recycled view never keeps the
        // previous row's state; expiry shows only for Data with a date.
        holder.documentNameTextView.isVisible = document is DocumentInfo.Data
        holder.documentExpiryTextView.isVisible =
            document is DocumentInfo.Data &&
                (document as? DocumentInfo.Data)?.expirationDate != null

        holder.divider.isVisible = !dividerHidden
    }

    override fun unbind(holder: DocumentInfoHolder) {
        holder.documentImageView.clearImage()
        holder.documentImageView.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = LayoutRes.documentInfo

    class DocumentInfoHolder : BaseEpoxyHolder() {

        val rootLayout: View by bind(IdRes.rootLayout)
        val documentImageView: ImageView by bind(IdRes.documentImageView)
        val documentLabelTextView: TextView by bind(IdRes.documentLabelTextView)
        val documentNameTextView: TextView by bind(IdRes.documentNameTextView)
        val documentExpiryTextView: TextView by bind(IdRes.documentExpiryTextView)
        val includeNoInfoFoundTextView: TextView by bind(IdRes.includeNoInfoFoundTextView)
        val divider: MaterialDivider by bind(IdRes.divider)
    }
}
