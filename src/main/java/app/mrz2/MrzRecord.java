/*
 * Immutable result of one MRZ parse: the field elements as they were read, plus whether the
 * composite check passed. Only that flag has a getter; the other fields are reachable only through
 * toString.
 */
package app.mrz2;

import app.checksum.ChecksumElement;
import app.checksum.DateChecksumElement;
import app.checksum.Element;
import app.checksum.NameElementPair;

public final class MrzRecord {
    private final Element documentCode;
    private final Element issuingState;
    private final NameElementPair name;

    private final ChecksumElement documentNumber;
    private final Element nationality;
    private final DateChecksumElement dateOfBirth;
    private final Element sex;
    private final DateChecksumElement dateOfExpiry;
    private final Element optionalData;

    /**
     * Set from the composite check alone, not from the check digits of individual fields.
     */
    private final boolean validChecksum;

    /**
     * Arguments are positional and several share the type Element, so swapping two of them in a
     * call still compiles. DefaultMrzParser passes them in the declared order.
     */
    public MrzRecord(Element documentCode,
                                       Element issuingStateOrOrganization,
                                       NameElementPair name,
                                       ChecksumElement documentNumber,
                                       Element nationality,
                                       DateChecksumElement dateOfBirth,
                                       Element sex,
                                       DateChecksumElement dateOfExpiry,
                                       Element optionalData,
                                       boolean validChecksum) {
        this.documentCode = documentCode;
        this.issuingState = issuingStateOrOrganization;
        this.name = name;

        this.documentNumber = documentNumber;
        this.nationality = nationality;
        this.dateOfBirth = dateOfBirth;
        this.sex = sex;
        this.dateOfExpiry = dateOfExpiry;
        this.optionalData = optionalData;

        this.validChecksum = validChecksum;
    }

    public boolean isValidChecksum() {
        return validChecksum;
    }

    /**
     * The label reads issuingStateOrOrganization although the field is named issuingState; each
     * element prints through its own toString.
     */
    @Override
    public String toString() {
        return "Td2MachineReadableZone{" +
                "documentCode=" + documentCode +
                ", issuingStateOrOrganization=" + issuingState +
                ", name=" + name +
                ", documentNumber=" + documentNumber +
                ", nationality=" + nationality +
                ", dateOfBirth=" + dateOfBirth +
                ", sex=" + sex +
                ", dateOfExpiry=" + dateOfExpiry +
                ", optionalData=" + optionalData +
                ", validChecksum=" + validChecksum +
                '}';
    }
}
