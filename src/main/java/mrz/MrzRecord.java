/*
 * Immutable holder for the fields decoded by MrzParser. Only the checksum flag has a getter; the
 * other fields are visible only through toString.
 */
package mrz;

import app.checksum.ChecksumElement;
import app.checksum.DateChecksumElement;
import app.checksum.Element;
import app.checksum.NameElementPair;

import java.util.List;

public final class MrzRecord {
  /**
   * The gender argument is stored as sex and nationalityCountryCode as nationality. The
   * optionalData list reference is kept as passed, so later changes to it by the caller show up in
   * toString.
   */
  public MrzRecord(
      Element documentCode,
      Element issuingStateOrOrganization,
      ChecksumElement documentNumber,
      DateChecksumElement dateOfBirth,
      Element gender,
      DateChecksumElement dateOfExpiry,
      Element nationalityCountryCode,
      NameElementPair name,
      List<Element> optionalData,
      boolean validChecksum) {
    this.documentCode = documentCode;
    this.issuingStateOrOrganization = issuingStateOrOrganization;
    this.documentNumber = documentNumber;
    this.dateOfBirth = dateOfBirth;
    this.sex = gender;
    this.dateOfExpiry = dateOfExpiry;
    this.nationality = nationalityCountryCode;
    this.name = name;
    this.optionalData = optionalData;
    this.validChecksum = validChecksum;
  }

  public boolean getValidChecksum() {
    return validChecksum;
  }

  private final Element documentCode;
  private final Element issuingStateOrOrganization;
  private final ChecksumElement documentNumber;
  private final DateChecksumElement dateOfBirth;
  private final Element sex;
  private final DateChecksumElement dateOfExpiry;
  private final Element nationality;
  private final NameElementPair name;
  private final List<Element> optionalData;
  private final boolean validChecksum;

  @Override
  public String toString() {
    // The text is labelled Td1MachineReadableZone rather than with the class name, and every field
    // is included.
    return "Td1MachineReadableZone{" +
        "documentCode=" + documentCode +
        ", issuingStateOrOrganization=" + issuingStateOrOrganization +
        ", documentNumber=" + documentNumber +
        ", dateOfBirth=" + dateOfBirth +
        ", sex=" + sex +
        ", dateOfExpiry=" + dateOfExpiry +
        ", nationality=" + nationality +
        ", name=" + name +
        ", optionalData=" + optionalData +
        ", validChecksum=" + validChecksum +
        '}';
  }

}
