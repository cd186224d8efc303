/*
 * Epoxy model for a header row that shows either a string resource or a literal text. titleRes and
 * placeholder each call onMutation, then set one of those two values on HeaderModel. equals,
 * hashCode and toString all include both values, plus whether a bind callback is set.
 */
package app.ui.epoxy;

import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

// CHECKSTYLE:OFF
public class InstallmentPlanTitleModel extends HeaderModel
        implements GeneratedModel<HeaderModel.HeaderHolder>, TitleModelBuilder {

    /**
     * Post-bind listener; only its presence enters equals and hashCode.
     */
    private OnModelBoundListener<InstallmentPlanTitleModel, HeaderModel.HeaderHolder> bindCallback;

    @Override
    protected HeaderModel.HeaderHolder createNewHolder(ViewParent parent) {
        return new HeaderModel.HeaderHolder();
    }

    /**
     * Runs the optional callback, then checks that the bind left the model unchanged.
     */
    @Override
    public void handlePostBind(HeaderModel.HeaderHolder holder, int position) {
        if (bindCallback != null) {
            this.bindCallback.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, HeaderModel.HeaderHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public InstallmentPlanTitleModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public InstallmentPlanTitleModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * The placeholder string becomes the header's literal text.
     */
    @Override
    public InstallmentPlanTitleModel placeholder(String placeholder) {
        onMutation();
        super.setText(placeholder);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof InstallmentPlanTitleModel)) return false;
        if (!super.equals(o)) return false;
        InstallmentPlanTitleModel that = (InstallmentPlanTitleModel) o;
        if ((bindCallback == null) != (that.bindCallback == null)) {
            return false;
        }
        // The resource id and the text are compared separately, so models that differ in either
        // one are unequal.
        if (getTextResId() != that.getTextResId()) {
            return false;
        }
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
            return false;
        }
        return true;
    }

    /**
     * Stores the string resource id on HeaderModel.
     */
    @Override
    public InstallmentPlanTitleModel titleRes(@StringRes int titleRes) {
        onMutation();
        super.setTextResId(titleRes);
        return this;
    }

    @Override
    public void unbind(HeaderModel.HeaderHolder holder) {
        super.unbind(holder);
    }

    /**
     * Example: super hash 0, no callback, resource id 5 and null text give (0·31)·923521 + 5 = 5,
     * then 5·31 + 0 = 155.
     */
    @Override
    public int hashCode() {
        // 923521 == 31^4
        int result = (super.hashCode() * 31 + (bindCallback != null ? 1 : 0)) * 923521 + getTextResId();
        return result * 31 + (getText() != null ? getText().hashCode() : 0);
    }

    /**
     * Adds the model, then runs Epoxy's debug validation on the addition.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Lists the resource id and the literal text before the parent's description.
     */
    @Override
    public String toString() {
        return "InstallmentPlanTitleView_{"
                + "titleStringRes=" + getTextResId()
                + ", placeholderString=" + getText()
                + "}"
                + super.toString();
    }
}
