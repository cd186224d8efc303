package ph.dranerex.tallano.sa.profile;

import app.ui.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of {@link ProfileFragment}: injects it through {@link ProfileFragmentInjector}. */
public abstract class BaseFragment extends HiltFragment {
  @Override
  protected void injectInto(Object component) {
    ((ProfileFragmentInjector) component).injectProfileFragment(UnsafeCasts.<ProfileFragment>unsafeCast(this));
  }
}
