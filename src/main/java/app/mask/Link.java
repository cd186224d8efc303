/*
 * Holds a pair of RSS data characters and the finder pattern that joins them. The second character
 * may be null, which makes a single-character link. Equality and hashing cover all three fields
 * using null-safe comparisons.
 */
package app.mask;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

import java.util.Objects;

final class Link {
    private final DataCharacter first;
    private final DataCharacter second;
    private final FinderPattern meta;

    Link(DataCharacter first, DataCharacter second, FinderPattern meta) {
        this.first = first;
        this.second = second;
        this.meta = meta;
    }

    DataCharacter getFirst() {
        return first;
    }

    /**
     * True when the link holds only its first character.
     */
    boolean isSingle() {
        return second == null;
    }

    FinderPattern getMeta() {
        return meta;
    }

    DataCharacter getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Link))
            return false;

        Link other = (Link)o;
        return Objects.equals(first, other.first)
                && Objects.equals(second, other.second)
                && Objects.equals(meta, other.meta);
    }

    @Override
    public int hashCode() {
        // XOR of the three hashes. Null fields add 0 through Objects.hashCode, and swapping first
        // and second gives the same hash.
        return Objects.hashCode(first) ^ Objects.hashCode(second) ^ Objects.hashCode(meta);
    }

    @Override
    public String toString() {
        // meta may be null, so it is checked before getValue is called.
        return "[ " + first + " , " + second + " : " + (meta == null ? "null" : meta.getValue()) + " ]";
    }
}
