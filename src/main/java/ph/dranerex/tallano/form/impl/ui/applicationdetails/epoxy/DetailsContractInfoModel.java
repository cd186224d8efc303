package ph.dranerex.tallano.form.impl.ui.applicationdetails.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.GRVG;
import com.airbnb.epoxy.JozA;
import com.airbnb.epoxy.YZyu;
import com.airbnb.epoxy.ZWMP;

import ph.dranerex.tallano.form.impl.model.presentation.CustomerInfo;
import ph.dranerex.tallano.form.impl.model.presentation.LoanInfo;

public class DetailsContractInfoModel extends LoanInfoEpoxyModel implements JozA<LoanInfoEpoxyModel.LoanInfoHolder>, DetailsLoanInfoViewBuilder {
  private GRVG<DetailsContractInfoModel, LoanInfoEpoxyModel.LoanInfoHolder> boundListener;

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
    // Listeners are compared only by presence, so replacing a callback with a different one keeps
    // the models equal.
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
    if ((onCustomerPhotoClick == null) != (that.onCustomerPhotoClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void K(LoanInfoEpoxyModel.LoanInfoHolder object) {
    super.K(object);
  }

  @Override
  protected LoanInfoEpoxyModel.LoanInfoHolder P(
      ViewParent parent) {
    return new LoanInfoEpoxyModel.LoanInfoHolder();
  }

  /**
   * setLoanSummary writes customerInfo, not loanInfo; loanInfo is set only through setLoan.
   */
  @Override
  public DetailsContractInfoModel setLoanSummary(
      CustomerInfo customerInfo) {
    D();
    this.customerInfo = customerInfo;
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    // 923521 is 31^4. Keep this in step with equals: fields compared there must feed the hash the
    // same way.
    result = 923521 * result + (imageBaseUrl != null ? imageBaseUrl.hashCode() : 0);
    result = 31 * result + (loanInfo != null ? loanInfo.hashCode() : 0);
    result = 31 * result + (customerInfo != null ? customerInfo.hashCode() : 0);
    result = 31 * result + (onCustomerPhotoClick == null ? 0 : 1);
    return result;
  }

  @Override
  public void i(YZyu controller) {
    super.i(controller);
    j(controller);
  }

  @Override
  public void vmsf(LoanInfoEpoxyModel.LoanInfoHolder holder,
      int position) {
    // Read once into a local so the null check and the call use the same listener.
    GRVG<DetailsContractInfoModel, LoanInfoEpoxyModel.LoanInfoHolder> listener = boundListener;
    if (listener != null) {
      listener.HpxH(this, holder, position);
    }
    L("The model was changed during the bind call.", position);
  }

  @Override
  public void njfv(ZWMP controller,
      LoanInfoEpoxyModel.LoanInfoHolder holder, int position) {
    L("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DetailsContractInfoModel v(long id) {
    super.v(id);
    return this;
  }

  @Override
  public DetailsContractInfoModel setIdText(CharSequence idText) {
    super.w(idText);
    return this;
  }

  @Override
  public DetailsContractInfoModel setImageBaseUrl(String imageBaseUrl) {
    D();
    this.imageBaseUrl = imageBaseUrl;
    return this;
  }

  @Override
  public DetailsContractInfoModel setLoan(LoanInfo loanInfo) {
    D();
    this.loanInfo = loanInfo;
    return this;
  }

  /**
   * setOnLoanChanged stores onCustomerPhotoClick, which equals and hashCode compare only by null
   * or not.
   */
  @Override
  public DetailsContractInfoModel setOnLoanChanged(
      app.callbacks.SJaP<? super String, ba.tgVI> onCustomerPhotoClick) {
    D();
    this.onCustomerPhotoClick = onCustomerPhotoClick;
    return this;
  }

  @Override
  public String toString() {
    // Neither onCustomerPhotoClick nor boundListener is printed, so equal-looking output does not
    // imply equal models.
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
