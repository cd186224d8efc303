/*
 * Describes a loan-document row for an Epoxy list. It holds a document and an onClick callback,
 * set through withLoanDocument and withOnLoanDocumentChanged. addTo records the model's state, and
 * the pre-bind and post-bind hooks check it against that record. equals and hashCode compare
 * document by value and onClick and the listener by presence only.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import ph.dranerex.tallano.form.impl.model.presentation.LoanDocumentInfo;

public class DetailsLoanDocumentView extends LoanDocumentEpoxyModel
    implements GeneratedModel<LoanDocumentEpoxyModel.LoanDocumentHolder>, LoanDocumentModelBuilder {
  private OnModelBoundListener<DetailsLoanDocumentView, LoanDocumentEpoxyModel.LoanDocumentHolder> onBindListener;

  @java.lang.Override
  public void unbind(LoanDocumentEpoxyModel.LoanDocumentHolder holder) {
    super.unbind(holder);
  }

  @java.lang.Override
  protected LoanDocumentEpoxyModel.LoanDocumentHolder createNewHolder(ViewParent parent) {
    return new LoanDocumentEpoxyModel.LoanDocumentHolder();
  }

  @java.lang.Override
  public DetailsLoanDocumentView withLoanDocument(LoanDocumentInfo document) {
    // onMutation before the write lets Epoxy reject a change to a model it already holds.
    onMutation();
    this.document = document;
    return this;
  }

  @java.lang.Override
  public void handlePostBind(LoanDocumentEpoxyModel.LoanDocumentHolder object, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    // Runs after the optional listener so changes made during binding are caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @java.lang.Override
  public void handlePreBind(EpoxyViewHolder previousModel,
      LoanDocumentEpoxyModel.LoanDocumentHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @java.lang.Override
  public DetailsLoanDocumentView id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DetailsLoanDocumentView)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DetailsLoanDocumentView that = (DetailsLoanDocumentView) o;
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if (document != null ? !document.equals(that.document) : that.document != null) {
      return false;
    }
    // Only whether onClick is set matters here. Swapping one callback for another leaves the rows
    // equal.
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @java.lang.Override
  public DetailsLoanDocumentView withId(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  @java.lang.Override
  public DetailsLoanDocumentView withOnLoanDocumentChanged(
      Function1<? super LoanDocumentInfo, Unit> onLoanDocumentChanged) {
    onMutation();
    // The callback is kept in onClick, which equals and hashCode count by presence only.
    this.onClick = onLoanDocumentChanged;
    return this;
  }

  @java.lang.Override
  public int hashCode() {
    // Follows equals. With no listener, a null document and onClick set, the result is
    // super.hashCode() * 31 * 923521 * 31 + 1.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (document != null ? document.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @java.lang.Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers with the controller first, then records state for the bind-time checks.
    addWithDebugValidation(controller);
  }

  @java.lang.Override
  public String toString() {
    // Prints only document before the superclass text.
    return "DetailsLoanDocumentView_{"
        + "document=" + document
        + "}"
        + super.toString();
  }
}
