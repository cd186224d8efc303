/*
 * Chainable setters for a lead-category row: its count, its position, a text id, and a callback
 * that receives the selected LeadCategory.
 */
package app.rates.epoxy;

import app.callbacks.Function1;
import kotlin.Unit;
import ph.dranerex.tallano.model.leads.LeadCategory;

/**
 * Model builder interface.
 */
public interface LeadCategoryViewBuilder {

  LeadCategoryViewBuilder setLeadCount(int leadCount);

  LeadCategoryViewBuilder setOnLeadCategorySelected(Function1<? super LeadCategory,Unit> onLeadCategorySelected);

  LeadCategoryViewBuilder setLeadPosition(int leadPosition);

  LeadCategoryViewBuilder setId(CharSequence id);
}
