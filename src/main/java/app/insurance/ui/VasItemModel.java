/*
 * Epoxy model for one insurance-program option in a list. It adds the program, a click handler and
 * an optional bound listener to the PlanOptionModel base. Each setter calls onMutation first and
 * returns the model for chaining. equals and hashCode cover the same fields, so Epoxy can tell
 * changed models apart and catch changes made after the model was added or while it binds.
 */
package app.insurance.ui;

import android.view.ViewParent;

import kotlin.Unit;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyModel;

import kotlin.jvm.functions.Function1;

import ph.dranerex.tallano.form.impl.model.presentation.InsuranceProgram;

public class VasItemModel extends PlanOptionModel implements GeneratedModel<PlanOptionModel.Holder> {
    /**
     * Called after each bind. equals and hashCode check only whether it is set, not which listener
     * it is.
     */
    private OnModelBoundListener<VasItemModel, PlanOptionModel.Holder> boundListener;

    @Override
    public void unbind(PlanOptionModel.Holder holder) {
        super.unbind(holder);
    }

    @Override
    protected PlanOptionModel.Holder createNewHolder(ViewParent parent) {
        // The parent view is not used to build the holder.
        return new PlanOptionModel.Holder();
    }

    @Override
    public void handlePostBind(PlanOptionModel.Holder holder, int position) {
        OnModelBoundListener<VasItemModel, PlanOptionModel.Holder> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }

        // Runs after the listener, so a listener that changes the model during binding makes this
        // check fail.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, PlanOptionModel.Holder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public VasItemModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Takes a CharSequence key instead of a long id and returns this subtype so calls can still be
     * chained.
     */
    public VasItemModel setId(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof VasItemModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            VasItemModel that = (VasItemModel)o;
            // Listeners are compared only by presence, so two models with different listeners can
            // still be equal.
            if ((this.boundListener == null) != (that.boundListener == null)) {
                return false;
            } else {
                InsuranceProgram program = this.insuranceProgram;
                if (program != null) {
                    if (!program.equals(that.insuranceProgram)) {
                        return false;
                    }
                } else if (that.insuranceProgram != null) {
                    return false;
                }

                // The handler is compared with equals, so a function object created anew on each
                // build usually counts as a change.
                return this.clickHandler == null ? that.clickHandler == null : this.clickHandler.equals(that.clickHandler);
            }
        }
    }

    public VasItemModel insuranceProgram(InsuranceProgram insuranceProgram) {
        // Lets Epoxy check that the model may still be changed before any field is touched.
        onMutation();
        this.insuranceProgram = insuranceProgram;
        return this;
    }

    public VasItemModel clickHandler(Function1<? super InsuranceProgram, Unit> clickHandler) {
        onMutation();
        this.clickHandler = clickHandler;
        return this;
    }

    public VasItemModel setStyle(EpoxyModel.SpanSizeOverrideCallback style) {
        super.spanSizeOverride(style);
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The listener adds only 1 or 0, which matches how equals treats it.
        result = 31 * result + (this.boundListener != null ? 1 : 0);
        // 923521 is 31 to the fourth power.
        result = result * 923521;
        InsuranceProgram insuranceProgram = this.insuranceProgram;
        result = 31 * (result + (insuranceProgram != null ? insuranceProgram.hashCode() : 0));
        Function1<? super InsuranceProgram, Unit> clickHandler = this.clickHandler;
        result = result + (clickHandler != null ? clickHandler.hashCode() : 0);
        return result;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after the base add, so the state seen at add time is what the later validate calls
        // compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        return "VasItemView_{insuranceProgram=" + insuranceProgram + "}" + super.toString();
    }
}
