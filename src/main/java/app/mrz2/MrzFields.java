/*
 * Fixed positions of each field in a two-line MRZ. Entries starting with 0 cover document code,
 * issuing state and name; entries starting with 1 cover the rest.
 */
package app.mrz2;

import group.CompositeElement;
import group.ElementGroup;

import position.CharPosition;
import position.ElementPosition;

import java.util.Arrays;

public final class MrzFields {
    public static final ElementPosition documentCodeField = ElementPosition.of(0, 0, 1);
    public static final ElementPosition issuingStateField = ElementPosition.of(0, 2, 4);
    public static final ElementPosition nameField = ElementPosition.of(0, 5, 35);

    /**
     * Groups carry one more number than plain positions, as with 8 followed by 9 here. They are
     * used for the fields the parser reads into checksum elements.
     */
    public static final ElementGroup documentNumberField = ElementGroup.of(1, 0, 8, 9);
    public static final ElementPosition nationalityField = ElementPosition.of(1, 10, 12);
    public static final ElementGroup dateOfBirthField = ElementGroup.of(1, 13, 18, 19);
    public static final ElementPosition sexField = ElementPosition.of(1, 20, 20);
    public static final ElementGroup dateOfExpiryField = ElementGroup.of(1, 21, 26, 27);
    public static final ElementPosition optionalDataField = ElementPosition.of(1, 28, 34);
    public static final CompositeElement compositeCheckField = CompositeElement.of(
            Arrays.asList(
                    ElementPosition.of(1, 0, 9),
                    ElementPosition.of(1, 13, 19),
                    ElementPosition.of(1, 21, 34)
            ),
            CharPosition.of(1, 35)
    );
}
