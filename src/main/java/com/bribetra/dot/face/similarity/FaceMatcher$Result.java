/*
 * Carries a single similarity score, created through the static of factory and printed under the
 * short name Result.
 */
package com.bribetra.dot.face.similarity;

public final class FaceMatcher$Result {

    private final double score;

    private FaceMatcher$Result(final double score) {
        this.score = score;
    }

    public static FaceMatcher$Result of(final double score) {
        return new FaceMatcher$Result(score);
    }

    public double getScore() {
        return score;
    }

    @Override
    public String toString() {
        return "Result{" + "\n" + "score=" + score + ",\n" + "}";
    }
}
