package formres;

/**
 * String ids of the application form's screens.
 */
public final class FormStrings {

    public static final int listTitle = ph.dranerex.tallano.R.string.listTitle;
}
