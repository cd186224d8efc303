package ph.dranerex.tallano.camera.impl;

/**
 * Each field holds a view id, not a view. None is final, so reassigning one changes what every
 * later read of that field gets.
 */
public final class CameraViewIds {
    public static int frameAnim = R.id.a_tallano_camera_frame_anim;
    public static int portraitButtonsContainer = R.id.a_tallano_camera_portrait_buttons_container;
    public static int cameraSnapshotLayout = R.id.a_tallano_layout_camera_snapshot;
    public static int viewfinderView = R.id.a_tallano_camera_viewfinder_view;
    public static int captureClose = R.id.a_tallano_camera_capture_close;
    public static int captureFlash = R.id.a_tallano_camera_capture_flash;
    public static int docShot = R.id.a_tallano_camera_doc_shot;
    public static int backButton = R.id.a_tallano_camera_back_button;
    public static int closeSnapshotButton = R.id.a_tallano_button_close_snapshot;
    public static int thatImageButton = R.id.a_tallano_button_that_image;
    public static int captureSetup = R.id.a_tallano_camera_capture_setup;
    public static int back = R.id.a_tallano_camera_back;
    public static int flipImageButton = R.id.a_tallano_button_flip_image;
    public static int title = R.id.a_tallano_camera_title;
    public static int progressOverlay = R.id.a_tallano_camera_progress_overlay;
    public static int retake = ph.dranerex.tallano.R.id.retake;
}
