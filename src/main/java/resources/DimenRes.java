/*
 * Static resource ids: four literal numbers and four read from R.raw. None of them is final, and
 * defaultDialogImage holds the same id as defaultAnimation.
 */
package resources;

public final class DimenRes {

    public static int dimenOne = 2131951637;
    public static int dimenTwo = 2131951640;
    public static int dimenThree = 2131951619;
    public static int dimenFour = 2131951638;
    public static int defaultAnimation = ph.dranerex.tallano.R.raw.default_animation;
    public static int messageDialogImage = ph.dranerex.tallano.R.raw.message_dialog_image;
    public static int defaultDialogImage = ph.dranerex.tallano.R.raw.default_animation;
    public static int networkErrorImage = ph.dranerex.tallano.R.raw.no_internet;
}
