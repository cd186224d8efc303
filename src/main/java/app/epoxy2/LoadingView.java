/*
 * An Epoxy model that adds no data of its own on top of SalesAgentBaseModel. Its id setters return
 * this model so calls can be chained, and each view gets a fresh holder. Before and after every
 * bind it checks that the model has not been mutated since it was added to the controller, and
 * addTo registers it with debug validation. Equality and hash add only whether a bound listener is
 * set to the superclass's state.
 */
package app.epoxy2;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;

public class LoadingView extends SalesAgentBaseModel implements GeneratedModel<SalesAgentBaseModel.Holder>, LoadingViewBuilder {
    private OnModelBoundListener<LoadingView, SalesAgentBaseModel.Holder> boundListener;

    @Override
    public LoadingView id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LoadingView setId(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    protected SalesAgentBaseModel.Holder createNewHolder(ViewParent parent) {
        SalesAgentBaseModel.Holder holder = new SalesAgentBaseModel.Holder();
        return holder;
    }

    @Override
    public void handlePostBind(SalesAgentBaseModel.Holder holder, int position) {
        OnModelBoundListener<LoadingView, SalesAgentBaseModel.Holder> listener = boundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder _epoxyController, SalesAgentBaseModel.Holder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(SalesAgentBaseModel.Holder holder) {
        super.unbind(holder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LoadingView)) return false;
        if (!super.equals(o)) return false;
        LoadingView that = (LoadingView) o;
        // The listener is compared only by whether it is set, not by identity, so two models
        // differing only in listener instance are equal.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        // 29791 is 31 cubed. This keeps the hash scaled consistently with equals, which compares
        // the listener only by presence.
        result = 29791 * result;
        return result;
    }

    @Override
    public String toString() {
        return "LoadingView_{}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registration happens through super.addTo first. The debug validation then tracks this
        // model so later mutations are detected.
        addWithDebugValidation(controller);
    }
}
