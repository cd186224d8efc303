package resources;

/**
 * Icon and picture of each one-time-password channel, read as the defaults of OtpOption.
 */
public final class OtpDefaults {
    public static final int emailIconResId = ph.dranerex.tallano.R.drawable.ic_otp_email;
    public static final int emailImageResId = ph.dranerex.tallano.R.drawable.img_otp_email;
    public static final int smsIconResId = ph.dranerex.tallano.R.drawable.ic_otp_sms;
    public static final int smsImageResId = ph.dranerex.tallano.R.drawable.img_otp_sms;
}
