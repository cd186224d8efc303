package ph.dranerex.tallano.sa.reports.list;

import app.ui.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of {@link BonusFragment}: injects it through {@link BonusFragmentInjector}. */
public abstract class BonusFragmentBase extends HiltFragment {
  @Override
  protected void injectInto(Object component) {
    ((BonusFragmentInjector) component).injectBonusFragment(UnsafeCasts.<BonusFragment>unsafeCast(this));
  }
}
