package app.ui.sheet;

/**
 * Layout ids of sheet contents.
 */
public final class LayoutRes {

    public static final int dialogContent = ph.dranerex.tallano.R.layout.dialog_content;
}
