package ph.dranerex.tallano.mystore.impl.ui.marketshare;

import app.ui.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of {@link MarketShareFragment}: injects it through {@link MarketShareFragmentInjector}. */
public abstract class BaseCardFragment extends HiltFragment {
  @Override
  protected void injectInto(Object component) {
    ((MarketShareFragmentInjector) component).injectMarketShareFragment(UnsafeCasts.<MarketShareFragment>unsafeCast(this));
  }
}
