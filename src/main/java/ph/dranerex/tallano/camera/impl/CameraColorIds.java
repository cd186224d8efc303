/*
 * Holds the camera's primary color resource id in a non-final static field.
 */
package ph.dranerex.tallano.camera.impl;

public final class CameraColorIds {
    public static int cameraColorPrimary = R.color.a_tallano_color_camera;
}
