package mystore.navigation;

/**
 * Navigation action ids of the my-store destinations, each the app R value of the same name.
 */
public final class DestinationIds {
    public static final int MY_STORE = ph.dranerex.tallano.R.id.MY_STORE;
    public static final int MY_STORE_TUTORIAL = ph.dranerex.tallano.R.id.MY_STORE_TUTORIAL;
    public static final int APPLICATION_FORM = ph.dranerex.tallano.R.id.APPLICATION_FORM;
}
