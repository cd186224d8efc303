/*
 * Epoxy list model for a text input row that CommodityTextInputModel binds. It carries an IMEI
 * mode flag and a callback that receives each changed text as a String. Setters call onMutation
 * before storing, addTo records the model's hash with the controller, and the bind hooks recheck
 * that hash, so changes made after adding are caught. equals and hashCode use the flag and the
 * callback, so a changed value makes the row rebind.
 */
package ph.dranerex.tallano.form.impl.ui.signingdocument.epoxy;

import android.view.ViewParent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

public class TextFieldItemView extends CommodityTextInputModel
        implements GeneratedModel<CommodityTextInputModel.CommodityTextInputHolder>, TextFieldItemViewBuilder {
    @Override
    public TextFieldItemView setIsImei(Boolean isImei) {
        onMutation();
        // The flag is a nullable Boolean held by the parent; equals and hashCode read it back
        // through getImeiMode.
        super.setImeiMode(isImei);
        return this;
    }

    @Override
    public TextFieldItemView setTextChangedListener(Function1<? super String, Unit> textChangedListener) {
        onMutation();
        // The callback is stored in the parent's onSigningCommodityTextChanged field, which equals
        // compares with the callback's own equals method. A new callback object that keeps
        // identity equality therefore makes two otherwise identical models differ.
        setOnSigningCommodityTextChanged(textChangedListener);
        return this;
    }
    @Override
    public Boolean getImeiMode() {
        return super.getImeiMode();
    }
    private OnModelBoundListener<TextFieldItemView, CommodityTextInputModel.CommodityTextInputHolder> onBoundListener;

    // Methods of GeneratedModel

    @Override
    public void handlePostBind( CommodityTextInputModel.CommodityTextInputHolder holder, int rvPosition) {
        if (onBoundListener != null) { onBoundListener.onModelBound(this, holder, rvPosition); }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",rvPosition);
    }

    @Override
    public void handlePreBind( EpoxyViewHolder viewHolder, CommodityTextInputModel.CommodityTextInputHolder holder, int rvPosition) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",rvPosition);
    }

    @Override
    public TextFieldItemView id( long id) {
        super.id(id);
        return this;
    }
    @Override
    public boolean equals( Object o) {
        if (this == o) return true;
        if (!(o instanceof TextFieldItemView)) return false;
        if (!super.equals(o)) return false;
        TextFieldItemView that = (TextFieldItemView) o;
        if ((onBoundListener == null) != (that.onBoundListener == null)) { return false; }
            if (onSigningCommodityTextChanged != null ? !onSigningCommodityTextChanged.equals(that.onSigningCommodityTextChanged) : that.onSigningCommodityTextChanged != null) {
            return false;
        }
        if (getImeiMode() != null ? !getImeiMode().equals(that.getImeiMode()) : that.getImeiMode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public TextFieldItemView setIdString(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public void unbind( CommodityTextInputModel.CommodityTextInputHolder holder) {
        super.unbind(holder);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        // 923521 is 31^4; with result 1 and a null callback, this step gives 923521.
        result = 923521 * result + (onSigningCommodityTextChanged != null ? onSigningCommodityTextChanged.hashCode() : 0);
        result = 31 * result + (getImeiMode() != null ? getImeiMode().hashCode() : 0);
        return result;
    }


    @Override
    public void addTo( EpoxyController controller) {
        super.addTo(controller);
        // Order matters here: the model is added first, and then its controller and hash are
        // recorded for the bind checks.
        addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        // The callback is left out of this string; only the IMEI flag is listed before the
        // parent's text.
        return "TextFieldItemView_{" +
                "isImei=" + getImeiMode() +
                "}" + super.toString();
    }

    @Override
    protected CommodityTextInputModel.CommodityTextInputHolder createNewHolder( ViewParent parent) {
        // The parent view is not used; a new holder is returned for each created view.
        return new CommodityTextInputModel.CommodityTextInputHolder();
    }
}
