/*
 * Epoxy list model for an error row. It holds the Throwable to show and creates the ErrorHolder
 * that ErrorItem binds. Chained setters call onMutation before writing. addTo registers the model
 * and records its state, and handlePreBind and handlePostBind check that this state has not
 * changed since. equals and hashCode decide whether Epoxy treats a rebuilt row as unchanged.
 */
package app.rates.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * Model to handle binding and base implementation
 */
public class DashboardErrorViewModel extends ErrorItem implements GeneratedModel<ErrorItem.ErrorHolder>, DashboardErrorViewBuilder {
  private OnModelBoundListener<DashboardErrorViewModel, ErrorHolder> onBoundListener;

  @Override
  public DashboardErrorViewModel error(Throwable error) {
    // Comes before the write, so the change is checked against the model's added state.
    onMutation();
    this.error = error;
    return this;
  }

  @Override
  protected ErrorHolder createNewHolder(ViewParent parent) {
    return new ErrorHolder();
  }

  @Override
  public void handlePostBind(ErrorHolder holder, int position) {
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ErrorHolder object, int i) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and"
        + " being bound.", i);
  }

  @Override
  public DashboardErrorViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DashboardErrorViewModel setId(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(ErrorHolder holder) {
    super.unbind(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DashboardErrorViewModel)) return false;
    if (!super.equals(o)) return false;
    DashboardErrorViewModel that = (DashboardErrorViewModel) o;
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    // Throwable's own equals is identity, so unless the exception class overrides it, two separate
    // exception objects compare unequal and the row counts as changed.
    if (this.error != null ? !this.error.equals(that.error) : that.error != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The listener counts only by presence, so swapping one non-null listener for another leaves
    // the hash unchanged.
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    // 923521 = 31^4
    result = 923521 * result + (error != null ? error.hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "DashboardErrorView_{"
        + "error=" + error
        + "}"
        + super.toString();
  }
}
