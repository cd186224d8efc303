/*
 * Chained setters for the text input row model, covering the text change callback, the id string
 * and the IMEI flag, each returning the builder.
 */
package ph.dranerex.tallano.form.impl.ui.signingdocument.epoxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface TextFieldItemViewBuilder {
    TextFieldItemViewBuilder setTextChangedListener(Function1<? super String, Unit> textChangedListener);

    TextFieldItemViewBuilder setIdString(CharSequence idString);

    TextFieldItemViewBuilder setIsImei(Boolean isImei);
}
