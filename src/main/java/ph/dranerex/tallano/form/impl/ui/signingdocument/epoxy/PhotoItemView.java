/*
 * Epoxy list model for one document photo row. Each chained setter calls onMutation and then
 * stores the loan id, image base URL, listener or required document that DocumentPhotoModel binds.
 * addTo registers the model with a controller and records its hash. handlePreBind and
 * handlePostBind then recheck that hash, so a field changed after adding makes Epoxy's validation
 * fail. equals and hashCode cover each stored field, which lets the controller tell which rows
 * need rebinding.
 */
package ph.dranerex.tallano.form.impl.ui.signingdocument.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import ph.dranerex.tallano.form.impl.model.presentation.RequiredDocument;
import ph.dranerex.tallano.form.impl.ui.signingdocument.SigningDocumentListener;

public class PhotoItemView extends DocumentPhotoModel
        implements GeneratedModel<DocumentPhotoModel.DocumentPhotoHolder>, PhotoItemViewBuilder {
    @Override
    public PhotoItemView listener(SigningDocumentListener listener) {
        // onMutation comes before the write so that Epoxy can reject changes to a model that was
        // already added to a controller.
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public PhotoItemView loanUuid(String loanUuid) {
        onMutation();
        this.loanUuid = loanUuid;
        return this;
    }
    /**
     * equals and hashCode use only whether this is set, not which listener it is.
     */
    private OnModelBoundListener<PhotoItemView, DocumentPhotoModel.DocumentPhotoHolder> onBoundListener;

    // Methods of GeneratedModel

    @Override
    public void handlePostBind( DocumentPhotoModel.DocumentPhotoHolder holder, int rvPosition) {
        // The listener runs before the check, so a listener that changes the model makes the
        // following validation fail at this position.
        if (onBoundListener != null) { onBoundListener.onModelBound(this, holder, rvPosition); }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",rvPosition);
    }

    @Override
    public void handlePreBind( EpoxyViewHolder viewHolder, DocumentPhotoModel.DocumentPhotoHolder holder, int rvPosition) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",rvPosition);
    }

    @Override
    public PhotoItemView id( long id) {
        super.id(id);
        return this;
    }
    @Override
    public PhotoItemView setIdString(CharSequence key) {
        // Epoxy turns the character sequence into a 64-bit numeric id, so equal strings give equal
        // ids.
        super.id(key);
        return this;
    }

    @Override
    public boolean equals( Object o) {
        if (this == o) return true;
        if (!(o instanceof PhotoItemView)) return false;
        if (!super.equals(o)) return false;
        PhotoItemView that = (PhotoItemView) o;
        if ((onBoundListener == null) != (that.onBoundListener == null)) { return false; }
            if (loanUuid != null ? !loanUuid.equals(that.loanUuid) : that.loanUuid != null) {
            return false;
        }
        if (imageBaseUrl != null ? !imageBaseUrl.equals(that.imageBaseUrl) : that.imageBaseUrl != null) {
            return false;
        }
        if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
            return false;
        }
        if (requiredDocument != null ? !requiredDocument.equals(that.requiredDocument) : that.requiredDocument != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        // 923521 is 31 to the fourth power; for example, with result 1 and a null loanUuid, this
        // step gives 923521.
        result = 923521 * result + (loanUuid != null ? loanUuid.hashCode() : 0);
        result = 31 * result + (imageBaseUrl != null ? imageBaseUrl.hashCode() : 0);
        result = 31 * result + (listener != null ? listener.hashCode() : 0);
        result = 31 * result + (requiredDocument != null ? requiredDocument.hashCode() : 0);
        return result;
    }


    @Override
    public PhotoItemView imageBaseUrl( String imageBaseUrl) {
        onMutation();
        this.imageBaseUrl = imageBaseUrl;
        return this;
    }
    @Override
    public void unbind( DocumentPhotoModel.DocumentPhotoHolder holder) {
        super.unbind(holder);
    }
    @Override
    public PhotoItemView requiredDocument( RequiredDocument requiredDocument) {
        onMutation();
        this.requiredDocument = requiredDocument;
        return this;
    }
    @Override
    public void addTo( EpoxyController controller) {
        // super.addTo adds the model first, and addWithDebugValidation then records the controller
        // and the current hash that the bind checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        return "PhotoItemView_{" +
                "loanUuid=" + loanUuid +
                ", imageBaseUrl=" + imageBaseUrl +
                ", listener=" + listener +
                ", requiredDocument=" + requiredDocument +
                "}" + super.toString();
    }

    @Override
    protected DocumentPhotoModel.DocumentPhotoHolder createNewHolder( ViewParent parent) {
        // The parent is not used; each call returns a fresh holder for Epoxy to bind to the new
        // view.
        return new DocumentPhotoModel.DocumentPhotoHolder();
    }
}
