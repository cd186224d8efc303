/*
 * An Epoxy model that holds a title and a divider flag, sets both onto its layout's views in bind,
 * and includes both in equals and hashCode so Epoxy can tell changed rows apart.
 */
package sectiontitle

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import ph.dranerex.tallano.R

/**
 * Epoxy row showing a section title, with an optional divider below it.
 */
class SectionTitleModel_ : EpoxyModel<View>() {

    private var title: CharSequence? = null
    private var showDivider: Boolean = true

    fun title(title: CharSequence?): SectionTitleModel_ = apply {
        // onMutation is called before the field changes, so Epoxy can check the model may still be
        // changed.
        onMutation()
        this.title = title
    }

    fun showDivider(showDivider: Boolean): SectionTitleModel_ = apply {
        onMutation()
        this.showDivider = showDivider
    }

    /**
     * The divider flag starts as true, so the divider shows unless showDivider(false) is called.
     */
    override fun getDefaultLayout(): Int = R.layout.section_title_item

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.sectionTitleText).text = title
        view.findViewById<View>(R.id.sectionTitleDivider).visibility =
            if (showDivider) View.VISIBLE else View.GONE
    }

    override fun equals(other: Any?): Boolean =
        other is SectionTitleModel_ && super.equals(other) && title == other.title &&
            showDivider == other.showDivider

    /**
     * For a null title, Kotlin's hashCode gives 0, so no exception is thrown here.
     */
    override fun hashCode(): Int = (super.hashCode() * 31 + title.hashCode()) * 31 + showDivider.hashCode()
}
