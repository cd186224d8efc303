package app.mrz3;

import position.ElementPosition;

/**
 * The expiry date value of the two-line (TD2, TD3) zones: line 1, columns 21 to 26.
 */
public final class ExpiryDateField {
    public static final ElementPosition field = ElementPosition.of(1, 21, 26);

    private ExpiryDateField() {
    }
}
