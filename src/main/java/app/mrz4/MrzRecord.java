/*
 * Immutable holder for one decoded passport zone. The constructor stores the nine field elements
 * and the checksum result exactly as given, and nothing later recomputes or changes them. isValid
 * and toString only read what was stored, so the validity reported is whatever the code that built
 * the record decided.
 */
package app.mrz4;

import app.checksum.ChecksumElement;
import app.checksum.DateChecksumElement;
import app.checksum.Element;
import app.checksum.NameElementPair;

/**
 * Decoded TD3 (passport) machine readable zone: two lines of 44 characters holding the same fields
 * as TD2, the optional data being the personal number.
 */
public final class MrzRecord {
    private final Element documentCode;
    private final Element issuingState;
    private final NameElementPair name;
    private final ChecksumElement documentNumber;
    private final Element nationality;
    private final DateChecksumElement dateOfBirth;
    private final Element sex;
    private final DateChecksumElement dateOfExpiry;
    private final ChecksumElement personalNumber;

    /**
     * Supplied by the caller, not derived from the elements, so a record can hold fields whose own
     * check digits fail while this flag is true, or the reverse.
     */
    private final boolean validChecksum;

    /**
     * No argument is checked; a null element is stored as is and shows as null in toString through
     * string concatenation.
     */
    public MrzRecord(Element documentCode,
                     Element issuingState,
                     NameElementPair name,
                     ChecksumElement documentNumber,
                     Element nationality,
                     DateChecksumElement dateOfBirth,
                     Element sex,
                     DateChecksumElement dateOfExpiry,
                     ChecksumElement personalNumber,
                     boolean validChecksum) {
        this.documentCode = documentCode;
        this.issuingState = issuingState;
        this.name = name;
        this.documentNumber = documentNumber;
        this.nationality = nationality;
        this.dateOfBirth = dateOfBirth;
        this.sex = sex;
        this.dateOfExpiry = dateOfExpiry;
        this.personalNumber = personalNumber;
        this.validChecksum = validChecksum;
    }

    // The composite check digit over the whole second line.
    public boolean isValid() {
        return validChecksum;
    }

    @Override
    public String toString() {
        return "Td3MachineReadableZone{" +
                "documentCode=" + documentCode +
                ", issuingStateOrOrganization=" + issuingState +
                ", name=" + name +
                ", documentNumber=" + documentNumber +
                ", nationality=" + nationality +
                ", dateOfBirth=" + dateOfBirth +
                ", sex=" + sex +
                ", dateOfExpiry=" + dateOfExpiry +
                ", personalNumber=" + personalNumber +
                ", validChecksum=" + validChecksum +
                '}';
    }
}
