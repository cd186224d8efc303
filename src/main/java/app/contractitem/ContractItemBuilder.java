package app.contractitem;

import kotlin.Unit;

import ph.dranerex.tallano.contracts.impl.data.entities.ContractDetail;

import kotlin.jvm.functions.Function1;

/**
 * Builder methods for setting up a contract item model.
 */
public interface ContractItemBuilder {
  /**
   * Sets the listener and returns the builder for chaining.
   */
  ContractItemBuilder withListener(Function1<? super ContractDetail, Unit> listener);

  /**
   * Sets the model id from one or more char sequences.
   */
  ContractItemBuilder withId(CharSequence id, CharSequence... others);
  /**
   * Sets the contract detail that the model holds.
   */
  ContractItemBuilder withDetail(ContractDetail detail);
}
