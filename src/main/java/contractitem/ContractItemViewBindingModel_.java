/*
 * Binds one ContractDetail into R.layout.contract_item_view and wires a row click to a listener
 * that receives that contract. detail and listener are stored through chained setters that call
 * onMutation. bind reads both, and unbind clears the click handler. The id overloads only narrow
 * the return type so calls keep chaining. equals and hashCode decide when Epoxy binds the row
 * again.
 */
package contractitem;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ph.dranerex.tallano.R;
import ph.dranerex.tallano.contracts.impl.data.entities.ContractDetail;

/**
 * Model of one contract row (R.layout.contract_item_view): the contract number, its signing date,
 * the briretro name and the contract status. A tap on the row hands the contract to the listener.
 */
public class ContractItemViewBindingModel_ extends EpoxyModel<View> {
  /**
   * Must be set before bind, which dereferences it and its date and status without null checks.
   */
  private ContractDetail detail;

  private Function1<? super ContractDetail, Unit> listener;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.contract_item_view;
  }

  @Override
  public void bind(View view) {
    super.bind(view);
    // Kept in a local so the click lambda captures the contract bound here. The date uses the
    // pattern MMM dd, yyyy in the default locale, and the status shows its enum constant name
    // unchanged.
    ContractDetail detail = this.detail;
    ((TextView) view.findViewById(R.id.contractNumberText)).setText(detail.getContractNumber());
    ((TextView) view.findViewById(R.id.contractSignedDateText)).setText(
        detail.getContractSignedDate().format(DateTimeFormatter.ofPattern("MMM dd, yyyy")));
    ((TextView) view.findViewById(R.id.brireTroNameText)).setText(detail.getBrireTroName());
    ((TextView) view.findViewById(R.id.contractStatusText)).setText(detail.getContractStatus().name());
    Function1<? super ContractDetail, Unit> listener = this.listener;
    // Without a listener no click handler is installed. Otherwise a tap invokes the listener with
    // this row's contract.
    view.setOnClickListener(listener == null ? null : v -> listener.invoke(detail));
  }

  @Override
  public void unbind(View view) {
    super.unbind(view);
    // Cleared on unbind so a recycled view stops calling this row's listener.
    view.setOnClickListener(null);
  }

  public ContractItemViewBindingModel_ detail(ContractDetail detail) {
    // onMutation runs before the change so Epoxy can check the model was not altered after being
    // added.
    onMutation();
    this.detail = detail;
    return this;
  }

  public ContractDetail detail() {
    return detail;
  }

  public ContractItemViewBindingModel_ listener(Function1<? super ContractDetail, Unit> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public Function1<? super ContractDetail, Unit> listener() {
    return listener;
  }

  /**
   * The id overloads delegate to the base and return this type, so setters can follow id(...) in
   * one chain.
   */
  @Override
  public ContractItemViewBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ContractItemViewBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContractItemViewBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ContractItemViewBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base adds the model, this registers it for Epoxy's check against changes made once
    // it is in the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ContractItemViewBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ContractItemViewBindingModel_ that = (ContractItemViewBindingModel_) o;
    // Null-safe comparison: two models whose detail is null are equal on this field.
    if (detail != null ? !detail.equals(that.detail) : that.detail != null) {
      return false;
    }
    // Like Epoxy's generated models, listeners count only by being set or not.
    return (listener == null) == (that.listener == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (detail != null ? detail.hashCode() : 0);
    // Listener presence hashes as 1 or 0 to stay consistent with equals. For example, two models
    // with the same detail but different non-null lambdas hash the same.
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listener is left out of the text.
    return "ContractItemViewBindingModel_{" + "detail=" + detail + "}" + super.toString();
  }
}
