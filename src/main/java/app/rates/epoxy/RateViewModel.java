/*
 * Epoxy list model for one rate row, holding an app.model.dashboard.RateItem and binding through
 * RateHolder. It implements no builder interface, so its chainable setters are declared here.
 * These setters cover the item, an id built from texts and a span-size override. The item setter
 * calls onMutation before writing. addTo and the pre-bind and post-bind checks reject a model
 * whose state changed after it was added.
 */
package app.rates.epoxy;

import android.view.ViewParent;


import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * Model to handle binding and base implementation
 */
public class RateViewModel extends RateItem implements GeneratedModel<RateItem.RateHolder> {
  private OnModelBoundListener<RateViewModel, RateHolder> onBoundListener;

  @Override
  protected RateHolder createNewHolder(ViewParent parent) {
    return new RateHolder();
  }

  @Override
  public void handlePostBind(RateHolder holder, int position) {
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RateHolder object, int i) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and"
        + " being bound.", i);
  }

  @Override
  public RateViewModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Despite its name, this sets the model's id: Epoxy combines the first text with the rest into
   * one numeric id, so the same texts always give the same id.
   */
  public RateViewModel setTexts(CharSequence text, CharSequence... messages) {
    super.id(text, messages);
    return this;
  }

  /**
   * Fully qualified because this package's superclass RateItem has the same simple name.
   */
  public RateViewModel item(app.model.dashboard.RateItem item) {
    onMutation();
    this.item = item;
    return this;
  }

  public RateViewModel setStyle(EpoxyModel.SpanSizeOverrideCallback style) {
    // Sets the callback Epoxy asks for this row's span count when the list is laid out in a grid.
    super.spanSizeOverride(style);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RateViewModel)) return false;
    if (!super.equals(o)) return false;
    RateViewModel that = (RateViewModel) o;
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    // Uses the item's own equals; two nulls are equal, so an empty row matches another empty row
    // with the same id.
    if (this.item != null ? !this.item.equals(that.item) : that.item != null) {
      return false;
    }
    return true;
  }

  @Override
  public void unbind(RateHolder holder) {
    super.unbind(holder);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    // 923521 = 31^4
    result = 923521 * result + (item != null ? item.hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "RateView_{"
        + "item=" + item
        + "}"
        + super.toString();
  }
}
