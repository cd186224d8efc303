/*
 * Epoxy model for a selectable insurance plan row, extending VasPlanItemModel with an
 * InsuranceProgram, a click callback that takes that program, and a selected flag. Setters call
 * onMutation before writing so changes made after addTo can be flagged. The pre-bind and post-bind
 * hooks check the state recorded by addWithDebugValidation. equals and hashCode include the
 * program, the callback and the selection, so toggling selection alone is enough for Epoxy to see
 * the row as changed and rebind it.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.epoxy;

import android.view.ViewParent;

import kotlin.Unit;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import ph.dranerex.tallano.form.impl.model.presentation.InsuranceProgram;

import kotlin.jvm.functions.Function1;

public class VasPlanItemView extends VasPlanItemModel implements GeneratedModel<VasPlanItemModel.VasPlanItemHolder>,
    VasPlanItemViewBuilder {

  private OnModelBoundListener<VasPlanItemView, VasPlanItemModel.VasPlanItemHolder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  protected VasPlanItemModel.VasPlanItemHolder createNewHolder(ViewParent parent) {
    return new VasPlanItemModel.VasPlanItemHolder();
  }

  @Override
  public void handlePostBind(VasPlanItemModel.VasPlanItemHolder object, int position) {
    OnModelBoundListener<VasPlanItemView, VasPlanItemModel.VasPlanItemHolder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    // Validation follows the listener so a mutation made inside onModelBound is reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder model, VasPlanItemModel.VasPlanItemHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VasPlanItemView)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VasPlanItemView that = (VasPlanItemView) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel
        == null)) {
      return false;
    }
    if (insuranceProgram != null
        ? !insuranceProgram.equals(that.insuranceProgram)
        : that.insuranceProgram != null) {
      return false;
    }
    if (onPlanClick != null ? !onPlanClick.equals(that.onPlanClick) : that.onPlanClick != null) {
      return false;
    }
    // Selection is read through isSelected() because the flag is held by the superclass, not by a
    // field in this class.
    if (isSelected() != that.isSelected()) {
      return false;
    }
    return true;
  }

  @Override
  public VasPlanItemView id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VasPlanItemView setLabel(CharSequence label) {
    super.id(label);
    return this;
  }

  @Override
  public boolean isSelected() {
    return super.isSelected();
  }

  @Override
  public VasPlanItemView setSelected(boolean isSelected) {
    this.onMutation();
    // The value is stored through setSelected2 on the superclass; onMutation runs first so the
    // debug check sees the change.
    super.setSelected2(isSelected);
    return this;
  }

  @Override
  public VasPlanItemView setInsuranceProgram(InsuranceProgram value) {
    this.onMutation();
    this.insuranceProgram = value;
    return this;
  }

  @Override
  public VasPlanItemView setOnClick(Function1<? super InsuranceProgram, Unit> onClick) {
    this.onMutation();
    // Stored in onPlanClick; equals compares the callback object, so replacing it with a new
    // instance marks the row as changed.
    this.onPlanClick = onClick;
    return this;
  }

  @Override
  public void unbind(VasPlanItemModel.VasPlanItemHolder object) {
    super.unbind(object);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // Each field is folded in after the running total is multiplied, so the order of these steps
    // fixes the hash value; the listener adds only 1 or 0.
    result = 923521 * result + (insuranceProgram != null ? insuranceProgram.hashCode() : 0);
    result = 31 * result + (onPlanClick != null ? onPlanClick.hashCode() : 0);
    result = 31 * result + (isSelected() ? 1 : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  @Override
  public String toString() {
    return "VasPlanItemView_{" +
        "insuranceProgram=" + insuranceProgram +
        ", isSelected=" + isSelected() +
        "}" + super.toString();
  }
}
