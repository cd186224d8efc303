package app.ui.downpayment;

import lang.Unit;

import app.callbacks.Function0;
import app.callbacks.Function1;

import ph.dranerex.tallano.form.impl.model.presentation.Downpayment;
import ph.dranerex.tallano.form.impl.model.presentation.InstallmentPlan;

/**
 * Every setter returns the builder so calls can be chained. In DownpaymentView, setLabel sets the
 * model id rather than storing text.
 */
public interface DownpaymentViewBuilder {
  DownpaymentViewBuilder setProduct(InstallmentPlan.InstallmentProduct installmentProduct);

  DownpaymentViewBuilder setChangeListener(Function1<? super String, Unit> function1);

  DownpaymentViewBuilder setDownpayment(Downpayment downpayment);

  DownpaymentViewBuilder setLabel(CharSequence charSequence);

  DownpaymentViewBuilder setClickListener(Function0<Unit> function0);
}
