package com.bribetra.dot.face.quality;

/*
 * Head pose attribute. Representing an angle of attribute on certain axis.
 */

public final class HeadPoseAttribute {

    /**
     * Stored as a float, unlike the double score in FaceAttribute. No unit or range is enforced
     * here.
     */
    private final float angle;

    /*
     * True when the preconditions of the attribute were met. Otherwise false.
     */
    private final boolean preconditionsMet;

    private HeadPoseAttribute(final float angle, final boolean preconditionsMet) {
        this.angle = angle;
        this.preconditionsMet = preconditionsMet;
    }

    /**
     * Shorthand that marks preconditions as met. It behaves the same as of(angle, true).
     */
    public static HeadPoseAttribute of(final float angle) {
        return new HeadPoseAttribute(angle, true);
    }

    public float getAngle() {
        return angle;
    }

    /*
     * True when the preconditions of the attribute were met. Otherwise false.
     */
    public boolean isPreconditionsMet() {
        return preconditionsMet;
    }

    @Override
    public String toString() {
        return "HeadPoseAttribute{" + "\n" + "angle=" + angle + ",\n" + "preconditionsMet=" + preconditionsMet + ",\n" + "}";
    }

    /**
     * Use this when preconditions may not be met. The angle is kept exactly as given.
     */
    public static HeadPoseAttribute of(final float angle, final boolean preconditionsMet) {
        return new HeadPoseAttribute(angle, preconditionsMet);
    }
}
