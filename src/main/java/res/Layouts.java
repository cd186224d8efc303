package res;

/**
 * Layout resources read by the view bindings of this app, each the app R value of the same name.
 */
public final class Layouts {
    public static final int card_list = ph.dranerex.tallano.R.layout.card_list;
    public static final int form_scroll = ph.dranerex.tallano.R.layout.form_scroll;
    public static final int itemText = ph.dranerex.tallano.R.layout.item_text;
    public static final int icon_item = ph.dranerex.tallano.R.layout.icon_item;
    public static final int list_screen = ph.dranerex.tallano.R.layout.list_screen;
    public static final int progress_list = ph.dranerex.tallano.R.layout.progress_list;
    public static final int retry_list = ph.dranerex.tallano.R.layout.retry_list;
    public static final int scanner = ph.dranerex.tallano.R.layout.scanner;
    public static final int text_input_form = ph.dranerex.tallano.R.layout.text_input_form;
    public static final int titled_container = ph.dranerex.tallano.R.layout.titled_container;
}
