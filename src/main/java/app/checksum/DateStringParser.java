package app.checksum;

import org.apache.commons.lang3.StringUtils;

// Parses a 6-digit date element (YYMMDD) into DateParts (year, month, day as Integers)
public class DateStringParser implements DateParser {

    private Integer parseDatePart(String value, int startIndex) {
        // Integer.parseInt also accepts a sign, so "-1" parses to -1 without error.
        return Integer.parseInt(substringPart(value, startIndex));
    }

    private String substringPart(String value, int startIndex) {
        // Reads two characters, so parse needs at least six, e.g. "230415" gives 23, 4 and 15.
        return value.substring(startIndex, startIndex + 2);
    }

    // Wraps parseDatePart with a descriptive exception so corrupt dates produce a useful error
    private Integer parseDatePartChecked(String value, int startIndex) {
        try {
            return parseDatePart(value, startIndex);
        } catch (Exception exception) {
            // Wraps NumberFormatException and whatever the substring call throws on short input.
            throw new IllegalArgumentException("Unable to parse a date part in value: " + value, exception);
        }
    }

    // Date format: YY MM DD with no separator
    @Override
    public DateParts parse(String value) {
        return DateParts.of(parseDatePartChecked(value, 0),
                parseDatePartChecked(value, 2),
                parseDatePartChecked(value, 4));
    }
}
