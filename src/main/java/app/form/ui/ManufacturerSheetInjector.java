package app.form.ui;

/**
 * Implemented by the fragment component (the app's FragmentInjector), which injects ManufacturerSheet through it.
 */
public interface ManufacturerSheetInjector {
  void injectManufacturerSheet(ManufacturerSheet sheet);
}
