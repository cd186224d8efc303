/*
 * Builds the navigation actions that leave the marketing calculator screen: a value-added service
 * plan screen, a QR screen and product details. Each companion factory returns a private data
 * class that pairs an action id from the navigation resources with its argument. The argument
 * Bundle is built fresh on every read of `arguments`. The Bundle key strings must match the
 * argument names the destination reads.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.marketingcalculator

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.navigation.formargs.R
import java.io.Serializable
import ph.dranerex.tallano.form.impl.model.presentation.ProductDetailsArgument
import ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.marketing.MarketingVasPlanNavArgument

/**
 * The private constructor leaves the companion factories as the only way to get these directions.
 */
internal class MarketingCalculatorDirections private constructor() {
  public companion object {
    public fun toMarketingFendaZo(vasPlanNavArgs: MarketingVasPlanNavArgument): NavDirections =
        ToMarketingFendaZo(vasPlanNavArgs)

    public fun toMarketingQr(sessionId: String): NavDirections = ToMarketingQr(sessionId)

    public fun toProductDetails(productDetailsArgument: ProductDetailsArgument): NavDirections =
        ToProductDetails(productDetailsArgument)
  }

  /**
   * As a data class, two directions holding equal arguments compare equal.
   */
  private data class ToMarketingFendaZo(
    val vasPlanNavArgs: MarketingVasPlanNavArgument,
  ) : NavDirections {
    public override val actionId: Int = R.id.toMarketingFendaZo

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared argument type, not the runtime object, so it gives the
        // same branch on every call; Parcelable is tried first.
        if (Parcelable::class.java.isAssignableFrom(MarketingVasPlanNavArgument::class.java)) {
          result.putParcelable("vasPlanNavArgs", this.vasPlanNavArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MarketingVasPlanNavArgument::class.java)) {
          result.putSerializable("vasPlanNavArgs", this.vasPlanNavArgs as Serializable)
        } else {
          // This is thrown only when `arguments` is read, not when the direction is created.
          throw UnsupportedOperationException(MarketingVasPlanNavArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToMarketingQr(
    val sessionId: String,
  ) : NavDirections {
    /**
     * The action id comes from the navigation resources, so the navigation graph must define an
     * action with this id.
     */
    public override val actionId: Int = R.id.toMarketingQr

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The session id is non-null here, so the Bundle always holds a string under this key.
        result.putString("sessionId", this.sessionId)
        return result
      }
  }

  private data class ToProductDetails(
    val productDetailsArgument: ProductDetailsArgument,
  ) : NavDirections {
    public override val actionId: Int = R.id.toProductDetails

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This follows the same order as the value-added service plan direction: Parcelable, then
        // Serializable, then an exception.
        if (Parcelable::class.java.isAssignableFrom(ProductDetailsArgument::class.java)) {
          result.putParcelable("productDetailsArgument", this.productDetailsArgument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductDetailsArgument::class.java)) {
          result.putSerializable("productDetailsArgument", this.productDetailsArgument as
              Serializable)
        } else {
          throw UnsupportedOperationException(ProductDetailsArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
