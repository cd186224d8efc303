/*
 * Epoxy model for the VAS plan state row, extending VasPlanStateModel with an AsyncState in
 * uiState and a retry callback in onRetryClick. Both setters call onMutation before writing. addTo
 * records the model's state for debug checks, and handlePreBind and handlePostBind fail if that
 * state has changed after adding. equals and hashCode cover uiState and onRetryClick, so a new
 * state or a different callback object makes Epoxy treat the row as changed. toString prints
 * uiState only.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.epoxy;

import android.view.ViewParent;

import kotlin.Unit;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import app.injection.AsyncState;

public class VasPlanInfoPlaceholderView
    extends VasPlanStateModel
    implements GeneratedModel<VasPlanStateModel.VasPlanStateHolder>, VasPlanInfoPlaceholderViewBuilder {
    /**
     * Only its presence counts in equals and hashCode; when set it is called in handlePostBind
     * with the model, holder and adapter position.
     */
    private OnModelBoundListener<VasPlanInfoPlaceholderView, VasPlanStateModel.VasPlanStateHolder> onModelBoundListener_epoxyGeneratedModel;

    @Override
    public void unbind(VasPlanStateModel.VasPlanStateHolder object) {
        super.unbind(object);
    }

    @Override
    protected VasPlanStateModel.VasPlanStateHolder createNewHolder(ViewParent parent) {
        return new VasPlanStateModel.VasPlanStateHolder();
    }

    @Override
    public void handlePostBind(VasPlanStateModel.VasPlanStateHolder object, int position) {
        OnModelBoundListener<VasPlanInfoPlaceholderView, VasPlanStateModel.VasPlanStateHolder> listener = onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }

        // Checked after the listener runs, so changes made inside the bind callback are caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder model, VasPlanStateModel.VasPlanStateHolder object, int position) {
        // Catches changes made between addTo and binding, such as a setter called on a model
        // already handed to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public VasPlanInfoPlaceholderView id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public VasPlanInfoPlaceholderView setLabel(CharSequence label) {
        // As in the other row models, the label is passed to id(CharSequence) and becomes part of
        // the id.
        super.id(label);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VasPlanInfoPlaceholderView)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        VasPlanInfoPlaceholderView that = (VasPlanInfoPlaceholderView) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (uiState != null ? !uiState.equals(that.uiState) : that.uiState != null) {
            return false;
        }
        // The callback is compared with its own equals, so two different callback objects make the
        // models unequal even when uiState matches.
        if (onRetryClick != null ? !onRetryClick.equals(that.onRetryClick) : that.onRetryClick != null) {
            return false;
        }
        return true;
    }

    @Override
    public VasPlanInfoPlaceholderView setUiState(AsyncState uiState) {
        this.onMutation();
        this.uiState = uiState;
        return this;
    }

    @Override
    public VasPlanInfoPlaceholderView setOnClick(kotlin.jvm.functions.Function0<Unit> onClick) {
        this.onMutation();
        this.onRetryClick = onClick;
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 923521 * result + (uiState != null ? uiState.hashCode() : 0);
        result = 31 * result + (onRetryClick != null ? onRetryClick.hashCode() : 0);
        return result;
    }

    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        addWithDebugValidation(holder);
    }

    @Override
    public String toString() {
        return "VasPlanInfoPlaceholderView_{"
            + "uiState="
            + uiState
            + "}"
            + super.toString();
    }
}
