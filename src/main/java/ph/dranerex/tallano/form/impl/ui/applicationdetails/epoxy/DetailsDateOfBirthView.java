/*
 * Describes a date-of-birth row for an Epoxy list, holding a single dateOfBirth string set through
 * withValue. addTo records the model's state, and handlePreBind and handlePostBind check that it
 * has not changed since then. equals and hashCode use dateOfBirth by value and the bind listener
 * by presence only, so two builds with the same string count as the same row.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

public class DetailsDateOfBirthView extends DateOfBirthEpoxyModel
    implements GeneratedModel<DateOfBirthEpoxyModel.DateOfBirthHolder>, ValueModelBuilder {
  private OnModelBoundListener<DetailsDateOfBirthView, DateOfBirthEpoxyModel.DateOfBirthHolder> onBindListener;

  @java.lang.Override
  protected DateOfBirthEpoxyModel.DateOfBirthHolder createNewHolder(ViewParent parent) {
    return new DateOfBirthEpoxyModel.DateOfBirthHolder();
  }

  @java.lang.Override
  public DetailsDateOfBirthView withValue(String dateOfBirth) {
    // onMutation precedes the write so changes after the model is held by a controller can be
    // refused.
    onMutation();
    this.dateOfBirth = dateOfBirth;
    return this;
  }

  @java.lang.Override
  public void handlePostBind(DateOfBirthEpoxyModel.DateOfBirthHolder object, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    // Runs after the optional listener so a change made during binding is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @java.lang.Override
  public void handlePreBind(EpoxyViewHolder previousModel,
      DateOfBirthEpoxyModel.DateOfBirthHolder holder, int position) {
    // Catches changes made between addTo and the bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @java.lang.Override
  public DetailsDateOfBirthView id(long id) {
    super.id(id);
    return this;
  }

  @java.lang.Override
  public DetailsDateOfBirthView withId(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  @java.lang.Override
  public void unbind(DateOfBirthEpoxyModel.DateOfBirthHolder holder) {
    super.unbind(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DetailsDateOfBirthView)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DetailsDateOfBirthView that = (DetailsDateOfBirthView) o;
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    // A null dateOfBirth equals only another null. Otherwise String.equals decides, so "" and null
    // differ.
    if (dateOfBirth != null ? !dateOfBirth.equals(that.dateOfBirth) : that.dateOfBirth != null) {
      return false;
    }
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    // Follows equals. With no listener and a null date the result is super.hashCode() * 31 *
    // 923521; with a date, that string's hashCode is added at the last step.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (dateOfBirth != null ? dateOfBirth.hashCode() : 0);
    return result;
  }

  @java.lang.Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers first, then records state for the bind-time checks.
    addWithDebugValidation(controller);
  }

  @java.lang.Override
  public String toString() {
    // Prints dateOfBirth and then the superclass text.
    return "DetailsDateOfBirthView_{"
        + "dateOfBirth=" + dateOfBirth
        + "}"
        + super.toString();
  }
}
