/*
 * Epoxy model that shows the available installment terms as a horizontally scrolling row of chips.
 * Every bind discards the old chips, inflates one per term, checks the one whose month matches
 * selectedTerm, and reports later checks through onTermClick. After the chips are added, a posted
 * task scrolls the selected chip into view; unbind empties the group again.
 */
package app.ui.epoxy

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import app.navigation.formargs.IdRes
import app.navigation.formargs.LayoutRes
import app.navigation.formargs.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import ph.dranerex.tallano.form.impl.model.presentation.defaultTerm
import ph.dranerex.tallano.form.impl.model.presentation.InstallmentPlan.Term as InstallmentTerm

@EpoxyModelClass
abstract class TermsModel : EpoxyModelWithHolder<TermsModel.TermsHolder>() {
    @EpoxyAttribute
    lateinit var terms: List<InstallmentTerm>

    @EpoxyAttribute
    var selectedTerm: InstallmentTerm = defaultTerm()

    @EpoxyAttribute
    lateinit var onTermClick: (InstallmentTerm) -> Unit

    override fun bind(holder: TermsHolder) {
        val context = holder.termsChipGroup.context
        val inflater = LayoutInflater.from(context)
        var selectedChip: Chip? = null

        holder.termsChipGroup.removeAllViews()
        terms.forEachIndexed { index, term ->
            val isSelectedTerm = term.month == selectedTerm.month
            val chip =
                inflater.inflate(LayoutRes.termChip, null)
                    .let { it as Chip }
                    .apply {
                        // Each chip's id is its position in terms, so every chip in the group gets
                        // a distinct id.
                        id = index
                        text = formatTermLabel(context, term)
                        isChecked = isSelectedTerm
                        // The listener is attached after isChecked is set, so marking the current
                        // term during bind does not call onTermClick; unchecking is ignored.
                        setOnCheckedChangeListener { _, isChecked ->
                            if (isChecked) {
                                onTermClick(term)
                            }
                        }
                    }
            holder.termsChipGroup.addView(chip)
            if (isSelectedTerm) {
                selectedChip = chip
            }
        }
        // Posted so the scroll check runs after the new chips have been laid out and their x and
        // width are known.
        holder.termsChipGroup.post {
            scrollChipIntoView(holder.termsHorizontalScrollView, selectedChip)
        }
    }

    private fun formatTermLabel(
        context: Context,
        term: InstallmentTerm
    ): String {
        return if (term == defaultTerm()) {
            context.getString(StringRes.noTerm)
        } else {
            context.getString(StringRes.termMonths, term.month)
        }
    }

    private fun scrollChipIntoView(
        scrollView: HorizontalScrollView,
        chip: Chip?
    ) {
        if (chip == null) {
            return
        }

        val bounds = Rect()
        scrollView.getDrawingRect(bounds)

        // chipRight is the right edge of the visible area and chipWidth is the chip's right edge.
        // Example: scrollX 0, width 300, chip at x 280 with width 100 gives 380 > 300, so the view
        // scrolls to chip.left.
        val chipRight = scrollView.scrollX + scrollView.width
        val chipLeft = chip.x
        val chipWidth = chipLeft + chip.width

        val isChipCompletelyVisible = chipWidth <= chipRight
        val isTargetCompletelyVisible = bounds.left <= chipLeft && bounds.right >= chipWidth
        if (!isChipCompletelyVisible || !isTargetCompletelyVisible) {
            scrollView.smoothScrollTo(chip.left, chip.top)
        }
    }

    override fun unbind(holder: TermsHolder) {
        holder.termsChipGroup.removeAllViews()
    }

    override fun getDefaultLayout(): Int = LayoutRes.terms

    class TermsHolder : BaseEpoxyHolder() {
        val termsChipGroup: ChipGroup by bind(IdRes.termsChipGroup)
        val termsHorizontalScrollView: HorizontalScrollView by bind(IdRes.termsHorizontalScrollView)
    }
}
