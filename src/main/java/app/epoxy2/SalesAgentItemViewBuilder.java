package app.epoxy2;

import app.core.NoResult;

import ph.dranerex.tallano.mst.impl.data.dto.SalesAgent;

import app.callbacks.Callback;

/**
 * Chaining setters; SalesAgentItemView implements each by returning itself.
 */
public interface SalesAgentItemViewBuilder {
  SalesAgentItemViewBuilder setTitle(CharSequence title, CharSequence... titles);

  SalesAgentItemViewBuilder setSelectListener(
      Callback<? super SalesAgent, NoResult> selectListener);

  SalesAgentItemViewBuilder setSalesAgent(SalesAgent salesAgent);

}
