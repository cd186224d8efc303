package app.form.ui;

/**
 * Implemented by the fragment component (the app's FragmentInjector), which injects CategoryListFragment through it.
 */
public interface CategoryListFragmentInjector {
  void injectCategoryListFragment(CategoryListFragment fragment);
}
