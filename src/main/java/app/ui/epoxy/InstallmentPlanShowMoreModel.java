/*
 * Epoxy model for the show more row of the installment plan list; its only state of its own is the
 * click action in onShowMoreOffer. onClick calls onMutation before storing the action. The bind
 * hooks verify that the model did not change after being added or during binding.
 */
package app.ui.epoxy;

import android.view.ViewParent;

import androidx.annotation.Nullable;

import kotlin.Unit;

import app.callbacks.Function0;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

// CHECKSTYLE:OFF
public class InstallmentPlanShowMoreModel extends ShowMoreModel implements GeneratedModel<ShowMoreModel.ShowMoreHolder>, ShowMoreModelBuilder {

    /**
     * Optional post-bind listener; equals and hashCode count only whether it is set.
     */
    private OnModelBoundListener<InstallmentPlanShowMoreModel, ShowMoreModel.ShowMoreHolder> bindCallback;

    @Override
    protected ShowMoreHolder createNewHolder(ViewParent parent) {
        return new ShowMoreHolder();
    }

    /**
     * Example: super hash 2, no callback and a null offer give (2·31 + 0)·923521 + 0 = 57258302.
     */
    @Override
    public int hashCode() {
        // 923521 == 31^4
        int result = (super.hashCode() * 31 + (bindCallback != null ? 1 : 0)) * 923521;
        return result + (onShowMoreOffer != null ? onShowMoreOffer.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof InstallmentPlanShowMoreModel)) return false;
        if (!super.equals(o)) return false;
        InstallmentPlanShowMoreModel that = (InstallmentPlanShowMoreModel) o;
        if ((bindCallback == null) != (that.bindCallback == null)) {
            return false;
        }
        // Unlike the bind callback, the click action counts by its own equals, not just by whether
        // it is set.
        if (onShowMoreOffer != null ? !onShowMoreOffer.equals(that.onShowMoreOffer) : that.onShowMoreOffer != null) {
            return false;
        }
        return true;
    }

    /**
     * Runs the callback first, then checks that binding did not change the model.
     */
    @Override
    public void handlePostBind(ShowMoreHolder holder, int position) {
        if (bindCallback != null) {
            this.bindCallback.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, ShowMoreHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Adds the model, then runs Epoxy's debug check on the addition.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public InstallmentPlanShowMoreModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public InstallmentPlanShowMoreModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public void unbind(ShowMoreHolder holder) {
        super.unbind(holder);
    }

    @Override
    public InstallmentPlanShowMoreModel onClick(Function0<Unit> onClick) {
        onMutation();
        // Wraps onClick as a method reference to its invoke, adapting Function0 to the field's
        // type.
        onShowMoreOffer = onClick::invoke;
        return this;
    }

    /**
     * Lists no fields of its own, only the parent's text.
     */
    @Override
    public String toString() {
        return "InstallmentPlanShowMoreView_{"
                + "}"
                + super.toString();
    }
}
