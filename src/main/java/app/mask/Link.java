package app.mask;

import java.util.Objects;

/**
 * A pair of values with metadata. A null second value marks a single link.
 */
final class Link {
    private final N7.URne first;
    private final N7.URne second;
    private final N7.PByy meta;

    Link(N7.URne first, N7.URne second, N7.PByy meta) {
        this.first = first;
        this.second = second;
        this.meta = meta;
    }

    N7.URne getFirst() {
        return first;
    }

    boolean isSingle() {
        return second == null;
    }

    N7.PByy getMeta() {
        return meta;
    }

    N7.URne getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Link))
            return false;

        Link other = (Link)o;
        // Null-aware, so two single links with equal first values and meta are equal.
        return Objects.equals(first, other.first)
                && Objects.equals(second, other.second)
                && Objects.equals(meta, other.meta);
    }

    @Override
    public int hashCode() {
        // XOR leaves the hash unchanged when first and second are swapped; equals still tells them
        // apart.
        return Objects.hashCode(first) ^ Objects.hashCode(second) ^ Objects.hashCode(meta);
    }

    @Override
    public String toString() {
        // meta may be null, so it is checked before Vwfc is called.
        return "[ " + first + " , " + second + " : " + (meta == null ? "null" : meta.Vwfc()) + " ]";
    }
}
