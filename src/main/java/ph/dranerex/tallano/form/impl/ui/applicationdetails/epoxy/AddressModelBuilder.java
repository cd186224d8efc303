/*
 * Chainable setters for an address row: each returns the builder, so the id, edit flag, address
 * and change callback can be set in one expression.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.epoxy;

import ph.dranerex.tallano.form.impl.model.presentation.AddressInfo;

public interface AddressModelBuilder {
    AddressModelBuilder withId(CharSequence key);

    AddressModelBuilder withOnDataChanged(kotlin.jvm.functions.Function1<? super AddressInfo.Data, kotlin.Unit> onUpdate);

    AddressModelBuilder withCanEdit(boolean canEdit);

    AddressModelBuilder withAddress(AddressInfo address);

}
