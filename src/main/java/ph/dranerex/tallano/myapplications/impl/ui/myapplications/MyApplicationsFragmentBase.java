package ph.dranerex.tallano.myapplications.impl.ui.myapplications;

import app.ui.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of {@link MyApplicationsFragment}: injects it through {@link MyApplicationsFragmentInjector}. */
public abstract class MyApplicationsFragmentBase extends HiltFragment {
  @Override
  protected void injectInto(Object component) {
    ((MyApplicationsFragmentInjector) component).injectMyApplicationsFragment(UnsafeCasts.<MyApplicationsFragment>unsafeCast(this));
  }
}
