/*
 * Epoxy model for the contract summary, built on LoanInfoEpoxyModel. It holds an image base URL, a
 * LoanInfo, a CustomerInfo and a customer-photo click callback. Each setter calls onMutation
 * before writing, and addTo plus the bind hooks let Epoxy check that the model is not changed once
 * added. Some setter names differ from the fields they fill: setLoanSummary writes customerInfo,
 * and setOnLoanChanged writes onCustomerPhotoClick. equals and hashCode compare the three data
 * fields by value, and the callback and listener only by whether each is set.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;

import ph.dranerex.tallano.form.impl.model.presentation.CustomerInfo;
import ph.dranerex.tallano.form.impl.model.presentation.LoanInfo;

public class DetailsContractInfoModel extends LoanInfoEpoxyModel implements GeneratedModel<LoanInfoEpoxyModel.LoanInfoHolder>, DetailsLoanInfoViewBuilder {
  private OnModelBoundListener<DetailsContractInfoModel, LoanInfoEpoxyModel.LoanInfoHolder> boundListener;

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof DetailsContractInfoModel)) {
      return false;
    }
    if (!super.equals(other)) {
      return false;
    }
    DetailsContractInfoModel that = (DetailsContractInfoModel) other;
    // Listeners have no value equality, so only whether one is set is compared.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if (imageBaseUrl != null ? !imageBaseUrl.equals(that.imageBaseUrl) : that.imageBaseUrl != null) {
      return false;
    }
    if (loanInfo != null ? !loanInfo.equals(that.loanInfo) : that.loanInfo != null) {
      return false;
    }
    if (customerInfo != null ? !customerInfo.equals(that.customerInfo) : that.customerInfo != null) {
      return false;
    }
    // Replacing the click callback alone leaves the model equal, so Epoxy's diff sees no change.
    if ((onCustomerPhotoClick == null) != (that.onCustomerPhotoClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void unbind(LoanInfoEpoxyModel.LoanInfoHolder object) {
    super.unbind(object);
  }

  @Override
  protected LoanInfoEpoxyModel.LoanInfoHolder createNewHolder(
      ViewParent parent) {
    return new LoanInfoEpoxyModel.LoanInfoHolder();
  }

  @Override
  public DetailsContractInfoModel setLoanSummary(
      CustomerInfo customerInfo) {
    // Fills customerInfo, not loanInfo; onMutation runs first so that a late change is detected.
    onMutation();
    this.customerInfo = customerInfo;
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    // 923521 is 31 to the fourth power; the later fields step by 31 each.
    result = 923521 * result + (imageBaseUrl != null ? imageBaseUrl.hashCode() : 0);
    result = 31 * result + (loanInfo != null ? loanInfo.hashCode() : 0);
    result = 31 * result + (customerInfo != null ? customerInfo.hashCode() : 0);
    // Presence-only, matching equals, so equal models hash alike.
    result = 31 * result + (onCustomerPhotoClick == null ? 0 : 1);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records state for the validation calls in the bind hooks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(LoanInfoEpoxyModel.LoanInfoHolder holder,
      int position) {
    OnModelBoundListener<DetailsContractInfoModel, LoanInfoEpoxyModel.LoanInfoHolder> listener = boundListener;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
    // Runs after the listener, so a listener that edits the model fails this check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller,
      LoanInfoEpoxyModel.LoanInfoHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DetailsContractInfoModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DetailsContractInfoModel setIdText(CharSequence idText) {
    super.id(idText);
    return this;
  }

  @Override
  public DetailsContractInfoModel imageBaseUrl(String imageBaseUrl) {
    onMutation();
    this.imageBaseUrl = imageBaseUrl;
    return this;
  }

  @Override
  public DetailsContractInfoModel setLoan(LoanInfo loanInfo) {
    onMutation();
    this.loanInfo = loanInfo;
    return this;
  }

  @Override
  public DetailsContractInfoModel setOnLoanChanged(
      kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onCustomerPhotoClick) {
    // Fills onCustomerPhotoClick, a callback that takes a String.
    onMutation();
    this.onCustomerPhotoClick = onCustomerPhotoClick;
    return this;
  }

  @Override
  public String toString() {
    // Leaves out the click callback.
    return "DetailsContractInfoView_{"
        + "imageBaseUrl=" + imageBaseUrl
        + ", "
        + "loanInfo=" + loanInfo
        + ", "
        + "customerInfo=" + customerInfo
        + "}"
        + super.toString();
  }
}
