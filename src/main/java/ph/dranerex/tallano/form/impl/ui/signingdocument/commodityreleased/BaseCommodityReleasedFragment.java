package ph.dranerex.tallano.form.impl.ui.signingdocument.commodityreleased;

import app.ui.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of {@link CommodityReleasedFragment}: injects it through {@link CommodityReleasedFragmentInjector}. */
public abstract class BaseCommodityReleasedFragment extends HiltFragment {
  @Override
  protected void injectInto(Object component) {
    ((CommodityReleasedFragmentInjector) component).injectCommodityReleasedFragment(UnsafeCasts.<CommodityReleasedFragment>unsafeCast(this));
  }
}
