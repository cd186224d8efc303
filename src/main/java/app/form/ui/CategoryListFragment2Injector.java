package app.form.ui;

/**
 * Implemented by the fragment component (the app's FragmentInjector), which injects CategoryListFragment2 through it.
 */
public interface CategoryListFragment2Injector {
  void injectCategoryListFragment2(CategoryListFragment2 fragment);
}
