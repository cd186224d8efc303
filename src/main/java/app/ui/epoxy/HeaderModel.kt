/*
 * Epoxy list model for a header row: the main text view always shows the string resource named by
 * textResId, and a second text view shows the optional raw text, hidden when that text is null.
 */
package app.ui.epoxy

import android.widget.TextView
import androidx.core.view.isVisible
import app.navigation.formargs.IdRes
import app.navigation.formargs.LayoutRes
import app.navigation.formargs.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder

@EpoxyModelClass
abstract class HeaderModel : EpoxyModelWithHolder<HeaderModel.HeaderHolder>() {
    @EpoxyAttribute
    var textResId: Int = StringRes.defaultText

    @EpoxyAttribute
    var text: String? = null

    override fun bind(holder: HeaderHolder) {
        with(holder.headerTextView) {
            text = context.getString(textResId)
        }
        with(holder.placeholderTextView) {
            // this@HeaderModel is needed because inside with the bare name text refers to the
            // TextView's own text, not to the model attribute.
            this.text = this@HeaderModel.text
            isVisible = this@HeaderModel.text != null
        }
    }

    override fun getDefaultLayout(): Int = LayoutRes.header

    class HeaderHolder : BaseEpoxyHolder() {
        val headerTextView: TextView by bind(IdRes.headerTextView)
        val placeholderTextView: TextView by bind(IdRes.placeholderTextView)
    }
}
