/*
 * Epoxy model for one contract row. Its setters store the detail and the click listener and return
 * this for chaining. The pre-bind and post-bind hooks check that the model was not changed after
 * it was added to a controller. equals and hashCode compare the detail by value but compare the
 * two listeners only by whether they are set, so swapping a listener lambda alone does not make
 * Epoxy see a changed model.
 */
package app.contractitem;

import android.view.ViewParent;

import kotlin.Unit;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;

import ph.dranerex.tallano.contracts.impl.data.entities.ContractDetail;

import kotlin.jvm.functions.Function1;

/**
 * A model for a contract item, holding its detail and click listener.
 */
public class ContractItemView extends app.contractitem.ContractItem
        implements GeneratedModel<ContractItem.ContractViewHolder>, ContractItemBuilder {
    /**
     * equals and hashCode compare this field only by whether it is null.
     */
    private OnModelBoundListener<app.contractitem.ContractItemView, ContractItem.ContractViewHolder> boundListener;

    /**
     * onMutation runs before the field changes, so Epoxy's check against editing a model that was
     * already added fires first.
     */
    @Override
    public ContractItemView withDetail(ContractDetail detail) {
        onMutation();
        this.contractDetail = detail;
        return this;
    }

    @Override
    protected ContractItem.ContractViewHolder createNewHolder(ViewParent parent) {
        return new ContractItem.ContractViewHolder();
    }

    /**
     * Notifies the bound listener, then checks that the model was not changed while binding.
     */
    @Override
    public void handlePostBind(ContractItem.ContractViewHolder holder, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, holder,
                    position);
        }
        // Validation runs after the listener, so a listener that edits the model during binding is
        // caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Catches edits made to the model after addTo and before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder controller,
            ContractItem.ContractViewHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Overridden only to narrow the return type for chaining.
     */
    @Override
    public ContractItemView id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ContractItemView withId(CharSequence id, CharSequence... others) {
        // Delegates to id and returns this type for chaining.
        super.id(id, others);
        return this;
    }



    /**
     * Listeners are compared only by whether they are set, so two models with the same detail and
     * different non-null click lambdas are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof app.contractitem.ContractItemView)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        app.contractitem.ContractItemView that = (app.contractitem.ContractItemView) o;
        if ((boundListener == null) != (that.boundListener == null)) {
          return false;
        }
        if (contractDetail != null ? !contractDetail.equals(that.contractDetail) : that.contractDetail != null) return false;
        if ((onItemClick == null) != (that.onItemClick == null)) {
          return false;
        }
        return true;
    }

    @Override
    public ContractItemView withListener(Function1<? super ContractDetail, Unit> listener) {
        onMutation();
        this.onItemClick = listener;
        return this;
    }

    @Override
    public void unbind(ContractItem.ContractViewHolder holder) {
        super.unbind(holder);
    }

    /**
     * Mirrors equals: each listener adds 1 if set and 0 if null, and the detail adds its own
     * hashCode, so equal models get equal hashes.
     */
    @Override
    public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 923521 * _result + (contractDetail != null ? contractDetail.hashCode() : 0);
    _result = 31 * _result + (onItemClick != null ? 1 : 0);
    return _result;
    }

    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        // Calls addWithDebugValidation after the superclass step.
        addWithDebugValidation(holder);
    }

    /**
     * Only contractDetail is printed here; the superclass text is appended after the closing
     * brace.
     */
    @Override
    public String toString() {
        return "ContractItemView_"
        + "{" + "contractDetail=" + contractDetail
        + "}" + super.toString();
    }
}
