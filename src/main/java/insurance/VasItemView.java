/*
 * Epoxy model for an insurance program item, built on InsurancePlanItemModel. Its chained setters
 * change insuranceProgram and onCustomizeClick, calling onMutation first. addTo registers the
 * model and records its state, and the pre- and post-bind hooks check that state again. Because of
 * that, equals and hashCode must cover every field the setters change.
 */
package insurance;

import android.view.ViewParent;

import kotlin.Unit;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import kotlin.jvm.functions.Function1;

import ph.dranerex.tallano.form.impl.model.presentation.InsuranceProgram;

public class VasItemView extends InsurancePlanItemModel implements GeneratedModel<InsurancePlanItemModel.ViewHolder> {
    /**
     * Only whether a listener is set counts in equals and hashCode, not which listener it is.
     */
    private OnModelBoundListener<VasItemView, InsurancePlanItemModel.ViewHolder> boundListener;

    @Override
    public void unbind(InsurancePlanItemModel.ViewHolder holder) {
        super.unbind(holder);
    }

    @Override
    protected InsurancePlanItemModel.ViewHolder createNewHolder(ViewParent parent) {
        // The parent is ignored.
        return new InsurancePlanItemModel.ViewHolder();
    }

    @Override
    public void handlePostBind(InsurancePlanItemModel.ViewHolder holder, int position) {
        // The listener runs before the check below, so a change made to the model during the
        // listener is caught by validateStateHasNotChangedSinceAdded.
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, InsurancePlanItemModel.ViewHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public VasItemView id(long j) {
        super.id(j);
        return this;
    }

    /**
     * Epoxy turns the char sequence into a numeric id; this returns itself so calls can be
     * chained.
     */
    public VasItemView withId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public VasItemView withSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VasItemView)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        VasItemView vasItemView = (VasItemView) o;
        if ((this.boundListener == null) != (vasItemView.boundListener == null)) {
            return false;
        }
        if (this.insuranceProgram != null) {
            if (!this.insuranceProgram.equals(vasItemView.insuranceProgram)) {
                return false;
            }
        } else if (vasItemView.insuranceProgram != null) {
            return false;
        }
        if (this.onCustomizeClick != null) {
            if (!this.onCustomizeClick.equals(vasItemView.onCustomizeClick)) {
                return false;
            }
        } else if (vasItemView.onCustomizeClick != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With a super hash h, a listener set and both fields null, this gives ((h*31 + 1) *
        // 923521) * 31.
        return ((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 923521 + (this.insuranceProgram != null ? this.insuranceProgram.hashCode() : 0)) * 31) + (this.onCustomizeClick != null ? this.onCustomizeClick.hashCode() : 0);
    }

    public VasItemView insuranceProgram(InsuranceProgram insuranceProgram) {
        onMutation();
        this.insuranceProgram = insuranceProgram;
        return this;
    }

    /**
     * Stores the callback in onCustomizeClick, which takes part in equals and hashCode.
     */
    public VasItemView onSelectionChanged(Function1<? super InsuranceProgram, Unit> function1) {
        onMutation();
        this.onCustomizeClick = function1;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // After super.addTo, addWithDebugValidation records the state that the bind hooks compare
        // against.
        addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        // The callback is left out of the text.
        return "VasItemView_{insuranceProgram=" + this.insuranceProgram + "}" + super.toString();
    }
}
