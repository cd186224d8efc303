package ph.dranerex.tallano.mystore.impl.ui;

/**
 * Implemented by the fragment component, which injects MyStoreFragment through it.
 */
public interface MyStoreFragmentInjector {
  void injectMyStoreFragment(MyStoreFragment fragment);
}
