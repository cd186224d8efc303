package com.bribetra.dot.face.quality;

/*
 * Contains face quality attributes.
 */

public final class FaceQuality {

    /*
     * Face image quality attributes.
     */
    private final FaceImageQuality imageQuality;

    /*
     * Position of the face in 3D space described with yaw, pitch and roll.
     */
    private final HeadPose headPose;

    /*
     * Contains head wearables attributes.
     */
    private final Wearables wearables;

    /*
     * Contains facial expression attributes.
     */
    private final Expression expression;

    /**
     * No null checks are done. A part passed as null comes back as null from its getter and prints
     * as null in toString.
     */
    private FaceQuality(final FaceImageQuality imageQuality, final HeadPose headPose, final Wearables wearables, final Expression expression) {
        this.imageQuality = imageQuality;
        this.headPose = headPose;
        this.wearables = wearables;
        this.expression = expression;
    }

    /*
     * Contains facial expression attributes.
     */
    public Expression getExpression() {
        return expression;
    }

    /*
     * Position of the face in 3D space described with yaw, pitch and roll.
     */
    public HeadPose getHeadPose() {
        return headPose;
    }

    /*
     * Face image quality attributes.
     */
    public FaceImageQuality getImageQuality() {
        return imageQuality;
    }

    /*
     * Contains head wearables attributes.
     */
    public Wearables getWearables() {
        return wearables;
    }

    @Override
    public String toString() {
        // Each nested part adds its own multi-line block, so the full output is long.
        return "FaceQuality{" + "\n" + "imageQuality=" + imageQuality + ",\n" + "headPose=" + headPose + ",\n" + "wearables=" + wearables + ",\n" + "expression=" + expression + ",\n" + "}";
    }
}
