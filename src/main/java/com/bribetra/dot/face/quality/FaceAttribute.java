package com.bribetra.dot.face.quality;

/*
 * Attribute of analyzed face.
 */

public final class FaceAttribute {

    /**
     * No range is enforced on the score here.
     */
    private final double score;

    /*
     * True when the preconditions of the attribute were met. Otherwise false.
     */
    private final boolean preconditionsMet;

    private FaceAttribute(final double score, final boolean preconditionsMet) {
        this.score = score;
        this.preconditionsMet = preconditionsMet;
    }

    /**
     * Shorthand that marks preconditions as met. It behaves the same as of(score, true).
     */
    public static FaceAttribute of(final double score) {
        return new FaceAttribute(score, true);
    }

    public double getScore() {
        return score;
    }

    /*
     * True when the preconditions of the attribute were met. Otherwise false.
     */
    public boolean isPreconditionsMet() {
        return preconditionsMet;
    }

    @Override
    public String toString() {
        return "FaceAttribute{" + "\n" + "score=" + score + ",\n" + "preconditionsMet=" + preconditionsMet + ",\n" + "}";
    }

    /**
     * Use this when preconditions may have failed. The score is stored as given either way, so
     * read it together with the flag.
     */
    public static FaceAttribute of(final double score, final boolean preconditionsMet) {
        return new FaceAttribute(score, preconditionsMet);
    }
}
