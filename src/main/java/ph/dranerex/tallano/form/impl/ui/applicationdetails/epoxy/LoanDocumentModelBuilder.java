/*
 * Chainable setters for a loan document row: a callback taking LoanDocumentInfo, an id and the
 * document itself, with no edit flag, unlike the address builder.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.epoxy;

import ph.dranerex.tallano.form.impl.model.presentation.LoanDocumentInfo;

public interface LoanDocumentModelBuilder {
    LoanDocumentModelBuilder withOnLoanDocumentChanged(kotlin.jvm.functions.Function1<? super LoanDocumentInfo, kotlin.Unit> onDocumentInfoChanged);

    LoanDocumentModelBuilder withId(CharSequence key);

    LoanDocumentModelBuilder withLoanDocument(LoanDocumentInfo loanDocument);

}
