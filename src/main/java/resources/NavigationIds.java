package resources;

/**
 * Ids of the navigation graphs the application screens return to.
 */
public final class NavigationIds {

    public static final int applicationGraph = ph.dranerex.tallano.R.id.applicationGraph;
    public static final int fallbackGraph = ph.dranerex.tallano.R.id.fallbackGraph;
}
