/*
 * Re-exports the balloon library's view ids for the arrow, card, content, text and wrapper views
 * under local names, so lookups need not name the library's R class.
 */
package balloonres;

/**
 * View ids of the balloon library's body layout.
 */
public final class BalloonIds {

    public static final int imageView = com.skydoves.balloon.R.id.balloon_arrow;
    public static final int radiusLayout = com.skydoves.balloon.R.id.balloon_card;
    public static final int innerFrame = com.skydoves.balloon.R.id.balloon_content;
    public static final int textView = com.skydoves.balloon.R.id.balloon_text;
    public static final int outerFrame = com.skydoves.balloon.R.id.balloon_wrapper;
}
