/*
 * Chainable setter contract for the plan info row, implemented by VasPlanInfoItemView, where each
 * call returns the builder.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.epoxy;

import ph.dranerex.tallano.form.impl.model.presentation.ValueAddedServicesPlans;

public interface VasPlanInfoItemViewBuilder {
    VasPlanInfoItemViewBuilder setLabel(CharSequence label);

    VasPlanInfoItemViewBuilder setContent(ValueAddedServicesPlans.Content.SubContent value);
}
