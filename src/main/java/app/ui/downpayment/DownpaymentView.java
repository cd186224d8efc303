/*
 * Epoxy model for the downpayment form row, extending PaymentFieldModel with chained setters,
 * equality and bind hooks. Each setter records the change through onMutation and returns the same
 * model. addTo registers the model with a controller for debug validation. The pre-bind and
 * post-bind hooks then check that its state has not changed since. equals and hashCode decide
 * whether Epoxy treats two models as the same content.
 */
package app.ui.downpayment;

import android.view.ViewParent;

import kotlin.Unit;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ph.dranerex.tallano.form.impl.model.presentation.Downpayment;
import ph.dranerex.tallano.form.impl.model.presentation.InstallmentPlan;

public class DownpaymentView extends PaymentFieldModel implements GeneratedModel<PaymentFieldModel.PaymentHolder>, DownpaymentViewBuilder {
  /**
   * Optional listener told after each bind with the model, holder and position; only its presence
   * counts for equality.
   */
  private OnModelBoundListener<DownpaymentView, PaymentHolder> changeCallback;

  @Override
  public void unbind(PaymentHolder holder) {
    super.unbind(holder);
  }

  @Override
  public DownpaymentView downpayment(Downpayment downpayment) {
    // onMutation runs first so Epoxy can reject changes to a model already added to a controller.
    this.onMutation();
    this.downpayment = downpayment;
    return this;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DownpaymentView)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DownpaymentView that = (DownpaymentView) o;
    if ((changeCallback == null) != (that.changeCallback == null)) {
      return false;
    }
    if ((getPlans() != null) ? !getPlans().equals(that.getPlans()) : that.getPlans() != null) {
      return false;
    }
    if ((downpayment != null) ? !downpayment.equals(that.downpayment) : that.downpayment != null) {
      return false;
    }
    if ((onPaymentTextChanged != null) ? !onPaymentTextChanged.equals(that.onPaymentTextChanged) : that.onPaymentTextChanged != null) {
      return false;
    }
    // The click callback is compared only by presence, so models with different click lambdas
    // still count as equal, while the text-change callback must itself be equal.
    return (onCalculatePlansClick == null) == (that.onCalculatePlansClick == null);
  }

  @Override public void handlePostBind(PaymentHolder holder, int position) {
    if (changeCallback != null) {
      changeCallback.onModelBound(this, holder, position);
    }
    // Runs after the listener so that a change made inside it is caught for this position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override protected PaymentHolder createNewHolder(ViewParent parent) {
    return new PaymentHolder();
  }

  @Override public void handlePreBind(EpoxyViewHolder epoxyHolder, PaymentHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override public DownpaymentView id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Must stay consistent with equals: callbacks compared only by presence add 1 or 0, and the
   * other fields add their own hash.
   */
  @Override public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (changeCallback != null ? 1 : 0);
    result = 923521 * result + (getPlans() != null ? getPlans().hashCode() : 0);
    result = 31 * result + (downpayment != null ? downpayment.hashCode() : 0);
    result = 31 * result + (onPaymentTextChanged != null ? onPaymentTextChanged.hashCode() : 0);
    result = 31 * result + (onCalculatePlansClick != null ? 1 : 0);
    return result;
  }

  @Override public void addTo(EpoxyController object) {
    super.addTo(object);
    addWithDebugValidation(object);
  }

  @Override public DownpaymentView setLabel(CharSequence label) {
    // The label is passed to id, so it becomes the model's id; no label field is stored.
    super.id(label);
    return this;
  }

  @Override public DownpaymentView clickListener(Function0<Unit> onClick) {
    this.onMutation();
    onCalculatePlansClick = onClick;
    return this;
  }

  @Override
  public DownpaymentView changeListener(Function1<? super String, Unit> onChange) {
    this.onMutation();
    onPaymentTextChanged = onChange;
    return this;
  }

  @Override
  public DownpaymentView product(InstallmentPlan.Product plan) {
    this.onMutation();
    // Stored through the parent's setPlans; equality and toString read it back via getPlans.
    super.setPlans(plan);
    return this;
  }

  @Override public String toString() {
    return "DownpaymentView_{selectedProduct=" + getPlans() + ", downpayment=" + downpayment + "}" + super.toString();
  }
}
