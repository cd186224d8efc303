package res;

/**
 * String ids of the clipboard and camera error messages, each the app R value of the same name.
 */
public final class ButtonType {
    public static final int copiedToClipboard = ph.dranerex.tallano.R.string.copiedToClipboard;
    public static final int cameraErrorDisabled = ph.dranerex.tallano.R.string.cameraErrorDisabled;
    public static final int cameraErrorDoNotDisturb = ph.dranerex.tallano.R.string.cameraErrorDoNotDisturb;
    public static final int cameraErrorInUse = ph.dranerex.tallano.R.string.cameraErrorInUse;
    public static final int cameraErrorUnknown = ph.dranerex.tallano.R.string.cameraErrorUnknown;
}
