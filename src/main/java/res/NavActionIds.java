package res;

/**
 * Resource ids for the screens that import this holder.
 */
public final class NavActionIds {
    public static int actionToSelfieAutoCapture = ph.dranerex.tallano.R.id.actionToSelfieAutoCapture;
}
