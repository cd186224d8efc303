package app.checksum;

import position.ElementPosition;

import java.util.Collections;
import java.util.List;

// A value read from the machine readable zone, with the positions it was read from
public class Element {

    protected final String value;

    protected final List<ElementPosition> positions;

    protected Element(String value, List<ElementPosition> positions) {
        this.value = value;
        this.positions = positions;
    }

    public static Element of(String value, ElementPosition position) {
        return new Element(value, Collections.singletonList(position));
    }

    @Override
    public String toString() {
        return "Element{" +
                "value='" + value + '\'' +
                ", positions=" + positions +
                '}';
    }
}
