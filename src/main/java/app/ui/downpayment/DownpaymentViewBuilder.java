/*
 * Declares the chained setters for the downpayment row model: the product plan, the downpayment
 * value, the text-change and click callbacks, and a label. Each setter returns the builder for
 * chaining.
 */
package app.ui.downpayment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ph.dranerex.tallano.form.impl.model.presentation.Downpayment;
import ph.dranerex.tallano.form.impl.model.presentation.InstallmentPlan;

public interface DownpaymentViewBuilder {
  DownpaymentViewBuilder product(InstallmentPlan.Product installmentProduct);

  DownpaymentViewBuilder changeListener(Function1<? super String, Unit> function1);

  DownpaymentViewBuilder downpayment(Downpayment downpayment);

  DownpaymentViewBuilder setLabel(CharSequence charSequence);

  DownpaymentViewBuilder clickListener(Function0<Unit> function0);
}
