/*
 * Describes a source-of-funds row for an Epoxy list. Setters fill sourceOfFunds, the editable flag
 * and the onUpdate callback, and each returns the model for chaining. addTo records the model's
 * state, and handlePreBind and handlePostBind check it against that record. equals and hashCode
 * count sourceOfFunds and the flag by value but count onUpdate and the listener by presence only.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import ph.dranerex.tallano.form.impl.model.presentation.SourceOfFunds;

public class DetailsSourceOfFundsView extends SourceOfFundsEpoxyModel
    implements GeneratedModel<SourceOfFundsEpoxyModel.SourceOfFundsHolder>, DetailsSourceOfFundsViewBuilder {
  /**
   * Optional bind hook, called by handlePostBind only when non-null; it counts in equality only by
   * being set.
   */
  private OnModelBoundListener<DetailsSourceOfFundsView, SourceOfFundsEpoxyModel.SourceOfFundsHolder> onBindListener;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DetailsSourceOfFundsView)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DetailsSourceOfFundsView that = (DetailsSourceOfFundsView) o;
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if (getEditable() != that.getEditable()) {
      return false;
    }
    // Only whether onUpdate is set is compared. Replacing the callback alone does not make two
    // rows unequal.
    if ((onUpdate == null) != (that.onUpdate == null)) {
      return false;
    }
    // A null sourceOfFunds matches only another null. Otherwise SourceOfFunds.equals decides.
    if (sourceOfFunds != null ? !sourceOfFunds.equals(that.sourceOfFunds) : that.sourceOfFunds != null) {
      return false;
    }
    return true;
  }

  @java.lang.Override
  public void unbind(SourceOfFundsEpoxyModel.SourceOfFundsHolder holder) {
    super.unbind(holder);
  }

  @java.lang.Override
  public DetailsSourceOfFundsView editable(boolean canEdit) {
    onMutation();
    // canEdit lives only in the superclass flag, read back through getEditable().
    super.setEditable(canEdit);
    return this;
  }

  @java.lang.Override
  protected SourceOfFundsEpoxyModel.SourceOfFundsHolder createNewHolder(ViewParent parent) {
    return new SourceOfFundsEpoxyModel.SourceOfFundsHolder();
  }

  @java.lang.Override
  public int hashCode() {
    // Follows equals. With no listener, editable true, onUpdate set and a null sourceOfFunds, the
    // result is ((super.hashCode() * 31) * 923521 + 1) * 31 + 1, then * 31, wrapping on int
    // overflow.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (getEditable() ? 1 : 0);
    result = 31 * result + (onUpdate != null ? 1 : 0);
    result = 31 * result + (sourceOfFunds != null ? sourceOfFunds.hashCode() : 0);
    return result;
  }

  @java.lang.Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds to the controller first, then records state for the bind-time checks.
    addWithDebugValidation(controller);
  }

  @java.lang.Override
  public void handlePostBind(SourceOfFundsEpoxyModel.SourceOfFundsHolder object, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    // Runs after the optional listener so a change made during binding is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @java.lang.Override
  public void handlePreBind(EpoxyViewHolder previousModel,
      SourceOfFundsEpoxyModel.SourceOfFundsHolder holder, int position) {
    // Detects changes made between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @java.lang.Override
  public DetailsSourceOfFundsView id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Sets the model id from the text, the same as id(CharSequence).
   */
  @java.lang.Override
  public DetailsSourceOfFundsView setIdText(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  @java.lang.Override
  public DetailsSourceOfFundsView onSourceOfFundsChanged(
      Function1<? super SourceOfFunds.Data, Unit> onSourceOfFundsChanged) {
    onMutation();
    // The callback is stored in onUpdate; onMutation before it lets Epoxy reject a change to a
    // model it already holds.
    this.onUpdate = onSourceOfFundsChanged;
    return this;
  }

  @java.lang.Override
  public DetailsSourceOfFundsView sourceOfFunds(
      SourceOfFunds sourceOfFunds) {
    onMutation();
    this.sourceOfFunds = sourceOfFunds;
    return this;
  }

  @java.lang.Override
  public String toString() {
    // Prints the editable flag as canEdit and sourceOfFunds, without the callback, then the
    // superclass text.
    return "DetailsSourceOfFundsView_{"
        + "canEdit=" + getEditable()
        + ", sourceOfFunds=" + sourceOfFunds
        + "}"
        + super.toString();
  }
}
