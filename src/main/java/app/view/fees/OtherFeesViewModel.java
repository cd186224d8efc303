/*
 * Supplies an Epoxy row model for a monthly processing fee. Its setters return this for chaining.
 * equals and hashCode cover the fee and whether a bound listener is set, and Epoxy's pre-bind and
 * post-bind checks use them to detect changes after the model joins a controller.
 */
package app.view.fees;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import java.math.BigDecimal;

public class OtherFeesViewModel extends ProcessingFeeModel implements GeneratedModel<ProcessingFeeModel.ProcessingFeeHolder>, OtherFeesViewBuilder {
  private OnModelBoundListener<OtherFeesViewModel, ProcessingFeeHolder> boundListener;

  @Override
  protected ProcessingFeeHolder createNewHolder(ViewParent viewParent) {
    return new ProcessingFeeHolder();
  }

  @Override
  public void handlePostBind(ProcessingFeeHolder holder, int i) {
    if (this.boundListener != null) {
      this.boundListener.onModelBound(this, holder, i);
    }
    // This runs after the listener, so changes the listener makes to the model are caught too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, ProcessingFeeHolder holder, int i) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
  }

  @Override
  public OtherFeesViewModel id(long j) {
    super.id(j);
    return this;
  }

  @Override
  public OtherFeesViewModel description(CharSequence charSequence) {
    // The text goes to id, so it sets the model's id; no separate description value is stored.
    super.id(charSequence);
    return this;
  }

  @Override
  public OtherFeesViewModel monthlyFee(java.math.BigDecimal bigDecimal) {
    // onMutation runs before the write so that Epoxy can reject a change to a model that has
    // already been added to a controller.
    onMutation();
    this.monthlyProcessingFee = bigDecimal;
    return this;
  }

  @Override
  public void unbind(ProcessingFeeHolder holder) {
    super.unbind(holder);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof OtherFeesViewModel)) {
      return false;
    }
    if (super.equals(obj)) {
      OtherFeesViewModel otherFeesViewModel = (OtherFeesViewModel) obj;
      // Listeners are compared only by presence, not by identity.
      if ((this.boundListener == null) != (otherFeesViewModel.boundListener == null)) {
        return false;
      }
      // BigDecimal.equals counts scale, so fees of 1.0 and 1.00 are unequal.
      if (this.monthlyProcessingFee != null) {
        return this.monthlyProcessingFee.equals(otherFeesViewModel.monthlyProcessingFee);
      }
      return otherFeesViewModel.monthlyProcessingFee == null;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // 923521 is 31 to the fourth power. The listener adds only 0 or 1, matching equals.
    int hashCode = (((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 923521) + (this.monthlyProcessingFee != null ? this.monthlyProcessingFee.hashCode() : 0);
    return hashCode;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "OtherFeesView_{monthlyProcessingFee=" + this.monthlyProcessingFee + "}" + super.toString();
  }
}
