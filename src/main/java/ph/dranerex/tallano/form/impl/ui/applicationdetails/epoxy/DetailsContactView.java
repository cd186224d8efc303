/*
 * Describes one phone-number row for an Epoxy list. The builder calls withImageUrl and
 * withOnImageUrlChanged fill the phoneNumber and onCallClick fields, and withCanEdit sets the
 * callable flag. addTo records the model's state, and the pre-bind and post-bind hooks check it
 * against that record. equals and hashCode count phoneNumber and the flag by value but count
 * onCallClick and the listener by presence only.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public class DetailsContactView extends PhoneNumberEpoxyModel
    implements GeneratedModel<PhoneNumberEpoxyModel.PhoneNumberHolder>, ImageUrlModelBuilder {
  /**
   * Optional bind hook, called by handlePostBind only when non-null; it counts in equals and
   * hashCode only by whether it is set.
   */
  private OnModelBoundListener<DetailsContactView, PhoneNumberEpoxyModel.PhoneNumberHolder> onBindListener;

  @java.lang.Override
  public void unbind(PhoneNumberEpoxyModel.PhoneNumberHolder holder) {
    super.unbind(holder);
  }

  @java.lang.Override
  public DetailsContactView withCanEdit(boolean canEdit) {
    // onMutation comes before the write so a model already held by a controller can be rejected
    // instead of changing under it.
    onMutation();
    // canEdit is stored only through setCallable(), so getCallable() is the value that equals,
    // hashCode and toString see.
    super.setCallable(canEdit);
    return this;
  }

  @java.lang.Override
  protected PhoneNumberEpoxyModel.PhoneNumberHolder createNewHolder(ViewParent parent) {
    return new PhoneNumberEpoxyModel.PhoneNumberHolder();
  }

  @java.lang.Override
  public void handlePostBind(PhoneNumberEpoxyModel.PhoneNumberHolder object, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    // Runs after the listener so changes made during the bind are detected.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DetailsContactView)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DetailsContactView that = (DetailsContactView) o;
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if (phoneNumber != null ? !phoneNumber.equals(that.phoneNumber) : that.phoneNumber != null) {
      return false;
    }
    if (getCallable() != that.getCallable()) {
      return false;
    }
    // Compares only whether onCallClick is set. A new callback object alone does not make two rows
    // differ.
    if ((onCallClick == null) != (that.onCallClick == null)) {
      return false;
    }
    return true;
  }

  @java.lang.Override
  public void handlePreBind(EpoxyViewHolder previousModel,
      PhoneNumberEpoxyModel.PhoneNumberHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @java.lang.Override
  public DetailsContactView id(long id) {
    super.id(id);
    return this;
  }

  @java.lang.Override
  public DetailsContactView withId(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  @java.lang.Override
  public int hashCode() {
    // Follows equals term by term. For example, with no listener, phoneNumber null, callable true
    // and onCallClick set, the result is ((super.hashCode() * 31) * 923521 * 31 + 1) * 31 + 1,
    // wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (phoneNumber != null ? phoneNumber.hashCode() : 0);
    result = 31 * result + (getCallable() ? 1 : 0);
    result = 31 * result + (onCallClick != null ? 1 : 0);
    return result;
  }

  @java.lang.Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adding comes first, then the state used by the bind-time checks is recorded.
    addWithDebugValidation(controller);
  }

  @java.lang.Override
  public DetailsContactView withOnImageUrlChanged(
      Function1<? super String, Unit> onCallClick) {
    onMutation();
    // The callback passed in is kept in onCallClick, which equals compares by presence only.
    this.onCallClick = onCallClick;
    return this;
  }

  @java.lang.Override
  public DetailsContactView withImageUrl(String imageUrl) {
    onMutation();
    // The imageUrl argument is stored in phoneNumber, the field that equals, hashCode and toString
    // read.
    this.phoneNumber = imageUrl;
    return this;
  }

  @java.lang.Override
  public String toString() {
    // Prints phoneNumber and the callable flag as canCall, leaves out the callback, then appends
    // the superclass text.
    return "DetailsContactView_{"
        + "phoneNumber=" + phoneNumber
        + ", canCall=" + getCallable()
        + "}"
        + super.toString();
  }
}
