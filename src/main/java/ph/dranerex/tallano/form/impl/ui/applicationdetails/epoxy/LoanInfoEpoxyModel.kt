/*
 * Builds the header card of an application: customer photo, name, contract number and a colored
 * status chip. bind first rewires a few ConstraintLayout connections through applyConstraints,
 * whose two helpers edit a single cloned ConstraintSet before it is applied. Next it loads the
 * photo from a URL built from imageBaseUrl and loanInfo, then fills or hides the text rows and the
 * chip. unbind clears the image and the photo's click listener, so a recycled row shows no stale
 * picture.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import app.form.applicant.ApplicationApi
import app.util.clearImage
import app.util.loadImage
import app.util.setDebouncedClick
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.chip.Chip
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import ph.dranerex.tallano.form.impl.R
import ph.dranerex.tallano.form.impl.model.presentation.CustomerInfo
import ph.dranerex.tallano.form.impl.model.presentation.CustomerInfo.Photo.PhotoData
import ph.dranerex.tallano.form.impl.model.presentation.CustomerInfo.Photo.PhotoIncomplete
import ph.dranerex.tallano.form.impl.model.presentation.LoanInfo

@EpoxyModelClass
abstract class LoanInfoEpoxyModel : EpoxyModelWithHolder<LoanInfoEpoxyModel.LoanInfoHolder>() {

    @EpoxyAttribute
    lateinit var onCustomerPhotoClick: (String) -> Unit

    @EpoxyAttribute
    lateinit var imageBaseUrl: String

    @EpoxyAttribute
    lateinit var customerInfo: CustomerInfo

    @EpoxyAttribute
    lateinit var loanInfo: LoanInfo


    override fun getDefaultLayout(): Int = R.layout.item_loan_info

    // Aligns the status chip with the contract number row when present, otherwise with the customer name row.
    private fun applyConstraints(holder: LoanInfoHolder, hasContractNumber: Boolean, hasStatus: Boolean) {
        // Cloning copies the layout's current constraints, so only the connections set below
        // change. Every bind overwrites those same connections, so nothing carries over from a
        // previous bind.
        val constraintSet = ConstraintSet()
        constraintSet.clone(holder.contractInfoLayout)
        // The name stops at the chip's start only when there is a status but no contract number,
        // because the chip then sits on the name row. In every other case the name extends to the
        // parent's end.
        applyEndConstraint(
            constraintSet = constraintSet,
            targetId = if (hasContractNumber.not() && hasStatus) R.id.applicationStatusChip else ConstraintSet.PARENT_ID,
            targetSide = if (hasContractNumber.not() && hasStatus) ConstraintSet.START else ConstraintSet.END
        )
        // With a contract number, the chip spans the number's label-to-text rows; without one, it
        // spans the name's label-to-text rows.
        applyVerticalConstraints(
            constraintSet = constraintSet,
            topAnchor = if (hasContractNumber) R.id.applicationNumberLabel else R.id.customerNameLabel,
            bottomAnchor = if (hasContractNumber) R.id.applicationNumberTextView else R.id.customerNameTextView
        )
        // Nothing changes on screen until applyTo writes the modified set back to the layout.
        constraintSet.applyTo(holder.contractInfoLayout)
    }

    private fun applyEndConstraint(
        constraintSet: ConstraintSet,
        @IdRes targetId: Int,
        targetSide: Int
    ) {
        constraintSet
            .connect(
                /* startID = */ R.id.customerNameTextView,
                /* startSide = */ ConstraintSet.END,
                /* endID = */ targetId,
                /* endSide = */ targetSide
            )
    }

    private fun applyVerticalConstraints(
        constraintSet: ConstraintSet,
        @IdRes topAnchor: Int,
        @IdRes bottomAnchor: Int
    ) {
        constraintSet
            .connect(
                /* startID = */ R.id.applicationStatusChip,
                /* startSide = */ ConstraintSet.TOP,
                /* endID = */ topAnchor,
                /* endSide = */ ConstraintSet.TOP
            )

        constraintSet
            .connect(
                /* startID = */ R.id.applicationStatusChip,
                /* startSide = */ ConstraintSet.BOTTOM,
                /* endID = */ bottomAnchor,
                /* endSide = */ ConstraintSet.BOTTOM
            )
    }

    /**
     * The customer photo is one of the application's document files (the mapper takes its
     * document id and file id). This can return null. Callers must handle a missing URL. It also
     * reads loanInfo.uuid, so loanInfo must already be set.
     */
    private fun buildPhotoUrl(data: PhotoData): String? =
        ApplicationApi.buildDocumentFilePath(
            baseUrl = imageBaseUrl,
            loanUuid = loanInfo.uuid,
            documentId = data.id,
            fileId = data.fileId,
        )

    override fun bind(holder: LoanInfoHolder) {
        val contractNumber = loanInfo.contractNumber
        val status = loanInfo.status
        val hasContractNumber = contractNumber != null
        val hasStatus = status != null
        applyConstraints(holder, hasContractNumber, hasStatus)

        val photo = customerInfo.photo
        // For any other variant, bind leaves the image and click listener untouched; unbind is
        // where they get cleared between uses.
        if (photo is PhotoData) {
            val imageUrl = buildPhotoUrl(photo)
            holder.pictureImageView.loadImage(
                url = imageUrl,
                placeHolderRes = R.drawable.customer_photo_placeholder,
            )
            // The URL is captured once at bind time, and a tap does nothing when that URL is null.
            holder.pictureImageView.setDebouncedClick {
                if (imageUrl != null) {
                    onCustomerPhotoClick.invoke(imageUrl)
                }
            }
        }

        // Shown only for PhotoIncomplete; any other variant hides this text.
        holder.noInfoFoundTextView.visibility = if (photo is PhotoIncomplete) {
            View.VISIBLE
        } else {
            View.GONE
        }

        holder.customerNameTextView.text = customerInfo.fullName
        // Assigned even when null, because the group below hides the row in that case.
        holder.applicationNumberTextView.text = loanInfo.contractNumber

        // A ConstraintLayout Group applies its visibility to every view it references, so the
        // number's label and text show or hide together.
        holder.applicationNumberGroup.visibility = if (hasContractNumber) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Text and color are set only when a status exists. Otherwise the chip keeps whatever an
        // earlier bind gave it and is hidden by the next statement.
        status?.let { applicationStatus ->
            holder.applicationStatusChip.apply {
                text = applicationStatus.status
                setChipBackgroundColorResource(applicationStatus.colorResId)
            }
        }

        holder.applicationStatusChip.visibility = if (hasStatus) View.VISIBLE else View.GONE
    }

    override fun unbind(holder: LoanInfoHolder) {
        // Clearing both here keeps a reused holder from showing or opening the previous customer's
        // photo when the next model is not PhotoData.
        holder.pictureImageView.clearImage()
        holder.pictureImageView.setOnClickListener(null)
    }

    class LoanInfoHolder : BaseEpoxyHolder() {
        val contractInfoLayout by bind<ConstraintLayout>(R.id.contractInfoLayout)
        val pictureImageView by bind<ImageView>(R.id.pictureImageView)
        val customerNameTextView by bind<TextView>(R.id.customerNameTextView)
        val applicationNumberGroup by bind<Group>(R.id.applicationNumberGroup)
        val applicationNumberTextView by bind<TextView>(R.id.applicationNumberTextView)
        val applicationStatusChip by bind<Chip>(R.id.applicationStatusChip)
        val noInfoFoundTextView by bind<TextView>(R.id.noInfoFoundTextView)
    }
}
