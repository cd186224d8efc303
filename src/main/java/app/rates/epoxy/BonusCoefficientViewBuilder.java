/*
 * Chained setters for the bonus-coefficient card model; each returns the builder so setup chains.
 */
package app.rates.epoxy;

import app.model.dashboard.BonusCoefficient2;

/**
 * Model builder interface.
 */
public interface BonusCoefficientViewBuilder {

  BonusCoefficientViewBuilder bonusCoefficient(BonusCoefficient2 bonusCoefficient);

  BonusCoefficientViewBuilder setId(CharSequence id);
}
