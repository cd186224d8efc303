/*
 * Shows the user's productivity level as a label with the level name in bold, a progress bar, and
 * a line saying how much is still needed for the next level. Every value comes from the single
 * Productivity attribute and is read again on each bind.
 */
package app.rates.epoxy

import android.widget.TextView
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import app.model.dashboard.Productivity
import app.resources.common.CommonStrings
import app.resources.main.LayoutIds
import app.resources.main.StyleIds
import app.resources.main.ViewIds
import app.ui.util.formatCompact
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import ph.dranerex.tallano.core.widget.TallanoProgressBar

abstract class ProductivityLevelItem :
    EpoxyModelWithHolder<ProductivityLevelItem.ProductivityLevelHolder>() {

    @EpoxyAttribute
    lateinit var productivityLevel: Productivity

    override fun getDefaultLayout(): Int = LayoutIds.settingsLayout

    override fun bind(
        holder: ProductivityLevelHolder,
    ) {
        super.bind(holder)
        holder.productivityLevelName.context.let { context ->
            val productivityLevel = this@ProductivityLevelItem.productivityLevel.productivityLevel
                ?: context.getString(StyleIds.levelPlaceholder)
            // The label is a plain prefix string followed by the level name in bold, built as one
            // spanned text.
            holder.productivityLevelName.text = buildSpannedString {
                append(context.getString(StyleIds.cardStyle))
                bold { append(productivityLevel) }
            }
            // Progress is set with its second argument true before the maximum is set, and both
            // values come straight from the model.
            holder.progressBar.also { progressBar ->
                progressBar.setCurrentProgress(
                    this@ProductivityLevelItem.productivityLevel.productivityProgress,
                    true,
                )
                progressBar.setMax(this@ProductivityLevelItem.productivityLevel.productivityMax)
            }
            // An amount of zero or less shows the no-productivity text instead of a next-level
            // line. For example, 0 or -5 shows that text, while 12000 is passed through the
            // compact formatter and inserted into the next-level format string.
            holder.nextLevel.text = if (this@ProductivityLevelItem.productivityLevel.amountToNextLevel <= 0) {
                context.getString(CommonStrings.noProductivity)
            } else {
                context.getString(CommonStrings.nextLevelFormat).format(
                    formatCompact(this@ProductivityLevelItem.productivityLevel.amountToNextLevel)
                )
            }
        }
    }


    class ProductivityLevelHolder : BaseEpoxyHolder() {
        val productivityLevelName: TextView by bind(ViewIds.chipId)
        val progressBar: TallanoProgressBar by bind(ViewIds.navDrawerId)
        val nextLevel: TextView by bind(ViewIds.previewViewId)
    }
}
