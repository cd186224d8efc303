/*
 * Describes one birthplace row for an Epoxy list. Its setters fill birthplace, the editable flag
 * and the onEdit callback, and each returns the model so calls can be chained. addTo hands the
 * model to a controller and records its state. handlePreBind and handlePostBind then check that
 * this state has not changed before and during binding. equals and hashCode count birthplace and
 * the flag by value but count callbacks only by whether they are set.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import ph.dranerex.tallano.form.impl.model.presentation.BirthplaceInfo;

public class DetailsBirthplaceView extends BirthplaceEpoxyModel
    implements GeneratedModel<BirthplaceEpoxyModel.BirthplaceHolder>, BirthplaceModelBuilder {
  /**
   * Optional bind hook. handlePostBind calls it after each bind only when it is non-null, and
   * equals and hashCode look only at whether it is set.
   */
  private OnModelBoundListener<DetailsBirthplaceView, BirthplaceEpoxyModel.BirthplaceHolder> onBindListener;

  @java.lang.Override
  public DetailsBirthplaceView withBirthplace(
      BirthplaceInfo birthplace) {
    // onMutation runs before the field write so Epoxy can refuse changes to a model it already
    // holds; the bind-time state checks rely on that.
    onMutation();
    this.birthplace = birthplace;
    return this;
  }

  @java.lang.Override
  public DetailsBirthplaceView withCanEdit(boolean canEdit) {
    onMutation();
    // canEdit is kept only through setEditable(), and getEditable() is what equals, hashCode and
    // toString read.
    super.setEditable(canEdit);
    return this;
  }

  @java.lang.Override
  protected BirthplaceEpoxyModel.BirthplaceHolder createNewHolder(ViewParent parent) {
    return new BirthplaceEpoxyModel.BirthplaceHolder();
  }

  @java.lang.Override
  public void handlePostBind(BirthplaceEpoxyModel.BirthplaceHolder object, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    // The check runs after the listener, so a change made during binding, including one made by
    // the listener, is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DetailsBirthplaceView)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DetailsBirthplaceView that = (DetailsBirthplaceView) o;
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if (getEditable() != that.getEditable()) {
      return false;
    }
    // Only the null-ness of onEdit is compared. Two different non-null callbacks count as equal,
    // so swapping only the callback does not mark the row as changed.
    if ((onEdit == null) != (that.onEdit == null)) {
      return false;
    }
    if (birthplace != null ? !birthplace.equals(that.birthplace) : that.birthplace != null) {
      return false;
    }
    return true;
  }

  @java.lang.Override
  public void handlePreBind(EpoxyViewHolder previousModel,
      BirthplaceEpoxyModel.BirthplaceHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @java.lang.Override
  public DetailsBirthplaceView id(long id) {
    super.id(id);
    return this;
  }

  @java.lang.Override
  public DetailsBirthplaceView withId(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  @java.lang.Override
  public int hashCode() {
    // Follows equals field by field so equal models hash alike. With no listener, editable false,
    // no onEdit and null birthplace, every added term is 0 and the result is super.hashCode() * 31
    // * 923521 * 31 * 31, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (getEditable() ? 1 : 0);
    result = 31 * result + (onEdit != null ? 1 : 0);
    result = 31 * result + (birthplace != null ? birthplace.hashCode() : 0);
    return result;
  }

  @java.lang.Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The model is added to the controller first, then the state that handlePreBind and
    // handlePostBind compare against is recorded.
    addWithDebugValidation(controller);
  }

  @java.lang.Override
  public DetailsBirthplaceView withOnBirthplaceChanged(
      Function1<? super BirthplaceInfo, Unit> onBirthplaceChanged) {
    onMutation();
    this.onEdit = onBirthplaceChanged;
    return this;
  }

  @java.lang.Override
  public void unbind(BirthplaceEpoxyModel.BirthplaceHolder holder) {
    super.unbind(holder);
  }

  @java.lang.Override
  public String toString() {
    // Prints canEdit and birthplace but not the callbacks or listener, then appends the superclass
    // text.
    return "DetailsBirthplaceView_{"
        + "canEdit=" + getEditable()
        + ", birthplace=" + birthplace
        + "}"
        + super.toString();
  }
}
