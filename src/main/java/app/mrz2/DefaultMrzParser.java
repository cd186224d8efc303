/*
 * Reads a two-line machine readable zone one field at a time. Each position in MrzFields goes to
 * the matching ElementParser method. The results, together with the composite check outcome, are
 * passed in order to the MrzRecord constructor.
 */
package app.mrz2;

import app.checksum.ChecksumElement;
import app.checksum.ChecksumParser;
import app.checksum.DateChecksumElement;
import app.checksum.Element;
import app.checksum.ElementParser;
import app.checksum.NameElementPair;

import java.util.List;

public class DefaultMrzParser implements MrzParser {
    @Override
    public MrzRecord parse(List<String> lines) {
        ElementParser parser = new ChecksumParser(lines, 2, 36);

        Element documentCode = parser.parseSingle(MrzFields.documentCodeField);
        Element issuingStateOrOrganization = parser.parseSingle(MrzFields.issuingStateField);
        NameElementPair name = parser.parseNameElement(MrzFields.nameField);

        // The optional data span is passed as a secondary source here; parseChecked below receives
        // the same two positions to get the optional data.
        ChecksumElement documentNumber = parser.parseWithSecondary(MrzFields.documentNumberField, MrzFields.optionalDataField);
        Element nationality = parser.parseSingle(MrzFields.nationalityField);
        DateChecksumElement dateOfBirth = parser.parseDate(MrzFields.dateOfBirthField);
        Element sex = parser.parseSingle(MrzFields.sexField);
        DateChecksumElement dateOfExpiry = parser.parseDate(MrzFields.dateOfExpiryField);
        Element optionalData = parser.parseChecked(MrzFields.documentNumberField, MrzFields.optionalDataField);

        // Only this composite result is stored on the record, as isValidChecksum.
        boolean valid = parser.isCompositeValid(MrzFields.compositeCheckField);

        return new MrzRecord(
                documentCode,
                issuingStateOrOrganization,
                name,
                documentNumber,
                nationality,
                dateOfBirth,
                sex,
                dateOfExpiry,
                optionalData,
                valid
        );
    }
}
