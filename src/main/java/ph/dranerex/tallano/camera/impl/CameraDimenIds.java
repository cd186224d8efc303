/*
 * Holds the camera window dimension resource id in a non-final static field.
 */
package ph.dranerex.tallano.camera.impl;

public final class CameraDimenIds {
    public static int cameraDimenPrimary = R.dimen.a_tallano_camera_window;
}
