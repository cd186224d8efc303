package ph.dranerex.tallano.form.impl.ui.applicationdetails.epoxy;

import ph.dranerex.tallano.form.impl.model.presentation.LoanDocumentInfo;

/**
 * Chainable setters; the change callback receives a LoanDocumentInfo.
 */
public interface LoanDocumentModelBuilder {
    LoanDocumentModelBuilder withOnLoanDocumentChanged(app.callbacks.SJaP<? super LoanDocumentInfo, ba.tgVI> onDocumentInfoChanged);

    LoanDocumentModelBuilder withId(CharSequence key);

    LoanDocumentModelBuilder withLoanDocument(LoanDocumentInfo loanDocument);

}
