package app.contractitem;

import android.view.ViewParent;

import kotlin.Unit;

import com.airbnb.epoxy.GRVG;
import com.airbnb.epoxy.JozA;
import com.airbnb.epoxy.YZyu;
import com.airbnb.epoxy.ZWMP;

import ph.dranerex.tallano.contracts.impl.data.entities.ContractDetail;

import kotlin.jvm.functions.Function1;

/**
 * A model for a contract item, holding its detail and click listener.
 */
public class ContractItemView extends app.contractitem.ContractItem
        implements JozA<ContractItem.ContractViewHolder>, ContractItemBuilder {
    private GRVG<app.contractitem.ContractItemView, ContractItem.ContractViewHolder> boundListener;

    @Override
    public ContractItemView withDetail(ContractDetail detail) {
        D();
        this.contractDetail = detail;
        return this;
    }

    @Override
    protected ContractItem.ContractViewHolder P(ViewParent parent) {
        return new ContractItem.ContractViewHolder();
    }

    /**
     * Notifies the bound listener, then checks that the model was not changed while binding.
     */
    @Override
    public void vmsf(ContractItem.ContractViewHolder holder, int position) {
        if (boundListener != null) {
            boundListener.HpxH(this, holder,
                    position);
        }
        L("The model was changed during the bind call.", position);
    }

    @Override
    public void njfv(ZWMP controller,
            ContractItem.ContractViewHolder holder, int position) {
        L("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ContractItemView v(long id) {
        // Overridden only to narrow the return type for chaining.
        super.v(id);
        return this;
    }

    @Override
    public ContractItemView withId(CharSequence id, CharSequence... others) {
        // Delegates to x and returns this type for chaining.
        super.x(id, others);
        return this;
    }



    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Only another ContractItemView can be equal; the superclass state must match as well.
        if (!(o instanceof app.contractitem.ContractItemView)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        app.contractitem.ContractItemView that = (app.contractitem.ContractItemView) o;
        // Listeners are compared by presence only, so replacing one listener with another does not
        // make models unequal.
        if ((boundListener == null) != (that.boundListener == null)) {
          return false;
        }
        // Null-aware comparison of the contract detail.
        if (contractDetail != null ? !contractDetail.equals(that.contractDetail) : that.contractDetail != null) return false;
        if ((listener == null) != (that.listener == null)) {
          return false;
        }
        return true;
    }

    @Override
    public ContractItemView withListener(Function1<? super ContractDetail, Unit> listener) {
        D();
        this.listener = listener;
        return this;
    }

    @Override
    public void K(ContractItem.ContractViewHolder holder) {
        super.K(holder);
    }

    @Override
    public int hashCode() {
    int _result = super.hashCode();
    // Hashes listener presence only, which keeps it consistent with equals.
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    // 923521 is 31 to the fourth power.
    _result = 923521 * _result + (contractDetail != null ? contractDetail.hashCode() : 0);
    _result = 31 * _result + (listener != null ? 1 : 0);
    return _result;
    }

    @Override
    public void i(YZyu holder) {
        super.i(holder);
        // Calls j after the superclass step.
        j(holder);
    }

    @Override
    public String toString() {
        // Only contractDetail is printed here; the superclass text is appended after it.
        return "ContractItemView_"
        + "{" + "contractDetail=" + contractDetail
        + "}" + super.toString();
    }
}
