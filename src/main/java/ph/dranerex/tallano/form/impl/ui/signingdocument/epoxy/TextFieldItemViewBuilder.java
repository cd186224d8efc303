package ph.dranerex.tallano.form.impl.ui.signingdocument.epoxy;

import ba.tgVI;
import app.callbacks.SJaP;

/**
 * Each setter returns the builder so configuration calls can chain.
 */
public interface TextFieldItemViewBuilder {
    TextFieldItemViewBuilder setTextChangedListener(SJaP<? super String, tgVI> textChangedListener);

    TextFieldItemViewBuilder setIdString(CharSequence idString);

    TextFieldItemViewBuilder setIsImei(Boolean isImei);
}
