/*
 * Adds a check-digit validity flag to a parsed element. The value and its positions stay in the
 * base class, and the flag records whether the element's check digit matched. Instances come only
 * from the two factories, since the constructor is protected.
 */
package app.checksum;

import position.ElementPosition;

import java.util.Collections;
import java.util.List;

// Extends Element with a validChecksum flag
public class ChecksumElement extends Element {

    //is element checksum valid
    protected final boolean validChecksum;

    protected ChecksumElement(
            String s,
            List<ElementPosition> positions,
            boolean validChecksum
    ) {
        super(s, positions);
        this.validChecksum = validChecksum;
    }

    // Factory: single-position element with checksum validity flag
    public static ChecksumElement ofSingle(
            String s,
            ElementPosition position,
            boolean checked
    ) {
        // The position is wrapped in a one-entry immutable list. A null position still gives a
        // one-entry list that holds null.
        return new ChecksumElement(s, Collections.singletonList(position), checked);
    }

    // Factory: multi-position element with checksum validity flag
    public static ChecksumElement ofList(
            String s,
            List<ElementPosition> position,
            boolean validChecksum
    ) {
        return new ChecksumElement(s, position, validChecksum);
    }

    @Override
    public String toString() {
        // The printed label is ElementWithChecksum, not the class name.
        return "ElementWithChecksum{" +
                "value='" + value + '\'' +
                ", positions=" + positions +
                ", validChecksum=" + validChecksum +
                '}';
    }
}
