package app.form.ui;

/**
 * Implemented by the fragment component, which injects ItemSheetFragment through it.
 */
public interface ItemSheetFragmentInjector {
  void injectItemSheetFragment(ItemSheetFragment sheet);
}
