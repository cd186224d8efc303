package group;

import position.CharPosition;
import position.ElementPosition;

import java.util.List;

/**
 * The composite check: the ranges whose joined text it covers, in order, and its check digit.
 */
public final class CompositeElement {

    private final List<ElementPosition> positions;
    private final CharPosition checkPosition;

    private CompositeElement(List<ElementPosition> positions, CharPosition checkPosition) {
        this.positions = positions;
        this.checkPosition = checkPosition;
    }

    public static CompositeElement of(List<ElementPosition> positions, CharPosition checkPosition) {
        return new CompositeElement(positions, checkPosition);
    }

    public List<ElementPosition> positions() {
        return positions;
    }

    public ElementPosition checkPosition() {
        return checkPosition;
    }
}
