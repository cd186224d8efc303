/*
 * An Epoxy row model: each chained setter calls onMutation before writing its field, bind writes
 * the fields onto the row's views, and equals and hashCode let Epoxy diff models by what they
 * show.
 */
package app.monthlytarget.ui

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import ph.dranerex.tallano.R

/**
 * Epoxy row showing a section title, with an optional divider below it and an optional edit
 * button at its end.
 */
class SectionTitleModel : EpoxyModel<View>() {

    private var title: CharSequence? = null
    private var showDivider: Boolean = true
    private var editVisible: Boolean = false
    private var editEnabled: Boolean = true
    private var onEditClick: (() -> Unit)? = null

    fun title(title: CharSequence?): SectionTitleModel = apply {
        // onMutation runs before the write, so Epoxy can reject a change to a model already added
        // to a controller.
        onMutation()
        this.title = title
    }

    /**
     * The set-prefixed forms only delegate, so they go through the same onMutation check.
     */
    fun setTitle(title: CharSequence?) = title(title)

    fun showDivider(showDivider: Boolean): SectionTitleModel = apply {
        onMutation()
        this.showDivider = showDivider
    }

    fun setShowDivider(showDivider: Boolean) = showDivider(showDivider)

    fun editVisible(editVisible: Boolean): SectionTitleModel = apply {
        onMutation()
        this.editVisible = editVisible
    }

    fun editEnabled(editEnabled: Boolean): SectionTitleModel = apply {
        onMutation()
        this.editEnabled = editEnabled
    }

    fun onEditClick(onEditClick: () -> Unit): SectionTitleModel = apply {
        onMutation()
        this.onEditClick = onEditClick
    }

    override fun getDefaultLayout(): Int = R.layout.section_title_edit_item

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.sectionTitleText).text = title
        view.findViewById<View>(R.id.sectionTitleDivider).visibility =
            if (showDivider) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.sectionTitleEditButton).apply {
            visibility = if (editVisible) View.VISIBLE else View.GONE
            isEnabled = editEnabled
            // The listener is set on every bind and reads onEditClick at click time; with none
            // set, a click does nothing.
            setOnClickListener { onEditClick?.invoke() }
        }
    }

    override fun unbind(view: View) {
        // Clearing the listener on unbind keeps a recycled view from calling this model's
        // callback.
        view.findViewById<View>(R.id.sectionTitleEditButton).setOnClickListener(null)
    }

    // The click callback counts only by presence, as in the generated models.
    override fun equals(other: Any?): Boolean =
        other is SectionTitleModel && super.equals(other) && title == other.title &&
            showDivider == other.showDivider && editVisible == other.editVisible &&
            editEnabled == other.editEnabled && (onEditClick == null) == (other.onEditClick == null)

    /**
     * Hashes the same values that equals compares, so models that are equal also get equal hash
     * codes.
     */
    override fun hashCode(): Int =
        listOf(super.hashCode(), title, showDivider, editVisible, editEnabled, onEditClick != null).hashCode()
}
