package common;

/**
 * String resources shared by several screens, each the app R value of the same name.
 */
public final class CommonRefs {
    public static final int label = ph.dranerex.tallano.R.string.label;

    private CommonRefs() {
    }
}
