/*
 * Chainable setters for an image URL row; each returns the builder, and the change callback takes
 * a String.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.epoxy;

public interface ImageUrlModelBuilder {
    ImageUrlModelBuilder withId(CharSequence key);

    ImageUrlModelBuilder withOnImageUrlChanged(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onImageUrlChanged);

    ImageUrlModelBuilder withCanEdit(boolean canEdit);

    ImageUrlModelBuilder withImageUrl(String imageUrl);

}
