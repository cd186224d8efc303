package ph.dranerex.tallano.sa.main;

/**
 * Injects SalesAgentMainActivity; BaseSalesAgentActivity casts the activity component to this.
 */
public interface SalesAgentMainActivityInjector {
  void attachSalesAgentMainActivity(SalesAgentMainActivity salesAgentMainActivity);
}
