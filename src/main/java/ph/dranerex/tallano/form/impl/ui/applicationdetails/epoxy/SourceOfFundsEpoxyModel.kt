/*
 * Shows a source-of-funds card whose content depends on the SourceOfFunds variant. Data fills an
 * employment line and an income line, while Incomplete shows only a placeholder. The employment
 * line is built from nested joinNonEmpty calls plus a duration from formatEmploymentDuration, so
 * any missing part drops out together with its separator. In both branches the edit button, shown
 * only when editable is true, reports a Data value to onUpdate: the bound value, or an empty
 * Data() for Incomplete.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.epoxy

import android.content.Context
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import java.time.LocalDate
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import ph.dranerex.tallano.form.impl.R
import ph.dranerex.tallano.form.impl.model.presentation.SourceOfFunds
import app.util.setDebouncedClick

@EpoxyModelClass
abstract class SourceOfFundsEpoxyModel : EpoxyModelWithHolder<SourceOfFundsEpoxyModel.SourceOfFundsHolder>() {
    @EpoxyAttribute
    lateinit var sourceOfFunds: SourceOfFunds

    @EpoxyAttribute
    open var editable: Boolean = false

    @EpoxyAttribute
    lateinit var onUpdate: (SourceOfFunds.Data) -> Unit

    override fun getDefaultLayout(): Int = R.layout.source_of_funds_item

    override fun bind(holder: SourceOfFundsHolder) {
        val context = holder.cardView.context

        holder.editImageView.isVisible = editable
        // Shadowing the attribute with a local val lets the when smart-cast it to each variant.
        when (val sourceOfFunds = sourceOfFunds) {
            is SourceOfFunds.Data -> {
                holder.noSourceOfFundsTextView.isVisible = false
                holder.employmentInfoTextView.isVisible = true

                with(sourceOfFunds) {
                    // Example: status "Employed", an empty employer and a two-year duration give
                    // "Employed", then the employment_duration separator, then the years text. If
                    // both status and employer are empty, the inner call returns an empty string,
                    // which the outer call then filters out.
                    holder.employmentInfoTextView.text = joinNonEmpty(
                        context,
                        R.string.employment_duration,
                        joinNonEmpty(
                            context,
                            R.string.economic_status_and_employer,
                            economicalStatus,
                            employer,
                        ),
                        employmentDate?.let { formatEmploymentDuration(it, context) },
                    )
                    holder.incomeInfoTextView.text =
                        context.getString(R.string.income_format, income)
                    holder.incomeInfoTextView.isVisible = income != null
                    holder.editImageView.setDebouncedClick {
                        onUpdate(sourceOfFunds)
                    }
                }
            }
            is SourceOfFunds.Incomplete -> {
                holder.noSourceOfFundsTextView.isInvisible = false
                holder.employmentInfoTextView.isVisible = false
                holder.incomeInfoTextView.isVisible = false
                holder.editImageView.setDebouncedClick {
                    onUpdate(SourceOfFunds.Data())
                }
            }
        }
    }

    override fun unbind(holder: SourceOfFundsHolder) {
        holder.editImageView.setOnClickListener(null)
    }

    private fun formatEmploymentDuration(
        employmentDate: LocalDate,
        context: Context
    ): String? {
        // toTotalMonths counts years times twelve plus months and ignores days. A date 2 years 3
        // months ago gives 27 months and 2 years, which picks the years plural. A date 7 months
        // ago gives 0 years and 7 months, which picks the months plural. Under a month, or a
        // future date with a negative count, returns null, and the duration is left out.
        val durationTotalMonths = employmentDate.until(LocalDate.now()).toTotalMonths()

        val durationYears = durationTotalMonths / 12

        return if (durationYears >= 1) {
            context.resources.getQuantityString(
                R.plurals.yearsDuration,
                durationYears.toInt(),
                durationYears,
            )
        } else if (durationTotalMonths >= 1) {
            context.resources.getQuantityString(
                R.plurals.monthsDuration,
                durationTotalMonths.toInt(),
                durationTotalMonths,
            )
        } else null
    }

    // Joins the non-null, non-empty values using the given string resource as separator.
    private fun joinNonEmpty(context: Context, @StringRes resId: Int, vararg strings: String?): String =
        strings.filterNotNull().filter { it.isNotEmpty() }.joinToString(context.getString(resId))

    class SourceOfFundsHolder : BaseEpoxyHolder() {
        val editImageView by bindView<ImageButton>(R.id.editImageView)
        val cardView by bindView<View>(R.id.cardView)
        val employmentInfoTextView by bindView<TextView>(R.id.employmentInfoTextView)
        val incomeInfoTextView by bindView<TextView>(R.id.incomeInfoTextView)
        val noSourceOfFundsTextView by bindView<View>(R.id.noSourceOfFundsTextView)
    }
}
