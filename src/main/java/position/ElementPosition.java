/*
 * Immutable value of a zone position. The instanceof check in equals accepts subclasses, so
 * CharPosition.of(1, 5) equals ElementPosition.of(1, 5, 5) in both directions and hashes the same.
 */
package position;

import java.util.Objects;

/**
 * Where an element stands in a machine readable zone: zero-based line, and the first and last
 * column (both inclusive).
 */
public class ElementPosition {

    private final int line;
    private final int start;
    private final int end;

    /**
     * Protected so CharPosition can pass the same column as both start and end.
     */
    protected ElementPosition(int line, int start, int end) {
        this.line = line;
        this.start = start;
        this.end = end;
    }

    public static ElementPosition of(int line, int start, int end) {
        return new ElementPosition(line, start, end);
    }

    public int line() {
        return line;
    }

    public int start() {
        return start;
    }

    public int end() {
        return end;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ElementPosition)) return false;
        ElementPosition that = (ElementPosition) o;
        // Equality is over all three fields, and the concrete class is ignored.
        return line == that.line && start == that.start && end == that.end;
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, so equal positions give equal hashes.
        return Objects.hash(line, start, end);
    }

    @Override
    public String toString() {
        return "ElementPosition{line=" + line + ", start=" + start + ", end=" + end + '}';
    }
}
