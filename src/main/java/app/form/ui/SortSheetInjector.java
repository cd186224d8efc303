package app.form.ui;

/**
 * Implemented by the fragment component (the app's FragmentInjector), which injects SortSheet through it.
 */
public interface SortSheetInjector {
  void injectSortSheet(SortSheet sheet);
}
