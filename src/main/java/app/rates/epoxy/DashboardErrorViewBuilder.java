/*
 * Chainable setters for an error row: its Throwable and text id.
 */
package app.rates.epoxy;

/**
 * Model builder interface.
 */
public interface DashboardErrorViewBuilder {

  DashboardErrorViewBuilder error(Throwable error);

  DashboardErrorViewBuilder setId(CharSequence id);
}
