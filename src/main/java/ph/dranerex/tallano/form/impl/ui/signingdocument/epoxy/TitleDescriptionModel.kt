/*
 * Binds an optional title and an optional description, each given as a string resource, into a
 * header, and hides the description line when no resource is set.
 */
package ph.dranerex.tallano.form.impl.ui.signingdocument.epoxy

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import ph.dranerex.tallano.form.impl.R

@EpoxyModelClass
abstract class TitleDescriptionModel : EpoxyModelWithHolder<TitleDescriptionModel.TitleDescriptionHolder>() {
    @EpoxyAttribute
    var titleRes: Int? = null

    @EpoxyAttribute
    var descriptionRes: Int? = null

    override fun bind(holder: TitleDescriptionHolder) {
        val context = holder.linearLayout.context
        // A null titleRes leaves whatever text the view already had, including text from a
        // previous binding.
        titleRes?.let {
            holder.titleTextView.text = context.getString(it)
        }
        descriptionRes?.let {
            holder.descriptionTextView.text = context.getString(it)
        }
        // Visibility follows descriptionRes rather than the text, so a null resource hides the
        // line even when old text remains in it.
        holder.descriptionTextView.isVisible = descriptionRes != null
    }

    override fun getDefaultLayout(): Int = R.layout.item_title_description

    class TitleDescriptionHolder : BaseEpoxyHolder() {
        val linearLayout by view<LinearLayout>(R.id.title_description_layout)
        val titleTextView by view<TextView>(R.id.title_text_view)
        val descriptionTextView by view<TextView>(R.id.description_text_view)
    }
}
