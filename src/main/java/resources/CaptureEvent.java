package resources;

/**
 * Title of each one-time-password channel, read as the defaults of OtpOption.
 */
public final class CaptureEvent {
    public static final int emailTitleResId = ph.dranerex.tallano.R.string.emailTitleResId;
    public static final int smsTitleResId = ph.dranerex.tallano.R.string.smsTitleResId;
    public static final int tryCatchJump = ph.dranerex.tallano.R.string.tryCatchJump;
}
