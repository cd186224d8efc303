/*
 * Groups facial expression results: a per-eye EyesExpression plus mouth and neutral FaceAttribute
 * values, filled only through the private constructor.
 */
package com.bribetra.dot.face.quality;

/*
 * Contains facial expression attributes.
 */

public final class Expression {

    private final EyesExpression eyes;

    private final FaceAttribute mouth;

    private final FaceAttribute neutral;

    private Expression(final EyesExpression eyes, final FaceAttribute mouth, final FaceAttribute neutral) {
        this.eyes = eyes;
        this.mouth = mouth;
        this.neutral = neutral;
    }

    public EyesExpression getEyes() {
        return eyes;
    }

    public FaceAttribute getMouth() {
        return mouth;
    }

    @Override
    public final String toString() {
        // Prints every field, neutral included, one per line, nesting each attribute's own
        // multi-line toString output.
        return "Expression{" + "\n" + "eyes=" + eyes + ",\n" + "mouth=" + mouth + ",\n" + "neutral=" + neutral + ",\n" + "}";
    }
}
