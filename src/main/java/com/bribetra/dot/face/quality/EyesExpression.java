/*
 * Holds one FaceAttribute per eye, set in the private constructor and read through getters;
 * Expression nests it as its eyes value.
 */
package com.bribetra.dot.face.quality;

/*
 * Contains separate attributes for right and left eye.
 */

public final class EyesExpression {

    private final FaceAttribute rightEye;

    private final FaceAttribute leftEye;

    /**
     * Arguments go right eye then left eye, the same order toString prints them.
     */
    private EyesExpression(final FaceAttribute rightEye, final FaceAttribute leftEye) {
        this.rightEye = rightEye;
        this.leftEye = leftEye;
    }

    public FaceAttribute getLeftEye() {
        return leftEye;
    }

    public FaceAttribute getRightEye() {
        return rightEye;
    }

    @Override
    public String toString() {
        return "EyesExpression{" + "\n" + "rightEye=" + rightEye + ",\n" + "leftEye=" + leftEye + ",\n" + "}";
    }
}
