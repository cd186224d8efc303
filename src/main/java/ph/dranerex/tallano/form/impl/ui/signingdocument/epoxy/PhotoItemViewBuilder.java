/*
 * Chained setters for the document photo row model; each one returns the builder so the calls can
 * be strung together in any order.
 */
package ph.dranerex.tallano.form.impl.ui.signingdocument.epoxy;

import ph.dranerex.tallano.form.impl.model.presentation.RequiredDocument;
import ph.dranerex.tallano.form.impl.ui.signingdocument.SigningDocumentListener;

public interface PhotoItemViewBuilder {
    PhotoItemViewBuilder imageBaseUrl(String baseUrl);

    /**
     * Takes a string key instead of a numeric id.
     */
    PhotoItemViewBuilder setIdString(CharSequence idString);

    PhotoItemViewBuilder listener(SigningDocumentListener listener);

    PhotoItemViewBuilder requiredDocument(RequiredDocument requiredDocument);

    PhotoItemViewBuilder loanUuid(String loanUuid);
}
