package app.form.list;

/**
 * Implemented by the fragment component (the app's FragmentInjector), which injects FormListFragment through it.
 */
public interface FormListFragmentInjector {
  void injectFormListFragment(FormListFragment fragment);
}
