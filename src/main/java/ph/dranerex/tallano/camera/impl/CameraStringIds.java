/*
 * Maps camera string resources to non-final static fields. These cover screen titles; messages for
 * permission, hardware, camera, configuration and device-state errors; and an unhandled 401
 * message. The first eight ids resolve through this package's R class.
 */
package ph.dranerex.tallano.camera.impl;

public final class CameraStringIds {
    public static int titleCameraAgth = R.string.a_tallano_title_camera_AGTH;
    public static int cameraErrorPermission = R.string.a_tallano_camera_error_permission;
    public static int cameraErrorHardware = R.string.a_tallano_camera_error_hardware;
    public static int cameraErrorCamera = R.string.a_tallano_camera_error_camera;
    public static int titleCameraAgid = R.string.a_tallano_title_camera_AGID;
    public static int histPoster = R.string.a_tallano_hist_poster;
    public static int cameraErrorConfig = R.string.a_tallano_camera_error_congif;
    public static int errorUnhandled401 = R.string.a_tallano_error_e_unhandled_401;
    /**
     * From here on, ids come from the ph.dranerex.tallano R class, so those string resources must
     * be defined for that package.
     */
    public static int imageProcessingFailed = ph.dranerex.tallano.R.string.imageProcessingFailed;
    public static int photoNotFound = ph.dranerex.tallano.R.string.photoNotFound;
    public static int cameraDoNotDisturbError = ph.dranerex.tallano.R.string.cameraErrorDoNotDisturb;
    public static int cameraInUseError = ph.dranerex.tallano.R.string.cameraErrorInUse;
    public static int cameraDisabledError = ph.dranerex.tallano.R.string.cameraErrorDisabled;
    public static int cameraGenericError = ph.dranerex.tallano.R.string.cameraErrorUnknown;
    public static int cameraStringH = ph.dranerex.tallano.R.string.cameraStringH;
    public static int cameraStringE = ph.dranerex.tallano.R.string.cameraStringE;
}
