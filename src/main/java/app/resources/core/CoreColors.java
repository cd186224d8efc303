package app.resources.core;

/** Colours shared by the app's widgets. */
public final class CoreColors {
    public static final int textDisabled = ph.dranerex.tallano.R.color.textDisabled;

    private CoreColors() {
    }
}
