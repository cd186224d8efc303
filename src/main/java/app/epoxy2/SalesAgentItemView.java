package app.epoxy2;

import android.view.ViewParent;

import app.core.NoResult;

import com.airbnb.epoxy.GRVG;
import com.airbnb.epoxy.JozA;
import com.airbnb.epoxy.YZyu;
import com.airbnb.epoxy.ZWMP;

import ph.dranerex.tallano.mst.impl.data.dto.SalesAgent;

import app.callbacks.Callback;

/**
 * List model for one sales agent with an optional select listener.
 */
public class SalesAgentItemView extends SalesAgentModel implements JozA<SalesAgentModel.ViewHolder>, SalesAgentItemViewBuilder {
  private GRVG<SalesAgentItemView, SalesAgentModel.ViewHolder> boundListener;

  @Override
  public SalesAgentItemView v(long id) {
    super.v(id);
    return this;
  }

  @Override
  public SalesAgentItemView setTitle(CharSequence title, CharSequence... titles) {
    super.x(title, titles);
    return this;
  }

  @Override
  protected SalesAgentModel.ViewHolder P(ViewParent parent) {
    SalesAgentModel.ViewHolder holder = new SalesAgentModel.ViewHolder();
    return holder;
  }

  @Override
  public void vmsf(SalesAgentModel.ViewHolder holder, int position) {
    GRVG<SalesAgentItemView, SalesAgentModel.ViewHolder> listener = boundListener;
    if (listener != null) {
      listener.HpxH(this, holder, position);
    }
    L("The model was changed during the bind call.", position);
  }

  @Override
  public void njfv(ZWMP _epoxyController, SalesAgentModel.ViewHolder holder,
      int position) {
    L("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void K(SalesAgentModel.ViewHolder holder) {
    super.K(holder);
  }

  @Override
  public SalesAgentItemView setSelectListener(
      Callback<? super SalesAgent, NoResult> selectListener) {
    D();
    this.selectListener = selectListener;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SalesAgentItemView)) return false;
    if (!super.equals(o)) return false;
    SalesAgentItemView that = (SalesAgentItemView) o;
    // Listeners count only by presence. The agent is compared with equals, and null equals only
    // null.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if (salesAgent != null ? !salesAgent.equals(that.salesAgent) : that.salesAgent != null) return false;
    if ((selectListener == null) != (that.selectListener == null)) return false;
    return true;
  }

  @Override
  public SalesAgentItemView setSalesAgent(SalesAgent salesAgent) {
    D();
    this.salesAgent = salesAgent;
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    // 923521 is 31 to the fourth power. Unlike the other steps, the agent hash is added afterwards
    // without a further multiply. Example: with a super hash of 1 and a bound listener, the value
    // is (31 + 1) * 923521 = 29552672 before the agent hash is added.
    result = 923521 * result;
    result = result + (salesAgent != null ? salesAgent.hashCode() : 0);
    // Presence adds 1 or 0, consistent with equals ignoring listener identity.
    result = 31 * result + (selectListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SalesAgentItemView_{"
        + "salesAgent="
        + salesAgent
        + "}"
        + super.toString();
  }

  @Override
  public void i(YZyu controller) {
    super.i(controller);
    j(controller);
  }
}
