/*
 * Copies the given EventSink into the fragment's analytics field and does nothing else.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.repayment;

import events.EventSink;

public final class RepaymentFragmentInjector {
    public static void attachPresenter(
        RepaymentFragment receiver,
        EventSink value
    ) {
        receiver.analytics = value;
    }
}
