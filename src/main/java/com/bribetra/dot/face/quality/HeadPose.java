package com.bribetra.dot.face.quality;

/*
 * Angles of the head on each axis of 3D space.
 */

public final class HeadPose {

    /*
     * Head roll angle.
     */
    private final HeadPoseAttribute roll;

    /*
     * Head yaw angle.
     */
    private final HeadPoseAttribute yaw;

    /*
     * Head pitch angle.
     */
    private final HeadPoseAttribute pitch;

    /**
     * Constructor order is roll, yaw, pitch. All three share one type, so passing them in the
     * wrong order is not caught when compiling.
     */
    private HeadPose(final HeadPoseAttribute roll, final HeadPoseAttribute yaw, final HeadPoseAttribute pitch) {
        this.roll = roll;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    /*
     * Head pitch angle.
     */
    public HeadPoseAttribute getPitch() {
        return pitch;
    }

    /*
     * Head roll angle.
     */
    public HeadPoseAttribute getRoll() {
        return roll;
    }

    /*
     * Head yaw angle.
     */
    public HeadPoseAttribute getYaw() {
        return yaw;
    }

    @Override
    public String toString() {
        return "HeadPose{" + "\n" + "roll=" + roll + ",\n" + "yaw=" + yaw + ",\n" + "pitch=" + pitch + ",\n" + "}";
    }
}
