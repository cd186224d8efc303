/*
 * Epoxy model for an address row, built on AddressEpoxyModel. Every setter calls onMutation before
 * writing, and the pre- and post-bind hooks check that nothing changed after addTo recorded the
 * model. equals and hashCode compare the address and the editable flag by value. They compare the
 * change callback and the bound listener only by whether each one is set.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;

import ph.dranerex.tallano.form.impl.model.presentation.AddressInfo;

public class DetailsAddressModel
        extends AddressEpoxyModel
        implements GeneratedModel<AddressEpoxyModel.AddressHolder>,
                AddressModelBuilder {
  private OnModelBoundListener<DetailsAddressModel, AddressEpoxyModel.AddressHolder> onModelBoundListener_epoxyGeneratedModel;

  @Override
  public void unbind(AddressEpoxyModel.AddressHolder holder) {
    super.unbind(holder);
  }

  @Override
  public DetailsAddressModel withAddress(AddressInfo address) {
    // onMutation comes first so that Epoxy can flag a change made after the model was added to a
    // controller.
    onMutation();
    this.address = address;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DetailsAddressModel)) return false;
    if (!super.equals(o)) return false;
    DetailsAddressModel that = (DetailsAddressModel) o;
    // Callbacks have no value equality, so only their presence is compared; swapping one lambda
    // for another does not count as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (address != null ? !address.equals(that.address) : that.address != null) {
      return false;
    }
    if (isEditable() != that.isEditable()) {
      return false;
    }
    if ((onUpdate == null) != (that.onUpdate == null)) {
      return false;
    }
    return true;
  }

  @Override
  public DetailsAddressModel withCanEdit(boolean canEdit) {
    onMutation();
    super.setEditable(canEdit);
    return this;
  }

  @Override
  protected AddressEpoxyModel.AddressHolder createNewHolder(ViewParent parent) {
    return new AddressEpoxyModel.AddressHolder();
  }

  @Override
  public void handlePostBind(AddressEpoxyModel.AddressHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Runs after the listener, so a listener that mutates the model is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 is 31 to the fourth power; the rest of the chain steps by 31.
    result = 923521 * result + (address != null ? address.hashCode() : 0);
    result = 31 * result + (isEditable() ? 1 : 0);
    // Uses the same presence-only rule as equals, so equal models get equal hashes.
    result = 31 * result + (onUpdate == null ? 0 : 1);
    return result;
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    // Records the model's state so that the later validateStateHasNotChangedSinceAdded calls have
    // a baseline.
    addWithDebugValidation(epoxyController);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder view, AddressEpoxyModel.AddressHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DetailsAddressModel id(long p0) {
    super.id(p0);
    return this;
  }

  @Override
  public DetailsAddressModel withId(CharSequence p0) {
    super.id(p0);
    return this;
  }

  @Override
  public DetailsAddressModel withOnDataChanged(kotlin.jvm.functions.Function1<? super AddressInfo.Data, kotlin.Unit> onUpdate) {
    onMutation();
    this.onUpdate = onUpdate;
    return this;
  }

  @Override
  public String toString() {
    // Prints the address and the editable flag, then the superclass text; the callback is left
    // out.
    return "DetailsAddressView_{"
        + "address=" + address
        + ", "
        + "canEdit=" + isEditable()
        + "}"
        + super.toString();
  }
}
