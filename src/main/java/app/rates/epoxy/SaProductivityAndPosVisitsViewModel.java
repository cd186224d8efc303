/*
 * Epoxy list model for a row showing sales-agent productivity and a point-of-sale visit count,
 * with two no-argument click callbacks. Each setter calls onMutation and then writes either a
 * field or, for the two numbers, a superclass setter. It returns this for chaining. equals and
 * hashCode read the numbers back through getters and count the callbacks only by presence.
 * Replacing one non-null callback with another is therefore not seen as a change. addTo registers
 * the model and records its state, and the pre-bind and post-bind checks fail if that state has
 * since changed.
 */
package app.rates.epoxy;

import android.view.ViewParent;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * Model to handle binding and base implementation
 */
public class SaProductivityAndPosVisitsViewModel extends ProductivityVisitsItem implements GeneratedModel<ProductivityVisitsItem.ProductivityVisitsHolder>, SaProductivityAndPosVisitsViewBuilder {
  /**
   * Like both callbacks, this counts only by presence in equals and hashCode.
   */
  private OnModelBoundListener<SaProductivityAndPosVisitsViewModel, ProductivityVisitsHolder> onBoundListener;

  @Override
  public SaProductivityAndPosVisitsViewModel setOnPosVisitsChanged(Function0<Unit> onPosVisitsChanged) {
    onMutation();
    // The value is stored in onPosVisitsClick, the field that equals and hashCode check.
    this.onPosVisitsClick = onPosVisitsChanged;
    return this;
  }

  @Override
  public SaProductivityAndPosVisitsViewModel setOnSalesAgentChanged(Function0<Unit> onSalesAgentChanged) {
    onMutation();
    // The value is stored in onSaProductivityClick.
    this.onSaProductivityClick = onSalesAgentChanged;
    return this;
  }

  @Override
  public SaProductivityAndPosVisitsViewModel posVisitsCount(int posVisitsCount) {
    onMutation();
    // The value goes through the superclass setter, and equals and hashCode read it back with
    // getPosVisitsCount.
    super.setPosVisitsCount(posVisitsCount);
    return this;
  }

  @Override
  public SaProductivityAndPosVisitsViewModel saProductivity(double saProductivity) {
    onMutation();
    super.setSaProductivity(saProductivity);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SaProductivityAndPosVisitsViewModel)) return false;
    if (!super.equals(o)) return false;
    SaProductivityAndPosVisitsViewModel that = (SaProductivityAndPosVisitsViewModel) o;
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, matching the bit-based hash
    // below.
    if (Double.compare(that.getSaProductivity(), getSaProductivity()) != 0) return false;
    if (getPosVisitsCount() != that.getPosVisitsCount()) return false;
    // Only null-ness is compared, since two separate lambdas are never equal by reference.
    if ((onSaProductivityClick == null) != (that.onSaProductivityClick == null)) {
      return false;
    }
    if ((onPosVisitsClick == null) != (that.onPosVisitsClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void unbind(ProductivityVisitsHolder holder) {
    super.unbind(holder);
  }

  @Override
  protected ProductivityVisitsHolder createNewHolder(ViewParent parent) {
    return new ProductivityVisitsHolder();
  }

  @Override
  public void handlePostBind(ProductivityVisitsHolder holder, int position) {
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    long temp;
    // The 64 bits are folded to 32 by XORing the halves. Example: 0.0 gives 0, while -0.0 has bits
    // 0x8000000000000000 and folds to -2147483648, so the two hash differently.
    temp = Double.doubleToLongBits(getSaProductivity());
    // 923521 = 31^4
    result = 923521 * result + (int) (temp ^ (temp >>> 32));
    // The count is added as is, so counts of 3 and 4 shift the result by exactly 1 at this step.
    result = 31 * result + getPosVisitsCount();
    result = 31 * result + (onSaProductivityClick != null ? 1 : 0);
    result = 31 * result + (onPosVisitsClick != null ? 1 : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ProductivityVisitsHolder object, int i) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and"
        + " being bound.", i);
  }

  @Override
  public SaProductivityAndPosVisitsViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SaProductivityAndPosVisitsViewModel setId(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public String toString() {
    // Prints the productivity value under the label salesAgentProductivity, which differs from its
    // setter's name.
    return "SaProductivityAndPosVisitsView_{"
        + "salesAgentProductivity=" + getSaProductivity()
        + ", posVisitsCount=" + getPosVisitsCount()
        + "}"
        + super.toString();
  }
}
