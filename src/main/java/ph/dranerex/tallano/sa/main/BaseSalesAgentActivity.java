package ph.dranerex.tallano.sa.main;

import app.base.activity.HiltActivity;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of {@link SalesAgentMainActivity}: injects it through {@link SalesAgentMainActivityInjector}. */
public abstract class BaseSalesAgentActivity extends HiltActivity {
  @Override
  protected void injectInto(Object component) {
    ((SalesAgentMainActivityInjector) component).attachSalesAgentMainActivity(UnsafeCasts.<SalesAgentMainActivity>unsafeCast(this));
  }
}
