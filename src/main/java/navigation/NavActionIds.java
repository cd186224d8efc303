package navigation;

/**
 * Resource ids for the screens that import this holder.
 */
public final class NavActionIds {
    public static int toSelfieAutoCapture = ph.dranerex.tallano.R.id.toSelfieAutoCapture;
}
