/*
 * Wraps a single integer eye distance that is set through the private constructor, exposed by a
 * getter and printed by toString.
 */
package com.bribetra.dot.face.quality;

/*
 * Contains face aspects.
 */

public final class FaceAspects {

    /*
     * Distance between eyes.
     */
    private final int eyeDistance;

    private FaceAspects(final int eyeDistance) {
        this.eyeDistance = eyeDistance;
    }

    /*
     * Distance between eyes.
     */
    public int getEyeDistance() {
        return eyeDistance;
    }

    @Override
    public String toString() {
        return "FaceAspects{" + "\n" + "eyeDistance=" + eyeDistance + ",\n" + "}";
    }
}
