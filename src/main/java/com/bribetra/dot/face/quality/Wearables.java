package com.bribetra.dot.face.quality;

/*
 * Contains head wearables attributes.
 */

public final class Wearables {

    /*
     * Contains glasses attributes of the face.
     */
    private final Glasses glasses;

    /*
     * Mask attribute.
     */
    private final FaceAttribute mask;

    /**
     * Glasses and mask are stored as given with no null check. toString prints null for a missing
     * part.
     */
    private Wearables(final Glasses glasses, final FaceAttribute mask) {
        this.glasses = glasses;
        this.mask = mask;
    }

    /*
     * Contains glasses attributes of the face.
     */
    public Glasses getGlasses() {
        return glasses;
    }

    /*
     * Mask attribute.
     */
    public FaceAttribute getMask() {
        return mask;
    }

    @Override
    public String toString() {
        return "Wearables{" + "\n" + "glasses=" + glasses + ",\n" + "mask=" + mask + ",\n" + "}";
    }
}
