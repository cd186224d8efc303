package app.epoxy2;

import android.view.ViewParent;

import com.airbnb.epoxy.GRVG;
import com.airbnb.epoxy.JozA;
import com.airbnb.epoxy.YZyu;
import com.airbnb.epoxy.ZWMP;

/**
 * List model with no attributes of its own beyond the bound listener.
 */
public class LoadingView extends SalesAgentBaseModel implements JozA<SalesAgentBaseModel.Holder>, LoadingViewBuilder {
    private GRVG<LoadingView, SalesAgentBaseModel.Holder> boundListener;

    @Override
    public LoadingView v(long id) {
        super.v(id);
        return this;
    }

    @Override
    public LoadingView setId(CharSequence key) {
        super.w(key);
        return this;
    }

    @Override
    protected SalesAgentBaseModel.Holder P(ViewParent parent) {
        SalesAgentBaseModel.Holder holder = new SalesAgentBaseModel.Holder();
        return holder;
    }

    @Override
    public void vmsf(SalesAgentBaseModel.Holder holder, int position) {
        GRVG<LoadingView, SalesAgentBaseModel.Holder> listener = boundListener;
        // The listener runs before L checks the model for changes made during the bind call.
        if (listener != null) {
            listener.HpxH(this, holder, position);
        }
        L("The model was changed during the bind call.", position);
    }

    @Override
    public void njfv(ZWMP _epoxyController, SalesAgentBaseModel.Holder holder, int position) {
        L("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void K(SalesAgentBaseModel.Holder holder) {
        super.K(holder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // The listener is compared by presence only, so two models with different non-null
        // listeners are equal.
        if (!(o instanceof LoadingView)) return false;
        if (!super.equals(o)) return false;
        LoadingView that = (LoadingView) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Presence adds 1 or 0, matching equals.
        result = 31 * result + (boundListener != null ? 1 : 0);
        // 29791 is 31 * 31 * 31, so the result is scaled as three more 31-steps would scale it.
        result = 29791 * result;
        return result;
    }

    @Override
    public String toString() {
        return "LoadingView_{}" + super.toString();
    }

    @Override
    public void i(YZyu controller) {
        super.i(controller);
        j(controller);
    }
}
