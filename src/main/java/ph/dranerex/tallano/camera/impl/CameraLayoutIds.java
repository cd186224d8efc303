/*
 * Collects four camera layout resource ids as non-final static fields: the main screen, a
 * horizontal window, a frame-rotation layout and a portrait layout.
 */
package ph.dranerex.tallano.camera.impl;

public final class CameraLayoutIds {

    public static int cameraLayoutPrimary = R.layout.a_tallano_camera_impl;

    public static int cameraLayoutSecondary = R.layout.a_tallano_camera_window_horizontal;

    public static int cameraLayoutTertiary = R.layout.a_tallano_camera_frame_rotation;

    public static int cameraLayoutQuaternary = R.layout.a_tallano_camera_portrait;

}
