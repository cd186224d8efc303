/*
 * Exposes colour resource ids from the app's R class as static fields, each set once when this
 * class is first loaded.
 */
package dortelin;

/**
 * Colour ids of the face and document capture overlays, read at runtime rather than inlined as constants.
 */
public final class ColorResources {
    /**
     * None of these fields is final, so any code can reassign one, and every later read of that
     * field then sees the new id instead of the R value.
     */
    public static int PHASE = ph.dranerex.tallano.R.color.PHASE;
    public static int OVERLAY_COLOR = ph.dranerex.tallano.R.color.OVERLAY_COLOR;
    public static int RING_COLOR = ph.dranerex.tallano.R.color.RING_COLOR;
    public static int RING_COLOR_COMPLETE = ph.dranerex.tallano.R.color.RING_COLOR_COMPLETE;
    public static int STROKE_COLOR = ph.dranerex.tallano.R.color.STROKE_COLOR;
    public static int HIGHLIGHT_COLOR = ph.dranerex.tallano.R.color.HIGHLIGHT_COLOR;
    public static int MASK_COLOR = ph.dranerex.tallano.R.color.MASK_COLOR;
    public static int CORNER_STROKE = ph.dranerex.tallano.R.color.CORNER_STROKE;
    public static int TEXT = ph.dranerex.tallano.R.color.TEXT;
    public static int HINT = ph.dranerex.tallano.R.color.HINT;
    public static int candidateBackground = ph.dranerex.tallano.R.color.candidateBackground;
    public static int defaultBackground = ph.dranerex.tallano.R.color.defaultBackground;
}
