package group;

import position.CharPosition;
import position.ElementPosition;

/**
 * A checked field: the value's columns on one line and the column of its check digit.
 */
public final class ElementGroup {

    private final ElementPosition valuePosition;
    private final ElementPosition checkPosition;

    private ElementGroup(ElementPosition valuePosition, ElementPosition checkPosition) {
        this.valuePosition = valuePosition;
        this.checkPosition = checkPosition;
    }

    /**
     * Line, first and last value column (inclusive), then the check digit column.
     */
    public static ElementGroup of(int line, int start, int end, int checkColumn) {
        return new ElementGroup(ElementPosition.of(line, start, end), CharPosition.of(line, checkColumn));
    }

    public ElementPosition valuePosition() {
        return valuePosition;
    }

    public ElementPosition checkPosition() {
        return checkPosition;
    }
}
