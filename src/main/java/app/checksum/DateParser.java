package app.checksum;

// Parses raw date element strings (e.g. "230415") into structured date parts
public interface DateParser {
    /**
     * DateStringParser throws IllegalArgumentException for input it cannot parse.
     */
    DateParts parse(String value);
}
