/*
 * Epoxy model that renders one installment product as a selectable card. bind reads the product
 * and the selected flag, enables or hides its text views according to product.isEnabled, and
 * routes taps on the card and on the product name to the two callback attributes. unbind removes
 * both click handlers so a recycled view keeps no reference to this model's lambdas.
 */
package app.ui.epoxy

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.common.formatAmount
import app.navigation.formargs.ColorRes
import app.navigation.formargs.DimenRes
import app.navigation.formargs.IdRes
import app.navigation.formargs.LayoutRes
import app.navigation.formargs.StringRes
import app.util.setDebouncedClick
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import designsystem.DrawableRes
import ph.dranerex.tallano.common.helpers.epoxy.BaseEpoxyHolder
import ph.dranerex.tallano.form.impl.model.presentation.InstallmentPlan

@EpoxyModelClass
abstract class ProductCardModel : EpoxyModelWithHolder<ProductCardModel.ProductCardHolder>() {
    @EpoxyAttribute
    lateinit var product: InstallmentPlan.Product

    @EpoxyAttribute
    var selected: Boolean = false

    @EpoxyAttribute
    lateinit var onProductClick: (InstallmentPlan.Product) -> Unit

    @EpoxyAttribute
    lateinit var onProductNameClick: (View, String) -> Unit

    override fun bind(holder: ProductCardHolder) {
        // Running inside the card's context lets getString resolve the formatted labels without
        // naming the context each time.
        with(holder.cardView.context) {
            with(holder.productNameTextView) {
                isEnabled = product.isEnabled
                text = product.name

                setDebouncedClick { onProductNameClick(it, product.name) }
            }

            with(holder.minDownpaymentTextView) {
                text = getString(StringRes.minDownpayment, product.minCashPaymentPercent)
                isEnabled = product.isEnabled
            }

            with(holder.monthlyInstallmentTextView) {
                text = getString(StringRes.monthlyInstallment, product.monthlyInstallmentAmount.formatAmount())
                isEnabled = product.isEnabled
            }

            with(holder.variantCodeTextView) {
                text = product.variantCode
                isVisible = product.isEnabled
            }

            with(holder.bestOfferTextView) {
                isVisible = product.isBest
            }

            with(holder.interestRateTextView) {
                isVisible = product.interestRate != null
                text = getString(StringRes.interestRate, product.interestRate)
            }

            // Shown only for disabled products, the reverse of the variant code, which is shown
            // only for enabled ones.
            with(holder.disabledMessageTextView) {
                isGone = product.isEnabled
            }

            with(holder.cardView) {
                isChecked = selected
                isEnabled = product.isEnabled
                // Checking the card at once gives immediate feedback; on every later bind,
                // isChecked and the stroke width come from the selected attribute again.
                setDebouncedClick {
                    isChecked = true
                    onProductClick(product)
                }
                // For example, selected true picks DimenRes.selectedStrokeWidth and false picks
                // DimenRes.strokeWidth, converted to whole pixels for the current display density.
                strokeWidth = resources.getDimensionPixelSize(if (selected) DimenRes.selectedStrokeWidth else DimenRes.strokeWidth)
            }

            // Enabled products get the selected background drawable and disabled ones a plain
            // colour resource, so the whole row looks different when the plan cannot be chosen.
            with(holder.parentLayout) {
                if (product.isEnabled) {
                    setBackgroundResource(DrawableRes.selectedBackground)
                } else {
                    setBackgroundResource(ColorRes.unselectedBackground)
                }
            }
        }
    }

    /**
     * Detaches the click handlers installed in bind so the recycled views do not call back into
     * this model.
     */
    override fun unbind(holder: ProductCardHolder) {
        holder.cardView.setOnClickListener(null)
        holder.productNameTextView.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = LayoutRes.productCard

    class ProductCardHolder : BaseEpoxyHolder() {
        val parentLayout: ConstraintLayout by bind(IdRes.parentLayout)
        val cardView: MaterialCardView by bind(IdRes.cardView)
        val productNameTextView: TextView by bind(IdRes.productNameTextView)
        val variantCodeTextView: TextView by bind(IdRes.variantCodeTextView)
        val minDownpaymentTextView: TextView by bind(IdRes.minDownpaymentTextView)
        val monthlyInstallmentTextView: TextView by bind(IdRes.monthlyInstallmentTextView)
        val bestOfferTextView: TextView by bind(IdRes.bestOfferTextView)
        val interestRateTextView: TextView by bind(IdRes.interestRateTextView)
        val disabledMessageTextView: TextView by bind(IdRes.disabledMessageTextView)
    }
}
