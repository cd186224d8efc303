/*
 * Fluent setters for the agent item model: an id built from CharSequences, the selection callback
 * and the SalesAgent itself. Each returns the builder for chaining.
 */
package app.epoxy2;

import kotlin.Unit;

import ph.dranerex.tallano.mst.impl.data.dto.SalesAgent;

import kotlin.jvm.functions.Function1;

public interface SalesAgentItemViewBuilder {
  SalesAgentItemViewBuilder title(CharSequence title, CharSequence... titles);

  SalesAgentItemViewBuilder selectListener(
      Function1<? super SalesAgent, Unit> selectListener);

  SalesAgentItemViewBuilder salesAgent(SalesAgent salesAgent);

}
