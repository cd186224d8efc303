package ph.dranerex.tallano.form.impl.ui.marketingqr;

import application.form.HiltApplicationFormFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of {@link MarketingQrFragment}: injects it through {@link MarketingQrFragmentInjector}. */
public abstract class BaseCardFragment extends HiltApplicationFormFragment {
  @Override
  protected void injectInto(Object component) {
    ((MarketingQrFragmentInjector) component).injectMarketingQrFragment(UnsafeCasts.<MarketingQrFragment>unsafeCast(this));
  }
}
