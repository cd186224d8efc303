/*
 * Chainable setters for a rate row: three no-argument callbacks for change, clear and dismiss, the
 * selected CashLead item, and a text id.
 */
package app.rates.epoxy;

import app.callbacks.Function0;
import kotlin.Unit;
import app.model.dashboard.CashLead;

/**
 * Model builder interface.
 */
public interface ViewBuilder {

  ViewBuilder setOnRateChanged(Function0<Unit> onRateChanged);

  ViewBuilder setOnRateSelected(CashLead item);

  ViewBuilder setId(CharSequence id);

  ViewBuilder setOnRateCleared(Function0<Unit> onRateCleared);

  ViewBuilder setOnRateDismissed(Function0<Unit> onRateDismissed);
}
