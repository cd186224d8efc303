package ph.dranerex.tallano.form.impl.ui.applicationdetails.epoxy;

import ph.dranerex.tallano.form.impl.model.presentation.DocumentInfo;

/**
 * Chainable setters; the base URL and the loan UUID are separate values, and the change callback
 * receives a String.
 */
public interface DocumentModelBuilder {
    DocumentModelBuilder withImageBaseUrl(String baseUrl);

    DocumentModelBuilder withOnUrlChanged(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onUrlChanged);

    DocumentModelBuilder withId(CharSequence key);

    DocumentModelBuilder withDocument(DocumentInfo document);

    DocumentModelBuilder withCanEdit(boolean canEdit);

    DocumentModelBuilder withLoanUuid(String loanUuid);

}
