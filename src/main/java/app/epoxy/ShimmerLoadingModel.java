/*
 * An Epoxy model for a loading placeholder that keeps no state of its own beyond BaseEpoxyModel's.
 * It creates a plain BaseHolder, runs the optional bound listener after each bind, and checks
 * before and after binding that the model was not changed after being added to a controller.
 * equals and hashCode add only whether a bound listener is present to the inherited result, so two
 * placeholders with equal inherited state and the same listener presence count as the same model.
 */
package app.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

public class ShimmerLoadingModel extends BaseEpoxyModel implements GeneratedModel<BaseEpoxyModel.BaseHolder>, KeyedBuilder {

    private OnModelBoundListener<ShimmerLoadingModel, BaseHolder> boundListener;

    @Override
    public void unbind(BaseHolder baseHolder) {
        super.unbind(baseHolder);
    }

    @Override
    protected BaseHolder createNewHolder(ViewParent parent) {
        return new BaseHolder();
    }

    @Override
    public void handlePostBind(BaseHolder holder, int position) {
        OnModelBoundListener<ShimmerLoadingModel, BaseHolder> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        // Runs after the listener, so a listener that mutates this model causes the validation to
        // fail.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, BaseHolder baseHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }


    @Override
    public ShimmerLoadingModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Implements KeyedBuilder by feeding the key to Epoxy's CharSequence id, which derives the
     * long id from it.
     */
    @Override
    public ShimmerLoadingModel setKey(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ShimmerLoadingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ShimmerLoadingModel that = (ShimmerLoadingModel) o;
        return (this.boundListener == null) == (that.boundListener == null);
    }

    @Override
    public int hashCode() {
        // Only the presence of the listener, as 1 or 0, is mixed into the inherited hash, matching
        // equals.
        return ((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 29791;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        return "ShimmerLoadingView_{}" + super.toString();
    }
}
