package ph.dranerex.tallano.form.impl.ui.applicationdetails.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.GRVG;
import com.airbnb.epoxy.JozA;
import com.airbnb.epoxy.YZyu;
import com.airbnb.epoxy.ZWMP;

import ph.dranerex.tallano.form.impl.model.presentation.LoanInfo;

public class DetailsCommodityModel
        extends CommodityEpoxyModel
        implements JozA<CommodityEpoxyModel.CommodityHolder>, DetailsLoanInfoSummaryViewBuilder {
  private GRVG<DetailsCommodityModel, CommodityEpoxyModel.CommodityHolder> boundListener;

  /**
   * Takes only the Commodity part of a LoanInfo and stores it in commodity.
   */
  @Override
  public DetailsCommodityModel setLoanInfo(LoanInfo.Commodity2 commodity) {
    D();
    this.commodity = commodity;
    return this;
  }

  @Override
  protected CommodityEpoxyModel.CommodityHolder P(ViewParent parent) {
    return new CommodityEpoxyModel.CommodityHolder();
  }

  @Override
  public void vmsf(CommodityEpoxyModel.CommodityHolder object, int position) {
    // Read once into a local so the null check and the call use the same listener.
    GRVG<DetailsCommodityModel, CommodityEpoxyModel.CommodityHolder> listener = boundListener;
    if (listener != null) {
      listener.HpxH(this, object, position);
    }
    L("The model was changed during the bind call.", position);
  }

  @Override
  public void njfv(ZWMP controller,
      CommodityEpoxyModel.CommodityHolder holder, int position) {
    L("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DetailsCommodityModel v(long id) {
    super.v(id);
    return this;
  }

  @Override
  public DetailsCommodityModel setIdText(CharSequence idText) {
    super.w(idText);
    return this;
  }

  @Override
  public void K(CommodityEpoxyModel.CommodityHolder holder) {
    super.K(holder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof DetailsCommodityModel)) {
      return false;
    }
    if (!super.equals(other)) {
      return false;
    }
    DetailsCommodityModel that = (DetailsCommodityModel) other;
    // Listeners are compared only by presence, never by identity.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if (commodity != null ? !commodity.equals(that.commodity) : that.commodity != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    // Example: super.hashCode() 0, listener set, commodity null gives 31*0+1=1, then
    // 923521*1+0=923521 (923521 is 31^4).
    result = 923521 * result + (commodity != null ? commodity.hashCode() : 0);
    return result;
  }

  @Override
  public void i(YZyu controller) {
    super.i(controller);
    j(controller);
  }

  @Override
  public String toString() {
    // Only commodity is printed; boundListener is left out even though equals compares its
    // presence.
    return "DetailsCommodityView_{"
        + "commodity=" + commodity
        + "}"
        + super.toString();
  }
}
