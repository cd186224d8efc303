/*
 * Chained setters for the card showing productivity and a visit count, with two change callbacks;
 * each returns the builder so setup chains.
 */
package app.rates.epoxy;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Model builder interface.
 */
public interface SaProductivityAndPosVisitsViewBuilder {

  /**
   * Function0<Unit> is the Java view of a Kotlin () -> Unit.
   */
  SaProductivityAndPosVisitsViewBuilder setOnPosVisitsChanged(Function0<Unit> onPosVisitsChanged);

  SaProductivityAndPosVisitsViewBuilder setOnSalesAgentChanged(Function0<Unit> onSalesAgentChanged);

  SaProductivityAndPosVisitsViewBuilder posVisitsCount(int posVisitsCount);

  SaProductivityAndPosVisitsViewBuilder saProductivity(double saProductivity);

  SaProductivityAndPosVisitsViewBuilder setId(CharSequence id);
}
