/*
 * An Epoxy model that holds one SalesAgent and a selection callback, bound through
 * SalesAgentModel.ViewHolder. The salesAgent and selectListener setters call onMutation before
 * storing, so Epoxy can flag changes to a model already added to a controller. handlePreBind and
 * handlePostBind repeat that state check around binding. Equality compares the agent by value but
 * the callback only by whether it is set, so replacing one callback with another does not make the
 * model differ.
 */
package app.epoxy2;

import android.view.ViewParent;

import kotlin.Unit;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;

import ph.dranerex.tallano.mst.impl.data.dto.SalesAgent;

import kotlin.jvm.functions.Function1;

public class SalesAgentItemView extends SalesAgentModel implements GeneratedModel<SalesAgentModel.ViewHolder>, SalesAgentItemViewBuilder {
  private OnModelBoundListener<SalesAgentItemView, SalesAgentModel.ViewHolder> boundListener;

  @Override
  public SalesAgentItemView id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SalesAgentItemView title(CharSequence title, CharSequence... titles) {
    super.id(title, titles);
    return this;
  }

  @Override
  protected SalesAgentModel.ViewHolder createNewHolder(ViewParent parent) {
    SalesAgentModel.ViewHolder holder = new SalesAgentModel.ViewHolder();
    return holder;
  }

  @Override
  public void handlePostBind(SalesAgentModel.ViewHolder holder, int position) {
    // The listener is invoked before validation, so a mutation made inside the listener is
    // reported for this position.
    OnModelBoundListener<SalesAgentItemView, SalesAgentModel.ViewHolder> listener = boundListener;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder _epoxyController, SalesAgentModel.ViewHolder holder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(SalesAgentModel.ViewHolder holder) {
    super.unbind(holder);
  }

  @Override
  public SalesAgentItemView selectListener(
      Function1<? super SalesAgent, Unit> selectListener) {
    // onMutation must run before the assignment so a change to an already-added model is detected
    // rather than silently altering what was bound.
    onMutation();
    this.onSelectSalesAgent = selectListener;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SalesAgentItemView)) return false;
    if (!super.equals(o)) return false;
    SalesAgentItemView that = (SalesAgentItemView) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if (salesAgent != null ? !salesAgent.equals(that.salesAgent) : that.salesAgent != null) return false;
    if ((onSelectSalesAgent == null) != (that.onSelectSalesAgent == null)) return false;
    return true;
  }

  @Override
  public SalesAgentItemView salesAgent(SalesAgent salesAgent) {
    onMutation();
    this.salesAgent = salesAgent;
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    // 923521 is 31 to the fourth power. The agent's hash is then added without a further multiply,
    // and the callback flag is folded in last with a factor of 31.
    result = 923521 * result;
    result = result + (salesAgent != null ? salesAgent.hashCode() : 0);
    result = 31 * result + (onSelectSalesAgent != null ? 1 : 0);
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
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }
}
