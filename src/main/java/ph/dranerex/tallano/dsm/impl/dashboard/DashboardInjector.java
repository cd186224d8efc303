/*
 * Contract the fragment component implements so DashboardFragmentBase.inject() can pass the
 * fragment.
 */
package ph.dranerex.tallano.dsm.impl.dashboard;

public interface DashboardInjector {
  void injectDashboard(DsmDashboardFragment fragment);
}
