/*
 * Chainable setters for a sales-agent productivity row: a SalesLeadsAndMistakes value as its bonus
 * position, two no-argument callbacks, and a text id.
 */
package app.rates.epoxy;

import app.callbacks.Function0;
import kotlin.Unit;
import app.model.dashboard.SalesLeadsAndMistakes;

/**
 * Model builder interface.
 */
public interface SaProductivityViewBuilder {

  SaProductivityViewBuilder setBonusPosition(SalesLeadsAndMistakes bonusPosition);

  SaProductivityViewBuilder setOnPosVisitsChanged(Function0<Unit> callback);

  SaProductivityViewBuilder setOnSalesAgentChanged(Function0<Unit> callback);

  SaProductivityViewBuilder setId(CharSequence id);
}
