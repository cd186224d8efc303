/*
 * Epoxy model for one installment plan product card, configured through the ProductModelBuilder
 * chain of setters. Each setter calls onMutation before changing state, so Epoxy can reject edits
 * to a model already added to a controller. Binding runs pre-bind and post-bind checks that the
 * model did not change. equals and hashCode cover the same fields, which lets Epoxy's diffing
 * decide when a card must be rebound.
 */
package app.ui.epoxy;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import ph.dranerex.tallano.form.impl.model.presentation.InstallmentPlan;

// CHECKSTYLE:OFF
public class InstallmentPlanProductModel extends ProductCardModel implements GeneratedModel<ProductCardModel.ProductCardHolder>, ProductModelBuilder {

    /**
     * Optional listener run after each bind; only whether it is set, not which one, counts in
     * equals and hashCode.
     */
    private OnModelBoundListener<InstallmentPlanProductModel, ProductCardModel.ProductCardHolder> bindCallback;


    @Override // com.airbnb.epoxy.EpoxyModelWithHolder
    protected ProductCardHolder createNewHolder(ViewParent parent) {
        return new ProductCardHolder();
    }

    /**
     * Reads the selection flag kept by ProductCardModel.
     */
    public boolean isSelected() {
        return super.getSelected();
    }

    @Override // com.airbnb.epoxy.EpoxyModelWithHolder
    public void unbind(@NonNull ProductCardHolder holder) {
        super.unbind(holder);

    }

    /**
     * Mixes super's hash, callback presence, product, onProductClick, onProductNameClick presence
     * and selection using factor 31. Example: with super hash h, every field null and the card
     * unselected, the steps give h·31^5, h·31^6, h·31^7 and finally h·31^8, wrapping on int
     * overflow.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public int hashCode() {
        // 923521 == 31^4
        int result = (super.hashCode() * 31 + (bindCallback != null ? 1 : 0)) * 923521;
        result = (result + (product != null ? product.hashCode() : 0)) * 31;
        result = (result + (onProductClick != null ? onProductClick.hashCode() : 0)) * 31
                + (onProductNameClick == null ? 0 : 1);
        return result * 31 + (isSelected() ? 1 : 0);
    }
    // CHECKSTYLE:ON
    @Override // com.airbnb.epoxy.EpoxyModel
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof InstallmentPlanProductModel)) return false;
        if (!super.equals(o)) return false;
        InstallmentPlanProductModel that = (InstallmentPlanProductModel) o;
        if ((bindCallback == null) != (that.bindCallback == null)) {
            return false;
        }
        if (product != null ? !product.equals(that.product) : that.product != null) {
            return false;
        }
        if (onProductClick != null
                ? !onProductClick.equals(that.onProductClick)
                : that.onProductClick != null) {
            return false;
        }
        // Only presence is compared for the name-click listener, so replacing one non-null
        // listener with another keeps the models equal.
        if ((onProductNameClick == null) != (that.onProductNameClick == null)) {
            return false;
        }
        if (isSelected() != that.isSelected()) {
            return false;
        }
        return true;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePostBind(ProductCardHolder holder, int position) {
        if (bindCallback != null) {
            this.bindCallback.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override // com.airbnb.epoxy.GeneratedModel
    public void handlePreBind(EpoxyViewHolder viewHolder, ProductCardHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Adds the model to the controller, then runs Epoxy's debug validation on the addition.
     */
    @Override // com.airbnb.epoxy.EpoxyModel
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public InstallmentPlanProductModel id(long id) {
        super.id(id);
        return this;
    }
    @Override
    public InstallmentPlanProductModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }
    @Override
    public InstallmentPlanProductModel selected(boolean selected) {
        onMutation();
        super.setSelected(selected);
        return this;
    }
    /**
     * Stores the selection callback in onProductClick, which equals compares by value.
     */
    @Override
    public InstallmentPlanProductModel onSelect(Function1<? super InstallmentPlan.Product, Unit> onSelect) {
        onMutation();
        this.onProductClick = onSelect;
        return this;
    }
    @Override
    public InstallmentPlanProductModel product(InstallmentPlan.Product product) {
        onMutation();
        this.product = product;
        return this;
    }
    /**
     * The info listener is stored in onProductNameClick.
     */
    @Override
    public InstallmentPlanProductModel onInfoClick(Function2<? super View, ? super String, Unit> listener) {
        onMutation();
        onProductNameClick = listener;
        return this;
    }

    /**
     * Shows only the product and the selection, followed by the parent's description.
     */
    @Override
    public String toString() {
        return "InstallmentPlanProductView_{"
                + "product=" + product
                + ", isSelected=" + isSelected()
                + "}"
                + super.toString();
    }
}
