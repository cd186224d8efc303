/*
 * Chainable setters for a birthplace row; each returns the builder, and the change callback
 * receives the whole BirthplaceInfo.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.epoxy;

import ph.dranerex.tallano.form.impl.model.presentation.BirthplaceInfo;

public interface BirthplaceModelBuilder {
    BirthplaceModelBuilder withId(CharSequence key);

    BirthplaceModelBuilder withCanEdit(boolean canEdit);

    BirthplaceModelBuilder withOnBirthplaceChanged(kotlin.jvm.functions.Function1<? super BirthplaceInfo, kotlin.Unit> onBirthplaceChanged);

    BirthplaceModelBuilder withBirthplace(BirthplaceInfo birthplace);

}
