package ph.dranerex.tallano.sa.generateqr;

import app.ui.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of {@link GenerateQrFragment}: injects it through {@link GenerateQrFragmentInjector}. */
public abstract class GenerateQrFragmentBase extends HiltFragment {
  @Override
  protected void injectInto(Object component) {
    ((GenerateQrFragmentInjector) component).injectGenerateQrFragment(UnsafeCasts.<GenerateQrFragment>unsafeCast(this));
  }
}
