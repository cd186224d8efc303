/*
 * DsmMainBaseActivity casts its generated component to this interface and calls injectActivity
 * once, when its context becomes available.
 */
package ph.dranerex.tallano.dsm.impl.main;

public interface DsmMainActivityInjector {
  void injectActivity(DsmMainActivity activity);
}
