package basedialog;

import app.ui.sheet.BaseDialogFragment;
import app.util.MonitoringSetup;

/** Member injection of the dialogs built on BaseDialogFragment. */
public final class DialogInjector {
  private DialogInjector() {
  }

  public static void injectMonitoringSetup(BaseDialogFragment dialog, MonitoringSetup monitoringSetup) {
    dialog.userInteractionListener = monitoringSetup;
  }
}
