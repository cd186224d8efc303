/*
 * Epoxy model for the cart's total-price row, carrying a goods price, a special discount and a
 * discounted goods price that its base class stores. Each setter calls onMutation before writing,
 * addTo registers the model with debug validation, and the pre-bind and post-bind hooks check that
 * nothing changed since then. equals and hashCode cover the three prices, the base state and
 * whether a bind listener is set, so Epoxy's diffing re-binds the row when any of them differs.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;

import java.math.BigDecimal;

public class RealCartTotalPriceViewModel extends GoodsPriceDiscountModel implements GeneratedModel<GoodsPriceDiscountModel.GoodsPriceDiscountHolder>, RealCartTotalPriceViewBuilder {

  /**
   * When set, this listener is called after each bind; only whether it is set, not which listener
   * it is, affects equals and hashCode.
   */
  private OnModelBoundListener<RealCartTotalPriceViewModel, GoodsPriceDiscountModel.GoodsPriceDiscountHolder> boundListener_epoxyGeneratedModel;

  @Override
  protected GoodsPriceDiscountModel.GoodsPriceDiscountHolder createNewHolder(ViewParent parent) {
    return new GoodsPriceDiscountModel.GoodsPriceDiscountHolder();
  }

  @Override
  public RealCartTotalPriceViewModel setGoodsPrice(BigDecimal goodsPrice) {
    // Runs before the write so Epoxy can reject a change made after the model was added to a
    // controller.
    onMutation();
    super.setGoodsPrice2(goodsPrice);
    return this;
  }

  @Override
  public RealCartTotalPriceViewModel setSpecialDiscount(BigDecimal specialDiscount) {
    onMutation();
    super.setSpecialDiscount2(specialDiscount);
    return this;
  }

  @Override
  public void handlePostBind(GoodsPriceDiscountModel.GoodsPriceDiscountHolder holder, int position) {
    if (boundListener_epoxyGeneratedModel != null) {
      boundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Runs after the listener, so a listener that edits the model makes this check fail with the
    // given message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

    @Override
    public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RealCartTotalPriceViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RealCartTotalPriceViewModel that = (RealCartTotalPriceViewModel) o;
    if ((boundListener_epoxyGeneratedModel == null) != (that.boundListener_epoxyGeneratedModel == null)) {
      return false;
    }
        // Null-safe BigDecimal comparison, which counts scale: 1.0 and 1.00 are unequal here, so
        // the row is treated as changed.
        if (getGoodsPrice() != null ? !getGoodsPrice().equals(that.getGoodsPrice()) : that.getGoodsPrice() != null) {
      return false;
    }
        if (getSpecialDiscount() != null ? !getSpecialDiscount().equals(that.getSpecialDiscount()) : that.getSpecialDiscount() != null) {
      return false;
    }
        if (getDiscountedGoodsPrice() != null ? !getDiscountedGoodsPrice().equals(that.getDiscountedGoodsPrice()) : that.getDiscountedGoodsPrice() != null) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder boundEpoxyHolder, GoodsPriceDiscountModel.GoodsPriceDiscountHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RealCartTotalPriceViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RealCartTotalPriceViewModel setId(CharSequence id) {
    // Routes to the base CharSequence id overload and returns this so that builder calls can
    // chain.
    super.id(id);
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each term matches a check in equals, so models that are equal also hash equally; a null
    // price adds 0.
    result = 31 * result + (boundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * 31 * 31 * 31 * result + (getGoodsPrice() != null ? getGoodsPrice().hashCode() : 0);
        result = 31 * result + (getSpecialDiscount() != null ? getSpecialDiscount().hashCode() : 0);
        result = 31 * result + (getDiscountedGoodsPrice() != null ? getDiscountedGoodsPrice().hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(final EpoxyController holder) {
    super.addTo(holder);
    // Records the model's state when it is added, which gives the pre-bind and post-bind
    // validations a baseline to compare against.
    addWithDebugValidation(holder);
  }

  @Override
  public RealCartTotalPriceViewModel setDiscountedGoodsPrice(BigDecimal discountedGoodsPrice) {
    onMutation();
    super.setDiscountedGoodsPrice2(discountedGoodsPrice);
    return this;
  }

  @Override
  public void unbind(GoodsPriceDiscountModel.GoodsPriceDiscountHolder holder) {
    super.unbind(holder);
  }

  @Override
  public String toString() {
    return "RealCartTotalPriceView_{"
        + "goodsPrice=" + getGoodsPrice()
        + ", specialDiscount=" + getSpecialDiscount()
        + ", discountedGoodsPrice=" + getDiscountedGoodsPrice()
        + "}"
        + super.toString();
  }
}
