/*
 * Chainable setter contract for the selectable plan row, implemented by VasPlanItemView: label,
 * program, selection and a click callback that receives an InsuranceProgram.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.epoxy;

import kotlin.Unit;

import ph.dranerex.tallano.form.impl.model.presentation.InsuranceProgram;

import kotlin.jvm.functions.Function1;

public interface VasPlanItemViewBuilder {
    VasPlanItemViewBuilder setLabel(CharSequence label);

    VasPlanItemViewBuilder setInsuranceProgram(InsuranceProgram value);

    VasPlanItemViewBuilder setSelected(boolean isSelected);

    VasPlanItemViewBuilder setOnClick(Function1<? super InsuranceProgram, Unit> onClick);
}
