package app.form.ui;

/**
 * Implemented by the fragment component (the app's FragmentInjector), which injects FilterSheet through it.
 */
public interface FilterSheetInjector {
  void injectFilterSheet(FilterSheet sheet);
}
