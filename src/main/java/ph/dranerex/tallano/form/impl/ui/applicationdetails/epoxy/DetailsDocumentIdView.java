/*
 * Describes a document row for an Epoxy list. Setters fill imageBaseUrl, loanUuid, document, the
 * divider-hidden flag and the onClick callback, and each returns the model for chaining. addTo
 * records the model's state, which the pre-bind and post-bind hooks check. equals and hashCode
 * compare the three data fields and the flag by value, and onClick and the listener by presence
 * only.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import ph.dranerex.tallano.form.impl.model.presentation.DocumentInfo;

public class DetailsDocumentIdView extends DocumentInfoEpoxyModel
    implements GeneratedModel<DocumentInfoEpoxyModel.DocumentInfoHolder>, DocumentModelBuilder {
  /**
   * Optional bind hook, called after each bind only when non-null; it counts in equality only by
   * being set.
   */
  private OnModelBoundListener<DetailsDocumentIdView, DocumentInfoEpoxyModel.DocumentInfoHolder> onBindListener;

  /**
   * Delegates to the superclass; equals, hashCode and toString read the flag through this getter.
   */
  @java.lang.Override
  public boolean getDividerHidden() {
    return super.getDividerHidden();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DetailsDocumentIdView)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DetailsDocumentIdView that = (DetailsDocumentIdView) o;
    // Each field check can end the comparison early. The order is listener presence, imageBaseUrl,
    // loanUuid, document, the flag, and onClick presence.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if (imageBaseUrl != null ? !imageBaseUrl.equals(that.imageBaseUrl) : that.imageBaseUrl != null) {
      return false;
    }
    if (loanUuid != null ? !loanUuid.equals(that.loanUuid) : that.loanUuid != null) {
      return false;
    }
    if (document != null ? !document.equals(that.document) : that.document != null) {
      return false;
    }
    if (getDividerHidden() != that.getDividerHidden()) {
      return false;
    }
    // A different non-null onClick does not make two rows unequal.
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @java.lang.Override
  public void unbind(DocumentInfoEpoxyModel.DocumentInfoHolder holder) {
    super.unbind(holder);
  }

  @java.lang.Override
  protected DocumentInfoEpoxyModel.DocumentInfoHolder createNewHolder(ViewParent parent) {
    return new DocumentInfoEpoxyModel.DocumentInfoHolder();
  }

  @java.lang.Override
  public DetailsDocumentIdView withDocument(DocumentInfo document) {
    onMutation();
    this.document = document;
    return this;
  }

  @java.lang.Override
  public int hashCode() {
    // Uses the same fields in the same order as equals so equal rows hash alike. With every field
    // null and the flag false, the result is super.hashCode() * 31 * 923521 * 31 * 31 * 31 * 31.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (imageBaseUrl != null ? imageBaseUrl.hashCode() : 0);
    result = 31 * result + (loanUuid != null ? loanUuid.hashCode() : 0);
    result = 31 * result + (document != null ? document.hashCode() : 0);
    result = 31 * result + (getDividerHidden() ? 1 : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @java.lang.Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds the model first, then records the state that handlePreBind and handlePostBind compare
    // against.
    addWithDebugValidation(controller);
  }

  @java.lang.Override
  public void handlePostBind(DocumentInfoEpoxyModel.DocumentInfoHolder object, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    // Runs after the listener so a change made during binding is detected.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @java.lang.Override
  public void handlePreBind(EpoxyViewHolder previousModel,
      DocumentInfoEpoxyModel.DocumentInfoHolder holder, int position) {
    // Detects changes made between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @java.lang.Override
  public DetailsDocumentIdView id(long id) {
    super.id(id);
    return this;
  }

  @java.lang.Override
  public DetailsDocumentIdView withId(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  @java.lang.Override
  public DetailsDocumentIdView withImageBaseUrl(String imageBaseUrl) {
    onMutation();
    this.imageBaseUrl = imageBaseUrl;
    return this;
  }

  @java.lang.Override
  public DetailsDocumentIdView withCanEdit(boolean canEdit) {
    // The canEdit argument goes into the divider-hidden flag, which equals, hashCode and toString
    // read back through getDividerHidden().
    onMutation();
    super.setDividerHidden(canEdit);
    return this;
  }

  @java.lang.Override
  public DetailsDocumentIdView withLoanUuid(String loanUuid) {
    onMutation();
    this.loanUuid = loanUuid;
    return this;
  }

  @java.lang.Override
  public DetailsDocumentIdView withOnUrlChanged(
      Function1<? super String, Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @java.lang.Override
  public String toString() {
    // The divider-hidden flag prints under the label isLast. onClick and the listener are left
    // out.
    return "DetailsDocumentIdView_{" + "imageBaseUrl=" + imageBaseUrl
        + ", loanUuid=" + loanUuid
        + ", document=" + document
        + ", isLast=" + getDividerHidden()
        + "}"
        + super.toString();
  }
}
