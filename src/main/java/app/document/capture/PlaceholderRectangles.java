/*
 * Holds three NormalizedRectangle values, named visible, placeholder and placeholder-in-visible,
 * with data-class style equality, hashing and printing. None may be null. Nothing here computes or
 * validates the rectangles; they are stored exactly as passed.
 */
package app.document.capture;

import geometry.NormalizedRectangle;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderRectangles {
    private final NormalizedRectangle placeholderInVisibleRectangle;
    private final NormalizedRectangle placeholderRectangle;
    private final NormalizedRectangle visibleRectangle;

    /**
     * Parameters come in the order visible, placeholder, in-visible, but the getters are declared
     * in a different order, so match them by name, not by position.
     */
    public PlaceholderRectangles(NormalizedRectangle visibleNormalizedRectangle, NormalizedRectangle placeholderNormalizedRectangle, NormalizedRectangle placeholderInVisibleRectangle) {
        Intrinsics.checkNotNullParameter(visibleNormalizedRectangle, "visibleNormalizedRectangle");
        Intrinsics.checkNotNullParameter(placeholderNormalizedRectangle, "placeholderNormalizedRectangle");
        Intrinsics.checkNotNullParameter(placeholderInVisibleRectangle, "placeholderInVisibleRectangle");
        this.visibleRectangle = visibleNormalizedRectangle;
        this.placeholderRectangle = placeholderNormalizedRectangle;
        this.placeholderInVisibleRectangle = placeholderInVisibleRectangle;
    }

    public final NormalizedRectangle getPlaceholderRectangle() {
        return this.placeholderRectangle;
    }

    public final NormalizedRectangle getPlaceholderInVisibleRectangle() {
        return this.placeholderInVisibleRectangle;
    }

    public final NormalizedRectangle getVisibleRectangle() {
        return this.visibleRectangle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceholderRectangles)) {
            return false;
        }
        PlaceholderRectangles placeholderRectangles = (PlaceholderRectangles) obj;
        // All three fields must match through NormalizedRectangle equals; the identity check above
        // short-circuits first.
        if (!Intrinsics.areEqual(this.visibleRectangle, placeholderRectangles.visibleRectangle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placeholderRectangle, placeholderRectangles.placeholderRectangle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placeholderInVisibleRectangle, placeholderRectangles.placeholderInVisibleRectangle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-based fold over visible, placeholder and in-visible that matches equals, so equal
        // instances hash alike. Example: hashes a, b and c give (a*31 + b)*31 + c, wrapping on int
        // overflow.
        return (((this.visibleRectangle.hashCode() * 31) + this.placeholderRectangle.hashCode()) * 31) + this.placeholderInVisibleRectangle.hashCode();
    }

    @Override
    public final String toString() {
        NormalizedRectangle visibleNormalizedRectangle = this.visibleRectangle;
        NormalizedRectangle placeholderNormalizedRectangle = this.placeholderRectangle;
        NormalizedRectangle placeholderInVisibleRectangle = this.placeholderInVisibleRectangle;
        // The printed label is DocumentAutoCaptureInitializationUiState, and the keys use the
        // constructor parameter names, not the field names.
        return "DocumentAutoCaptureInitializationUiState(visibleNormalizedRectangle=" + visibleNormalizedRectangle + ", placeholderNormalizedRectangle=" + placeholderNormalizedRectangle + ", placeholderInVisibleRectangle=" + placeholderInVisibleRectangle + ")";
    }
}
