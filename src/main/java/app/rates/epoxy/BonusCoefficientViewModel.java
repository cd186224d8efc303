/*
 * Epoxy list model for one bonus-coefficient row. It holds a BonusCoefficient2 value and creates
 * the holder that BonusCoefficientItem binds. It also defines equality, so Epoxy's diff can tell
 * whether a rebuilt row changed. Its setters return this for chaining and call onMutation first,
 * so a change made after the model joins a controller can be caught. addTo registers the model and
 * records its state. handlePreBind and handlePostBind then compare the current hash with that
 * recorded one, failing the bind if the model changed in between or during binding.
 */
package app.rates.epoxy;

import android.view.ViewParent;

import app.model.dashboard.BonusCoefficient2;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * Model to handle binding and base implementation
 */
public class BonusCoefficientViewModel extends BonusCoefficientItem implements GeneratedModel<BonusCoefficientItem.BonusCoefficientHolder>, BonusCoefficientViewBuilder {
  /**
   * Optional callback run after each bind. Only whether it is set takes part in equals and
   * hashCode, not which listener it is.
   */
  private OnModelBoundListener<BonusCoefficientViewModel, BonusCoefficientHolder> onBoundListener;

  @Override
  public BonusCoefficientViewModel bonusCoefficient(BonusCoefficient2 bonusCoefficient) {
    // Runs before the assignment, so a model already added to a controller is flagged instead of
    // silently changing what the list shows.
    onMutation();
    this.bonusCoefficient = bonusCoefficient;
    return this;
  }

  @Override
  protected BonusCoefficientHolder createNewHolder(ViewParent parent) {
    return new BonusCoefficientHolder();
  }

  @Override
  public void handlePostBind(BonusCoefficientHolder holder, int position) {
    // The listener runs before the hash check, so a listener that changes the model during bind is
    // caught by that check.
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, BonusCoefficientHolder object, int i) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and"
        + " being bound.", i);
  }

  @Override
  public BonusCoefficientViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BonusCoefficientViewModel setId(CharSequence id) {
    // Epoxy turns the text into a numeric id, so equal strings give equal ids.
    super.id(id);
    return this;
  }

  @Override
  public void unbind(BonusCoefficientHolder holder) {
    super.unbind(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BonusCoefficientViewModel)) return false;
    // super.equals covers the base model state such as the id. This method then adds listener
    // presence and bonusCoefficient, where two nulls count as equal.
    if (!super.equals(o)) return false;
    BonusCoefficientViewModel that = (BonusCoefficientViewModel) o;
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if (this.bonusCoefficient != null ? !this.bonusCoefficient.equals(that.bonusCoefficient) : that.bonusCoefficient != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: if super.hashCode() is 2, there is no listener and bonusCoefficient is null, the
    // result is 31*2 = 62, then 923521*62 + 0 = 57258302. Larger values wrap on int overflow.
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    // 923521 = 31^4
    result = 923521 * result + (bonusCoefficient != null ? bonusCoefficient.hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state that handlePreBind and handlePostBind later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "BonusCoefficientView_{"
        + "bonusCoefficient=" + bonusCoefficient
        + "}"
        + super.toString();
  }
}
