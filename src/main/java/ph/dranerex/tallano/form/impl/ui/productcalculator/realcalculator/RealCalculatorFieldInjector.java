/*
 * Static setter that writes the given event sink into the fragment's analytics field.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator;

import events.EventSink;

public final class RealCalculatorFieldInjector {
  public static void injectField(RealCalculatorFragment hiltInjectionTarget,
      EventSink analytics) {
    hiltInjectionTarget.analytics = analytics;
  }
}
