package app.contractitem;

import ba.tgVI;

import ph.dranerex.tallano.contracts.impl.data.entities.ContractDetail;

import app.callbacks.SJaP;

/**
 * Builder methods for setting up a contract item model.
 */
public interface ContractItemBuilder {
  /**
   * Sets the listener and returns the builder for chaining.
   */
  ContractItemBuilder withListener(SJaP<? super ContractDetail, tgVI> listener);

  /**
   * Sets the model id from one or more char sequences.
   */
  ContractItemBuilder withId(CharSequence id, CharSequence... others);
  /**
   * Sets the contract detail that the model holds.
   */
  ContractItemBuilder withDetail(ContractDetail detail);
}
