package ph.dranerex.tallano.sa.leads.update;

import app.ui.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of {@link UpdateLeadFragment}: injects it through {@link UpdateLeadFragmentInjector}. */
public abstract class UpdateLeadFragmentBase extends HiltFragment {
  @Override
  protected void injectInto(Object component) {
    ((UpdateLeadFragmentInjector) component).injectUpdateLeadFragment(UnsafeCasts.<UpdateLeadFragment>unsafeCast(this));
  }
}
