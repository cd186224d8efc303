/*
 * Re-exports a fixed set of the app's view ids as int fields under res.Ids, so code can name these
 * views without referring to the app's R class directly. Each field takes its value once, when the
 * class is initialized, and being final it cannot be reassigned.
 */
package res;

/**
 * View ids read by the view bindings of this app, each the app R value of the same name.
 */
public final class Ids {
    /**
     * Each field name matches its R.id entry exactly, so renaming a view id in a layout means
     * changing the matching line here as well.
     */
    public static final int actionButton = ph.dranerex.tallano.R.id.actionButton;
    public static final int caption = ph.dranerex.tallano.R.id.caption;
    public static final int card = ph.dranerex.tallano.R.id.card;
    public static final int container = ph.dranerex.tallano.R.id.container;
    public static final int divider = ph.dranerex.tallano.R.id.divider;
    /**
     * Form views come as separate input and layout pairs: formInput with formInputLayout, and
     * input with inputLayout below.
     */
    public static final int formInput = ph.dranerex.tallano.R.id.formInput;
    public static final int formInputLayout = ph.dranerex.tallano.R.id.formInputLayout;
    public static final int group = ph.dranerex.tallano.R.id.group;
    public static final int icon = ph.dranerex.tallano.R.id.icon;
    public static final int iconActionButton = ph.dranerex.tallano.R.id.iconActionButton;
    public static final int iconLabel = ph.dranerex.tallano.R.id.iconLabel;
    public static final int input = ph.dranerex.tallano.R.id.input;
    public static final int inputLayout = ph.dranerex.tallano.R.id.inputLayout;
    public static final int label = ph.dranerex.tallano.R.id.label;
    public static final int list = ph.dranerex.tallano.R.id.list;
    public static final int message = ph.dranerex.tallano.R.id.message;
    public static final int progress = ph.dranerex.tallano.R.id.progress;
    public static final int retryButton = ph.dranerex.tallano.R.id.retryButton;
    public static final int scrollView = ph.dranerex.tallano.R.id.scrollView;
    public static final int submitButton = ph.dranerex.tallano.R.id.submitButton;
    public static final int subtitle = ph.dranerex.tallano.R.id.subtitle;
    public static final int title = ph.dranerex.tallano.R.id.title;
}
