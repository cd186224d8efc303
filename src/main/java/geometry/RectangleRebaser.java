/*
 * Expresses one normalized rectangle's size relative to another and centres the result in the unit
 * square. Only widths and heights are used; the positions of both inputs are ignored. Results can
 * extend past 0..1 when the subject is larger than the base.
 */
package geometry;

import kotlin.jvm.internal.Intrinsics;

public final class RectangleRebaser {

    public static final RectangleRebaser INSTANCE = new RectangleRebaser();

    public static final NormalizedRectangle rebase(
            NormalizedRectangle subjectNormalizedRectangle,
            NormalizedRectangle newBaseNormalizedRectangle
    ) {
        Intrinsics.checkNotNullParameter(subjectNormalizedRectangle, "subjectNormalizedRectangle");
        Intrinsics.checkNotNullParameter(newBaseNormalizedRectangle, "newBaseNormalizedRectangle");

        // A zero base width or height gives an infinite or NaN ratio under double division, and no
        // exception is raised.
        double ratioSubjectToNewBaseWidth = subjectNormalizedRectangle.getWidth()
                / newBaseNormalizedRectangle.getWidth();

        double ratioSubjectToNewBaseHeight = subjectNormalizedRectangle.getHeight()
                / newBaseNormalizedRectangle.getHeight();

        // Centres the rescaled rectangle within the unit square
        double divisor = 2;
        // Example: subject width 0.5 and base width 0.25 give a ratio of 2, so left = (1 - 2) / 2
        // = -0.5 and right = 1.5.
        double left = (1 - ratioSubjectToNewBaseWidth) / divisor;
        double top = (1 - ratioSubjectToNewBaseHeight) / divisor;

        return NormalizedRectangle.FACTORY.of(
                left, top, left + ratioSubjectToNewBaseWidth, top + ratioSubjectToNewBaseHeight
        );

    }

    private RectangleRebaser() {
    }

}
