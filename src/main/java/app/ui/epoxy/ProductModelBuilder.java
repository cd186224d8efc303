package app.ui.epoxy;

import android.view.View;

import androidx.annotation.Nullable;

import kotlin.Unit;

import app.callbacks.Function1;
import app.callbacks.Function2;

import ph.dranerex.tallano.form.impl.model.presentation.InstallmentPlan;

/**
 * Builder contract for product rows. onSelect receives the chosen product, and onInfoClick
 * receives a view and a string.
 */
public interface ProductModelBuilder {
    ProductModelBuilder id(@Nullable CharSequence key);
    ProductModelBuilder selected(boolean selected);
    ProductModelBuilder onSelect(Function1<? super InstallmentPlan.InstallmentProduct, Unit> onSelect);
    ProductModelBuilder product(InstallmentPlan.InstallmentProduct product);
    ProductModelBuilder onInfoClick(Function2<? super View, ? super String, Unit> listener);
}
