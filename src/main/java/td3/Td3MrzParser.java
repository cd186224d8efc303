/*
 * Decodes the two 44-character lines of a passport machine-readable zone into an MrzRecord. The
 * static fields give each element's line and columns. parse reads the fields through one
 * ChecksumParser in the order of the MrzRecord constructor's arguments, ending with the composite
 * check result.
 */
package td3;

import app.checksum.ChecksumParser;
import app.checksum.ElementParser;
import app.mrz4.MrzRecord;
import group.CompositeElement;
import group.ElementGroup;
import position.CharPosition;
import position.ElementPosition;

import java.util.Arrays;
import java.util.List;

/**
 * TD3 parser: two lines of 44 characters (ICAO 9303 part 4).
 */
public class Td3MrzParser implements Td3MrzReader {
    /**
     * A position is the line index, then the first and last columns, both inclusive. For example,
     * columns 2 to 4 give the three characters of the issuing state.
     */
    static final ElementPosition documentCodeField = ElementPosition.of(0, 0, 1);
    static final ElementPosition issuingStateField = ElementPosition.of(0, 2, 4);
    static final ElementPosition nameField = ElementPosition.of(0, 5, 43);
    /**
     * A group adds a check-digit column after its value, for example the document number in
     * columns 0 to 8 with its check digit at 9.
     */
    static final ElementGroup documentNumberField = ElementGroup.of(1, 0, 8, 9);
    static final ElementPosition nationalityField = ElementPosition.of(1, 10, 12);
    static final ElementGroup dateOfBirthField = ElementGroup.of(1, 13, 18, 19);
    static final ElementPosition sexField = ElementPosition.of(1, 20, 20);
    static final ElementGroup dateOfExpiryField = ElementGroup.of(1, 21, 26, 27);
    static final ElementGroup personalNumberField = ElementGroup.of(1, 28, 41, 42);
    static final CompositeElement compositeCheckField = CompositeElement.of(
            Arrays.asList(
                    ElementPosition.of(1, 0, 9),
                    ElementPosition.of(1, 13, 19),
                    ElementPosition.of(1, 21, 42)
            ),
            CharPosition.of(1, 43));

    @Override
    public MrzRecord parse(List<String> lines) {
        // 2 and 44 are the expected line count and line length.
        ElementParser parser = new ChecksumParser(lines, 2, 44);
        return new MrzRecord(
                parser.parseSingle(documentCodeField),
                parser.parseSingle(issuingStateField),
                parser.parseNameElement(nameField),
                parser.parseOptional(documentNumberField, false),
                parser.parseSingle(nationalityField),
                parser.parseDate(dateOfBirthField),
                parser.parseSingle(sexField),
                parser.parseDate(dateOfExpiryField),
                // An empty personal number may carry '<' or '0' as its check digit.
                parser.parseOptional(personalNumberField, true),
                parser.isCompositeValid(compositeCheckField));
    }
}
