package ph.dranerex.tallano.ra.impl.ui.main;

import app.base.activity.HiltActivity;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of {@link RaActivity}: injects it through {@link RaActivityInjector}. */
public abstract class RaBaseActivity extends HiltActivity {
  @Override
  protected void injectInto(Object component) {
    ((RaActivityInjector) component).inject(UnsafeCasts.<RaActivity>unsafeCast(this));
  }
}
