/*
 * Chainable setters for a product card model; each returns the builder so that calls can be
 * chained.
 */
package app.ui.epoxy;

import android.view.View;

import androidx.annotation.Nullable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ph.dranerex.tallano.form.impl.model.presentation.InstallmentPlan;

public interface ProductModelBuilder {
    ProductModelBuilder id(@Nullable CharSequence key);
    /**
     * Marks the card as selected or not.
     */
    ProductModelBuilder selected(boolean selected);
    ProductModelBuilder onSelect(Function1<? super InstallmentPlan.Product, Unit> onSelect);
    ProductModelBuilder product(InstallmentPlan.Product product);
    /**
     * The listener receives the clicked view and a string.
     */
    ProductModelBuilder onInfoClick(Function2<? super View, ? super String, Unit> listener);
}
