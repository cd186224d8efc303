/*
 * Immutable pair of the two name parts that ChecksumParser.parseNameElement splits at the double
 * filler. Either part may be null when the field has fewer parts.
 */
package app.checksum;

// Primary and secondary parts of a name element
public final class NameElementPair {

    private final Element primary;

    private final Element secondary;

    private NameElementPair(Element primary,
                            Element secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public static NameElementPair of(Element primary, Element secondary) {
        return new NameElementPair(primary, secondary);
    }

    @Override
    public String toString() {
        return "NameElement{" +
                "primaryElement=" + primary +
                ", secondaryElement=" + secondary +
                '}';
    }
}
