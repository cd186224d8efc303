package app.form.ui;

/**
 * Implemented by the fragment component (the app's FragmentInjector), which injects ActionSheetFragment through it.
 */
public interface ActionSheetFragmentInjector {
  void injectActionSheetFragment(ActionSheetFragment sheet);
}
