package basedialog;

import app.ui.sheet.UserInteractionBottomSheet;
import app.util.MonitoringSetup;

/** Member injection of the bottom sheets built on UserInteractionBottomSheet. */
public final class SheetDialogInjector {
  private SheetDialogInjector() {
  }

  public static void injectMonitoringSetup(UserInteractionBottomSheet sheet, MonitoringSetup monitoringSetup) {
    sheet.userInteractionListener = monitoringSetup;
  }
}
