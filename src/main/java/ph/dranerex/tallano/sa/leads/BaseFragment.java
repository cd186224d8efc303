package ph.dranerex.tallano.sa.leads;

import app.ui.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of {@link SalesLeadsFragment}: injects it through {@link LeadsFragmentInjector}. */
public abstract class BaseFragment extends HiltFragment {
  @Override
  protected void injectInto(Object component) {
    ((LeadsFragmentInjector) component).injectSalesLeadsFragment(UnsafeCasts.<SalesLeadsFragment>unsafeCast(this));
  }
}
