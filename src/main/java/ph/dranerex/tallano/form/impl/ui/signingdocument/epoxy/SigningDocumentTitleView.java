/*
 * Epoxy list model for a title and description row. It holds nullable resource values in
 * TitleDescriptionModel and reads them back through getTitleRes and getDescriptionRes. Its setters
 * call onMutation before writing, addTo records the model's hash with the controller, and the
 * pre-bind and post-bind hooks recheck that hash, so a change made after adding is caught. equals
 * and hashCode compare both resource values, so changing either one makes the controller rebind
 * the row.
 */
package ph.dranerex.tallano.form.impl.ui.signingdocument.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

public class SigningDocumentTitleView extends TitleDescriptionModel
        implements GeneratedModel<TitleDescriptionModel.TitleDescriptionHolder>, SigningDocumentTitleViewBuilder {
    @Override
    public SigningDocumentTitleView setDescriptionResource(Integer descriptionResource) {
        onMutation();
        // The value is stored through the parent setter rather than in a field of this class, so
        // equals and hashCode read it back with getDescriptionRes.
        super.setDescriptionRes(descriptionResource);
        return this;
    }

    @Override
    public SigningDocumentTitleView setTitleResource(Integer titleResource) {
        onMutation();
        super.setTitleRes(titleResource);
        return this;
    }
    private OnModelBoundListener<SigningDocumentTitleView, TitleDescriptionModel.TitleDescriptionHolder> onBoundListener;

    // Methods of GeneratedModel

    @Override
    public void handlePostBind( TitleDescriptionModel.TitleDescriptionHolder holder, int rvPosition) {
        if (onBoundListener != null) { onBoundListener.onModelBound(this, holder, rvPosition); }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",rvPosition);
    }

    @Override
    public void handlePreBind( EpoxyViewHolder viewHolder, TitleDescriptionModel.TitleDescriptionHolder holder, int rvPosition) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",rvPosition);
    }

    @Override
    public SigningDocumentTitleView id( long id) {
        super.id(id);
        return this;
    }
    @Override
    public SigningDocumentTitleView setIdString(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public boolean equals( Object o) {
        if (this == o) return true;
        if (!(o instanceof SigningDocumentTitleView)) return false;
        if (!super.equals(o)) return false;
        SigningDocumentTitleView that = (SigningDocumentTitleView) o;
        // Two models with different bound listeners still compare equal here, as long as both
        // listeners are set or both are null.
        if ((onBoundListener == null) != (that.onBoundListener == null)) { return false; }
            // Null-safe: two null title resources count as equal, while a null one and a non-null
            // one do not.
            if (getTitleRes() != null ? !getTitleRes().equals(that.getTitleRes()) : that.getTitleRes() != null) {
            return false;
        }
        if (getDescriptionRes() != null ? !getDescriptionRes().equals(that.getDescriptionRes()) : that.getDescriptionRes() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        // 923521 is 31^4, so a null title resource leaves result times 923521; with result 2 that
        // gives 1847042.
        result = 923521 * result + (getTitleRes() != null ? getTitleRes().hashCode() : 0);
        result = 31 * result + (getDescriptionRes() != null ? getDescriptionRes().hashCode() : 0);
        return result;
    }


    @Override
    public void unbind( TitleDescriptionModel.TitleDescriptionHolder holder) {
        super.unbind(holder);
    }
    @Override
    public void addTo( EpoxyController controller) {
        // This must run after super.addTo so that the recorded hash matches the model as it was
        // added.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        return "SigningDocumentTitleView_{" +
                "titleResource=" + getTitleRes() +
                ", descriptionResource=" + getDescriptionRes() +
                "}" + super.toString();
    }

    @Override
    protected TitleDescriptionModel.TitleDescriptionHolder createNewHolder( ViewParent parent) {
        return new TitleDescriptionModel.TitleDescriptionHolder();
    }
}
