/*
 * Contract MaintenanceBlockBaseActivity casts its generated component to for injecting a
 * MaintenanceActivity.
 */
package ph.dranerex.tallano.maintenance.impl.ui.block;

public interface MaintenanceBlockInjector {
  void injectMaintenanceActivity(MaintenanceActivity activity);
}
