/*
 * An Epoxy model for a text row bound through TextHolder, configured with the chained builder
 * methods from TextModelBuilder. text and clickListener call onMutation before writing the fields
 * inherited from TextEpoxyModel, so Epoxy can detect changes made after the model was added.
 * equals and hashCode use the text value but only the presence of a click listener, so replacing
 * one listener with another is not seen as a change and does not by itself trigger a rebind. After
 * binding, the optional bound listener runs and the model is checked for changes.
 */
package app.epoxy;

import android.view.ViewParent;

import kotlin.Unit;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import kotlin.jvm.functions.Function1;

public class SimpleListItemModel extends TextEpoxyModel implements GeneratedModel<TextEpoxyModel.TextHolder>, TextModelBuilder {

    private OnModelBoundListener<SimpleListItemModel, TextHolder> boundListener;

    @Override
    public void unbind(TextHolder textHolder) {
        super.unbind(textHolder);
    }

    @Override
    protected TextHolder createNewHolder(ViewParent parent) {
        return new TextHolder();
    }

    @Override
    public void handlePostBind(TextHolder holder, int position) {
        OnModelBoundListener<SimpleListItemModel, TextHolder> listener = this.boundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        // A bound listener that changes the text or listener here makes this validation fail.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, TextHolder textHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }


    @Override
    public SimpleListItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SimpleListItemModel key(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SimpleListItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SimpleListItemModel that = (SimpleListItemModel) o;
        if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if (this.text != null ? !this.text.equals(that.text) : that.text != null) {
            return false;
        }
        // Listeners are compared only as present or absent, because different lambda instances are
        // never equal even when they do the same thing.
        return (this.clickListener == null) == (that.clickListener == null);
    }

    @Override
    public SimpleListItemModel setNumericIds(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SimpleListItemModel clickListener(Function1<? super String, Unit> clickListener) {
        // onMutation comes before the write so that changing a model already added to a controller
        // is detected.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public SimpleListItemModel text(String text) {
        onMutation();
        this.text = text;
        return this;
    }

    @Override
    public int hashCode() {
        // Hashes the same facts equals compares: inherited state, listener presence, text value
        // and click-listener presence.
        return (((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 923521) + (this.text != null ? this.text.hashCode() : 0)) * 31) + (this.clickListener == null ? 0 : 1);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public String toString() {
        return "SimpleListItemView_{text=" + text + "}" + super.toString();
    }
}
