/*
 * Chained setters for the title row model, covering an id string and the title and description
 * resources, each returning the builder.
 */
package ph.dranerex.tallano.form.impl.ui.signingdocument.epoxy;

public interface SigningDocumentTitleViewBuilder {
    SigningDocumentTitleViewBuilder setIdString(CharSequence idString);

    SigningDocumentTitleViewBuilder setDescriptionResource(Integer descriptionResource);

    SigningDocumentTitleViewBuilder setTitleResource(Integer titleResource);
}
