/*
 * Epoxy model that shows a LoanInfo.Commodity2 through CommodityEpoxyModel. setLoanInfo stores the
 * commodity after calling onMutation, and setIdText maps to the CharSequence id. The bind hooks
 * check that the model is unchanged since addTo. equals and hashCode compare the commodity by
 * value and the bound listener only by whether it is set.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;

import ph.dranerex.tallano.form.impl.model.presentation.LoanInfo;

public class DetailsCommodityModel
        extends CommodityEpoxyModel
        implements GeneratedModel<CommodityEpoxyModel.CommodityHolder>, DetailsLoanInfoSummaryViewBuilder {
  private OnModelBoundListener<DetailsCommodityModel, CommodityEpoxyModel.CommodityHolder> boundListener;

  @Override
  public DetailsCommodityModel setLoanInfo(LoanInfo.Commodity2 commodity) {
    // Called before the write so that Epoxy can detect a mutation made after the model was added.
    onMutation();
    this.commodity = commodity;
    return this;
  }

  @Override
  protected CommodityEpoxyModel.CommodityHolder createNewHolder(ViewParent parent) {
    return new CommodityEpoxyModel.CommodityHolder();
  }

  @Override
  public void handlePostBind(CommodityEpoxyModel.CommodityHolder object, int position) {
    OnModelBoundListener<DetailsCommodityModel, CommodityEpoxyModel.CommodityHolder> listener = boundListener;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    // Checked after the listener runs, so changes made by the listener are caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller,
      CommodityEpoxyModel.CommodityHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DetailsCommodityModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DetailsCommodityModel setIdText(CharSequence idText) {
    super.id(idText);
    return this;
  }

  @Override
  public void unbind(CommodityEpoxyModel.CommodityHolder holder) {
    super.unbind(holder);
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
    // Listeners are compared only by whether one is set, because lambdas have no useful equality.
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
    // 923521 equals 31 to the fourth power, which gives the commodity hash a larger multiplier
    // than the listener step.
    result = 923521 * result + (commodity != null ? commodity.hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the state that the pre- and post-bind validation compares against.
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    // Lists only the commodity before the superclass text.
    return "DetailsCommodityView_{"
        + "commodity=" + commodity
        + "}"
        + super.toString();
  }
}
