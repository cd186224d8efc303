/*
 * Chainable setters for the plan state row: a label, the AsyncState to show and the click
 * callback, each returning the builder for further calls.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.fendazo.epoxy;

import kotlin.Unit;

import app.injection.AsyncState;

public interface VasPlanInfoPlaceholderViewBuilder {
    VasPlanInfoPlaceholderViewBuilder setLabel(CharSequence label);

    VasPlanInfoPlaceholderViewBuilder setUiState(AsyncState value);

    VasPlanInfoPlaceholderViewBuilder setOnClick(kotlin.jvm.functions.Function0<Unit> value);
}
