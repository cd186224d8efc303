package ph.dranerex.tallano.mystore.impl.ui;

import app.ui.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of {@link MyStoreFragment}: injects it through {@link MyStoreFragmentInjector}. */
public abstract class BaseFragment extends HiltFragment {
  @Override
  protected void injectInto(Object component) {
    ((MyStoreFragmentInjector) component).injectMyStoreFragment(UnsafeCasts.<MyStoreFragment>unsafeCast(this));
  }
}
