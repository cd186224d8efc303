/*
 * Chainable setters for a row showing a Productivity level and its text id.
 */
package app.rates.epoxy;

import app.model.dashboard.Productivity;

/**
 * Model builder interface.
 */
public interface ProductivityLevelViewBuilder {

  ProductivityLevelViewBuilder productivityLevel(Productivity productivityLevel);

  ProductivityLevelViewBuilder setId(CharSequence id);
}
