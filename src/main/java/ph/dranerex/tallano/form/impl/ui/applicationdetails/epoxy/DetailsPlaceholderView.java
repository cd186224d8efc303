/*
 * Describes a row that reflects the loading state of the application details, held as a Resource,
 * with a retry callback. state and onClick fill contentState and onRetryClick, and setIdText sets
 * the model id. addTo records the model's state, which the pre-bind and post-bind hooks check.
 * Unlike the sibling rows, equals and hashCode compare the callback itself by value, not just
 * whether it is set.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import kotlin.jvm.functions.Function0;
import app.common.Resource;
import kotlin.Unit;
import ph.dranerex.tallano.form.impl.model.presentation.ApplicationDetails;

public class DetailsPlaceholderView extends ContentStateEpoxyModel
    implements GeneratedModel<ContentStateEpoxyModel.ContentStateHolder>, DetailsPlaceholderViewBuilder {
  /**
   * Optional bind hook, called after each bind only when non-null; equality looks only at whether
   * it is set.
   */
  private OnModelBoundListener<DetailsPlaceholderView, ContentStateEpoxyModel.ContentStateHolder> onBindListener;

  @java.lang.Override
  public DetailsPlaceholderView state(
      Resource<ApplicationDetails> contentState) {
    // onMutation before the write lets Epoxy refuse changes once the model is held by a
    // controller.
    onMutation();
    this.contentState = contentState;
    return this;
  }

  @java.lang.Override
  protected ContentStateEpoxyModel.ContentStateHolder createNewHolder(ViewParent parent) {
    return new ContentStateEpoxyModel.ContentStateHolder();
  }

  @java.lang.Override
  public void handlePostBind(ContentStateEpoxyModel.ContentStateHolder object, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    // Runs after the listener so any change made during binding is detected.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @java.lang.Override
  public void handlePreBind(EpoxyViewHolder previousModel,
      ContentStateEpoxyModel.ContentStateHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @java.lang.Override
  public DetailsPlaceholderView id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Fills the model id from the text, the same as id(CharSequence).
   */
  @java.lang.Override
  public DetailsPlaceholderView setIdText(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  @java.lang.Override
  public DetailsPlaceholderView onClick(Function0<Unit> onClick) {
    onMutation();
    // The onClick argument is stored as onRetryClick.
    this.onRetryClick = onClick;
    return this;
  }

  @java.lang.Override
  public void unbind(ContentStateEpoxyModel.ContentStateHolder holder) {
    super.unbind(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DetailsPlaceholderView)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DetailsPlaceholderView that = (DetailsPlaceholderView) o;
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if (contentState != null ? !contentState.equals(that.contentState) : that.contentState != null) {
      return false;
    }
    // onRetryClick is compared with equals, not by null-ness. A new callback object whose equals
    // does not match makes two otherwise equal rows differ, so Epoxy treats the row as changed.
    if (onRetryClick != null ? !onRetryClick.equals(that.onRetryClick) : that.onRetryClick != null) {
      return false;
    }
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (contentState != null ? contentState.hashCode() : 0);
    // Uses the callback's own hashCode to stay consistent with equals. With no listener, a null
    // state and a null callback, the result is super.hashCode() * 31 * 923521 * 31.
    result = 31 * result + (onRetryClick != null ? onRetryClick.hashCode() : 0);
    return result;
  }

  @java.lang.Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds the model first, then records the state the bind checks compare against.
    addWithDebugValidation(controller);
  }

  @java.lang.Override
  public String toString() {
    // Prints contentState only, not the callback, then the superclass text.
    return "DetailsPlaceholderView_{"
        + "contentState=" + contentState
        + "}"
        + super.toString();
  }
}
