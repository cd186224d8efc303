/*
 * Decodes a three-line zone into an MrzRecord. It builds a fresh ChecksumParser over the input for
 * every call, so no state carries between calls. Each field is read from its fixed location in
 * MrzFieldRanges, and the composite checksum is evaluated last. Its result is stored with the
 * fields rather than thrown, so callers must check getValidChecksum.
 */
package mrz;

import app.checksum.ChecksumElement;
import app.checksum.ChecksumParser;
import app.checksum.ElementParser;

import java.util.List;

/**
 * TD1 Machine Readable Zone parser that works with 3 lines of 30 characters.
 */
public class MrzParser implements MrzReader {
  @Override
  public MrzRecord parse(List<String> machineReadableZone) {
    // The 3 and 30 give the expected line count and line length that the field positions rely on.
    ElementParser elementParser = new ChecksumParser(machineReadableZone, 3, 30);
    var documentCode = elementParser.parseSingle(MrzFieldRanges.documentCodeRange);
    var issuer = elementParser.parseSingle(MrzFieldRanges.issuerRange);
    // The document number also takes the first optional-data range as its secondary region.
    ChecksumElement documentNumber =
        elementParser.parseWithSecondary(MrzFieldRanges.documentNumberRange, 
        MrzFieldRanges.optionalDataRanges.get(0));
    var birthDate = elementParser.parseDate(MrzFieldRanges.birthDateRange);
    var sex = elementParser.parseSingle(MrzFieldRanges.sexRange);
    var expiryDate = elementParser.parseDate(MrzFieldRanges.expiryDateRange);
    var nationalityCode = elementParser.parseSingle(MrzFieldRanges.nationalityRange);
    var name = elementParser.parseNameElement(MrzFieldRanges.nameRange);
    // Optional data is built from the document-number group plus both optional ranges.
    var optionalData = elementParser.parseComposite(MrzFieldRanges.documentNumberRange,
        MrzFieldRanges.optionalDataRanges);
    var validChecksum = elementParser.isCompositeValid(MrzFieldRanges.checksumRule);
    return new MrzRecord(
        documentCode,
        issuer,
        documentNumber,
        birthDate,
        sex,
        expiryDate,
        nationalityCode,
        name,
        optionalData,
        validChecksum
    );
  }
}
