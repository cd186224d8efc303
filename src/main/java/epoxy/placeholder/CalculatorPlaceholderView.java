/*
 * Epoxy model for a placeholder view driven by a UiResult state and a retry handler, with both
 * fields inherited from UiStateEpoxyModel. Setters call onMutation before assigning, so Epoxy's
 * validation can catch changes made after the model was added to a controller. Binding runs
 * handlePreBind, then the bind, then handlePostBind; both hooks check that the state has not
 * changed, and the post-bind hook first notifies an optional bound listener. equals and hashCode
 * read the same fields, so models that compare equal also hash equal.
 */
package epoxy.placeholder;

import android.view.ViewParent;

import calculator.UiResult;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

public class CalculatorPlaceholderView extends UiStateEpoxyModel implements GeneratedModel<UiStateEpoxyModel.UiStateHolder>, PlaceholderBuilder {
    /**
     * Bound listener called from handlePostBind; equality and hashing look only at whether it is
     * null.
     */
    private OnModelBoundListener<CalculatorPlaceholderView, UiStateEpoxyModel.UiStateHolder> SessionConfiguration;

    @Override
    public void unbind(UiStateEpoxyModel.UiStateHolder p0) {
        super.unbind(p0);
    }

    @Override
    protected UiStateEpoxyModel.UiStateHolder createNewHolder(ViewParent parent) {
        // The parent is ignored; every holder starts empty.
        return new UiStateEpoxyModel.UiStateHolder();
    }

    @Override
    public void handlePostBind(UiStateEpoxyModel.UiStateHolder p0, int p1) {
        // Reads the field into a local once, so the null check and the call use the same listener.
        OnModelBoundListener<CalculatorPlaceholderView, UiStateEpoxyModel.UiStateHolder> sessionConfiguration = SessionConfiguration;
        if (sessionConfiguration != null) {
            sessionConfiguration.onModelBound(this, p0, p1);
        }
        // Runs after the listener, so a listener that mutates the model triggers this error.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", p1);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder p0, UiStateEpoxyModel.UiStateHolder p1, int p2) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", p2);
    }

    @Override
    public CalculatorPlaceholderView id(long p0) {
        super.id(p0);
        return this;
    }

    @Override
    public CalculatorPlaceholderView key(CharSequence p0) {
        // The key is passed to super.id, so it becomes the model's id.
        super.id(p0);
        return this;
    }

    @Override
    public boolean equals(Object calculatorPlaceholderView1) {
        if (calculatorPlaceholderView1 == this) return true;
        if (!(calculatorPlaceholderView1 instanceof CalculatorPlaceholderView)) {
            return false;
        }
        if (!super.equals(calculatorPlaceholderView1)) return false;
        CalculatorPlaceholderView calculatorPlaceholderView2 = (CalculatorPlaceholderView) calculatorPlaceholderView1;
        // Two listeners count as equal whenever both are present, even if they are different
        // objects.
        if ((this.SessionConfiguration == null) != (calculatorPlaceholderView2.SessionConfiguration == null)) {
            return false;
        }
        UiResult<? extends Object> uiResult = this.uiState;
        if (uiResult != null) {
            if (!uiResult.equals(calculatorPlaceholderView2.uiState)) return false;
        } else if (calculatorPlaceholderView2.uiState != null) {
            return false;
        }
        Function0<Unit> handler = this.onRetryClick;
        if (handler != null) {
            if (!handler.equals(calculatorPlaceholderView2.onRetryClick)) return false;
        } else if (calculatorPlaceholderView2.onRetryClick != null) {
            return false;
        }
        return true;
    }

    @Override
    public CalculatorPlaceholderView setActionHandler(Function0<Unit> p0) {
        onMutation();
        this.onRetryClick = p0;
        return this;
    }

    @Override
    public CalculatorPlaceholderView setUiState(UiResult<?> p0) {
        onMutation();
        this.uiState = p0;
        return this;
    }

    @Override
    public int hashCode() {
        // The listener adds only 1 or 0, then gets four extra factors of 31. With a super hash of
        // 1 and all three fields null, the result is ((1*31+0)*31^4+0)*31+0 = 31^6 = 887503681.
        int i = ((((((super.hashCode() * 31) + ((this.SessionConfiguration != null) ? 1 : 0)) * 31 * 31 * 31 * 31) + ((this.uiState != null) ? this.uiState.hashCode() : 0)) * 31) + ((this.onRetryClick != null) ? this.onRetryClick.hashCode() : 0));
        return i;
    }

    @Override
    public void addTo(EpoxyController p0) {
        super.addTo(p0);
        // Adds to the controller via super first, then registers for Epoxy's debug validation.
        addWithDebugValidation(p0);
    }

    @Override
    public String toString() {
        // Shows only uiState, followed by the base model's text.
        return "CalculatorPlaceholderView_{uiState=" + this.uiState + "}" + super.toString();
    }
}
