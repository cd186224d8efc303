/*
 * Holds a copy of a list of links, together with a length and a circular flag.
 */
package app.mask;

import java.util.ArrayList;
import java.util.List;

final class Segment {
    private final List<Link> items;
    private final int length;
    private final boolean circular;

    Segment(List<Link> items, int length, boolean circular) {
        // The list is copied, so later changes to the caller's list do not alter this segment;
        // getItems still returns the copy itself.
        this.items = new ArrayList<>(items);
        this.length = length;
        this.circular = circular;
    }

    int getLength() {
        return length;
    }

    List<Link> getItems() {
        return items;
    }

    boolean hasSameItems(List<Link> items) {
        return this.items.equals(items);
    }

    /**
     * length is ignored here: segments with the same items and the same circular flag are equal,
     * which matches hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Segment))
            return false;

        Segment other = (Segment)o;
        return items.equals(other.items) && circular == other.circular;
    }

    @Override
    public int hashCode() {
        return items.hashCode() ^ Boolean.valueOf(circular).hashCode();
    }

    @Override
    public String toString() {
        return "{ " + items + " }";
    }
}
