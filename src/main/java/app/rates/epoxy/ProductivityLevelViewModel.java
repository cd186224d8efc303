/*
 * Epoxy list model for a row showing one Productivity level, bound through
 * ProductivityLevelHolder. The productivityLevel setter calls onMutation and then stores the
 * value, and it returns this for chaining. addTo registers the model and records its state, and
 * the pre-bind and post-bind checks fail if that state has since changed. equals and hashCode
 * combine the base model state, listener presence and productivityLevel, so Epoxy rebinds the row
 * only when one of these differs.
 */
package app.rates.epoxy;

import android.view.ViewParent;

import app.model.dashboard.Productivity;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * Model to handle binding and base implementation
 */
public class ProductivityLevelViewModel extends ProductivityLevelItem implements GeneratedModel<ProductivityLevelItem.ProductivityLevelHolder>, ProductivityLevelViewBuilder {
  /**
   * Compared only by presence in equals and hashCode, never by identity.
   */
  private OnModelBoundListener<ProductivityLevelViewModel, ProductivityLevelHolder> onBoundListener;

  @Override
  protected ProductivityLevelHolder createNewHolder(ViewParent parent) {
    return new ProductivityLevelHolder();
  }

  @Override
  public void handlePostBind(ProductivityLevelHolder holder, int position) {
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, holder, position);
    }
    // Checked after the listener call, so a change the listener makes also fails this check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ProductivityLevelHolder object, int i) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and"
        + " being bound.", i);
  }

  @Override
  public ProductivityLevelViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductivityLevelViewModel setId(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductivityLevelViewModel productivityLevel(Productivity productivityLevel) {
    // Must precede the write, so a model already handed to a controller cannot change unnoticed.
    onMutation();
    this.productivityLevel = productivityLevel;
    return this;
  }

  @Override
  public void unbind(ProductivityLevelHolder holder) {
    super.unbind(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ProductivityLevelViewModel)) return false;
    if (!super.equals(o)) return false;
    ProductivityLevelViewModel that = (ProductivityLevelViewModel) o;
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    // Uses Productivity's equals; two nulls count as equal, and null against non-null does not.
    if (this.productivityLevel != null ? !this.productivityLevel.equals(that.productivityLevel) : that.productivityLevel != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: a base hash of 5 with a listener set gives 31*5 + 1 = 156, then 923521*156 plus
    // productivityLevel's hash.
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    // 923521 = 31^4
    result = 923521 * result + (productivityLevel != null ? productivityLevel.hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state that later bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "ProductivityLevelView_{"
        + "productivityLevel=" + productivityLevel
        + "}"
        + super.toString();
  }
}
