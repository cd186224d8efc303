/*
 * Adds parsed date parts to an element whose check digit has been tested, as built by
 * ChecksumParser.parseDate. ofDate is the only way to build one: it wraps the single position in a
 * one-entry list. The raw value, the parsed parts and the check flag are kept side by side.
 */
package app.checksum;

import position.ElementPosition;

import java.util.Collections;
import java.util.List;

// Extends ChecksumElement adding a parsed DateParts field
public final class DateChecksumElement extends ChecksumElement {

    private final DateParts date;

    private DateChecksumElement(
            String s,
            List<ElementPosition> positions,
            DateParts date,
            boolean validChecksum
    ) {
        super(s, positions, validChecksum);
        this.date = date;
    }

    public static DateChecksumElement ofDate(String s,
                                             ElementPosition position,
                                             DateParts date,
                                             boolean validChecksum) {
        return new DateChecksumElement(s, Collections.singletonList(position), date, validChecksum);
    }

    @Override
    public String toString() {
        // The printed label is DateElementWithChecksum, not the class name.
        return "DateElementWithChecksum{" +
                "value='" + value + '\'' +
                ", positions=" + positions +
                ", date=" + date +
                ", validChecksum=" + validChecksum +
                '}';
    }
}
