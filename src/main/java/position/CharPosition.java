package position;

/**
 * A single character of a machine readable zone, such as a check digit: zero-based line and column.
 */
public final class CharPosition extends ElementPosition {

    private CharPosition(int line, int column) {
        super(line, column, column);
    }

    public static CharPosition of(int line, int column) {
        return new CharPosition(line, column);
    }
}
