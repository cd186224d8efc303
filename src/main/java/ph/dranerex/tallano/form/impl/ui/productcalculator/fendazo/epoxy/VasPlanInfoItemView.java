/*
 * Epoxy model for one VAS plan info row: it extends VasPlanInfoModel, keeps a SubContent in
 * content through the builder setter, and creates a fresh VasPlanInfoHolder for each view. A
 * controller adds the model with addTo, which records its state for debug checks. handlePreBind
 * and handlePostBind then fail if that state has changed since adding. equals and hashCode decide
 * whether Epoxy treats the row as changed and rebinds it.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import ph.dranerex.tallano.form.impl.model.presentation.ValueAddedServicesPlans;

public class VasPlanInfoItemView
    extends VasPlanInfoModel
    implements GeneratedModel<VasPlanInfoModel.VasPlanInfoHolder>, VasPlanInfoItemViewBuilder {
    /**
     * Optional bound callback, run in handlePostBind when set; equals and hashCode only see
     * whether it is set, not which listener it is.
     */
    private OnModelBoundListener<VasPlanInfoItemView, VasPlanInfoModel.VasPlanInfoHolder> onModelBoundListener_epoxyGeneratedModel;

    @Override
    public VasPlanInfoItemView setContent(ValueAddedServicesPlans.Content.SubContent value) {
        // onMutation comes before the write so Epoxy's debug validation can flag a change made
        // after the model was added to a controller.
        this.onMutation();
        this.content = value;
        return this;
    }

    @Override
    protected VasPlanInfoModel.VasPlanInfoHolder createNewHolder(ViewParent parent) {
        return new VasPlanInfoModel.VasPlanInfoHolder();
    }

    @Override
    public void handlePostBind(VasPlanInfoModel.VasPlanInfoHolder object, int position) {
        OnModelBoundListener<VasPlanInfoItemView, VasPlanInfoModel.VasPlanInfoHolder> listener = onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }

        // Runs after the listener, so a listener that changes the model inside onModelBound fails
        // this check.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder model, VasPlanInfoModel.VasPlanInfoHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public VasPlanInfoItemView id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public VasPlanInfoItemView setLabel(CharSequence label) {
        // The label is passed to id(CharSequence), so it is hashed into the model's id and no
        // other field is set.
        super.id(label);
        return this;
    }

    @Override
    public void unbind(VasPlanInfoModel.VasPlanInfoHolder object) {
        super.unbind(object);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VasPlanInfoItemView)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        VasPlanInfoItemView that = (VasPlanInfoItemView) o;
        // Comparing only null-ness keeps equals in step with hashCode, which adds 1 or 0 for the
        // listener rather than its own hash.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (content != null ? !content.equals(that.content) : that.content != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 923521 * result + (content != null ? content.hashCode() : 0);
        return result;
    }

    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        addWithDebugValidation(holder);
    }

    @Override
    public String toString() {
        return "VasPlanInfoItemView_{"
            + "content="
            + content
            + "}"
            + super.toString();
    }
}
