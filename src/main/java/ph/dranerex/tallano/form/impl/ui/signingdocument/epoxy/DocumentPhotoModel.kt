/*
 * Displays one required document as a card with a title, a description and a photo taken either
 * from an uploaded image fetched by URL or from a local image file. Taps on the photo report that
 * URL or file to the SigningDocumentListener, and taps on the take-photo label report the document
 * itself. bind sets the checkmark and the take or retake label from whether either image source
 * exists. unbind drops the click listeners and the image, so a recycled card keeps nothing from
 * its previous document.
 */
package ph.dranerex.tallano.form.impl.ui.signingdocument.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.form.applicant.ApplicationApi
import app.util.clearImage
import app.util.loadFile
import app.util.loadUrl
import app.util.setDebouncedClick
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import ph.dranerex.tallano.form.impl.R
import ph.dranerex.tallano.form.impl.model.presentation.PostSignDocument
import ph.dranerex.tallano.form.impl.model.presentation.RequiredDocument
import ph.dranerex.tallano.form.impl.ui.signingdocument.SigningDocumentListener

@EpoxyModelClass
abstract class DocumentPhotoModel : EpoxyModelWithHolder<DocumentPhotoModel.DocumentPhotoHolder>() {
    @EpoxyAttribute
    lateinit var requiredDocument: RequiredDocument

    @EpoxyAttribute
    lateinit var loanUuid: String
    @EpoxyAttribute
    lateinit var imageBaseUrl: String
    @EpoxyAttribute
    lateinit var listener: SigningDocumentListener

    /**
     * Built from imageBaseUrl, loanUuid and the posted document's id and fileId; the nullable
     * result is passed as-is to loadUrl and to the click callback.
     */
    private fun buildImageUrl(postSignDocument: PostSignDocument): String? {
        return ApplicationApi.buildDocumentFilePath(imageBaseUrl, loanUuid, postSignDocument.id, postSignDocument.fileId)
    }

    /**
     * True when either source exists. For example, a null postSignDocument with imageFile set
     * still counts as having an image.
     */
    private fun hasAnyImage(document: RequiredDocument, postSignDocument: PostSignDocument?): Boolean {
        return postSignDocument != null || document.imageFile != null
    }

    override fun bind(holder: DocumentPhotoHolder) {
        val context = holder.cardView.context
        holder.titleTextView.text = requiredDocument.name
        // Falls back to an empty string so a reused card does not keep the previous description.
        holder.descriptionTextView.text = requiredDocument.description ?: ""
        requiredDocument.postSignDocument?.let { postSignDocument ->
            val url = buildImageUrl(postSignDocument)
            holder.photoImageView.loadUrl(url)
            holder.photoImageView.setDebouncedClick {
                listener.onImageUrlClicked(url)
            }

        }
        // Runs after the URL branch, so when both sources exist the file is loaded last and its
        // click handler is set last.
        requiredDocument.imageFile?.let { file ->
            holder.photoImageView.loadFile(file)
            holder.photoImageView.setDebouncedClick {
                listener.onFileClicked(file)
            }
        }
        if (hasAnyImage(requiredDocument, requiredDocument.postSignDocument)) {
            holder.checkImageView.visibility = View.VISIBLE
            holder.takePhotoTextView.text = context.getString(R.string.retake_photo)
        } else {
            holder.takePhotoTextView.text = context.getString(R.string.take_photo)
            holder.checkImageView.visibility = View.GONE
            // The placeholder is set only here; when an image exists, the loaders above fill the
            // view instead.
            holder.photoImageView.setImageResource(R.drawable.ic_photo_placeholder)
        }
        holder.takePhotoTextView.setDebouncedClick {
            listener.onRequiredDocumentClicked(requiredDocument)
        }
    }

    override fun unbind(holder: DocumentPhotoHolder) {
        holder.takePhotoTextView.setOnClickListener(null)
        holder.photoImageView.setOnClickListener(null)
        holder.photoImageView.clearImage()
    }

    override fun getDefaultLayout(): Int = R.layout.item_document_photo

    class DocumentPhotoHolder : BaseEpoxyHolder() {
        val cardView by view<CardView>(R.id.card_view)
        val photoImageView by view<ImageView>(R.id.photo_image_view)
        val takePhotoTextView by view<TextView>(R.id.take_photo_text_view)
        val checkImageView by view<ImageView>(R.id.check_image_view)
        val titleTextView by view<TextView>(R.id.title_text_view)
        val descriptionTextView by view<TextView>(R.id.description_text_view)
    }
}
