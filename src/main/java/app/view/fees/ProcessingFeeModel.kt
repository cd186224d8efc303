/*
 * An Epoxy model shows one monthly processing fee, formatted as money and placed into a string
 * resource template, in a single text view.
 */
package app.view.fees

import android.widget.TextView
import app.common.MoneyFormat
import app.navigation.formargs.IdRes
import app.navigation.formargs.LayoutRes
import app.navigation.formargs.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import java.math.BigDecimal

@EpoxyModelClass
abstract class ProcessingFeeModel : EpoxyModelWithHolder<ProcessingFeeModel.ProcessingFeeHolder>() {

    @EpoxyAttribute
    lateinit var monthlyProcessingFee: BigDecimal

    /**
     * Formats the amount with MoneyFormat first, then fills the template's placeholder through the
     * text view's own context.
     */
    override fun bind(holder: ProcessingFeeHolder) = with(holder) {
        with(monthlyProcessingFeeTextView) {
            val moneyFormatString = MoneyFormat.formatAmount(monthlyProcessingFee)
            text = context.getString(StringRes.monthlyProcessingFeeFormat, moneyFormatString)
        }
    }

    override fun getDefaultLayout() = LayoutRes.processingFeeItem

    class ProcessingFeeHolder : BaseEpoxyHolder() {

        val monthlyProcessingFeeTextView: TextView by bind(IdRes.monthlyProcessingFeeTextView)
    }
}
