/*
 * Chainable setters for a list model of installment plan terms: an id, a selection callback that
 * receives a Term, the full term list and a single term.
 */
package app.ui.epoxy;

import androidx.annotation.Nullable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import ph.dranerex.tallano.form.impl.model.presentation.InstallmentPlan;

import java.util.List;

public interface PlanListModelBuilder {
    PlanListModelBuilder id(@Nullable CharSequence key);
    PlanListModelBuilder onSelect(Function1<? super InstallmentPlan.Term, Unit> onSelect);
    PlanListModelBuilder plans(List<InstallmentPlan.Term> plans);
    PlanListModelBuilder plan(InstallmentPlan.Term plan);
}
