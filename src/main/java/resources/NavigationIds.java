/*
 * Holds two navigation graph ids and seven ids prefixed with "to", all copied from the app's R.id
 * as final ints.
 */
package resources;

/**
 * Ids of the navigation graphs the application screens return to.
 */
public final class NavigationIds {

    public static final int applicationGraph = ph.dranerex.tallano.R.id.applicationGraph;
    public static final int fallbackGraph = ph.dranerex.tallano.R.id.fallbackGraph;
    /**
     * From here on, each "to" id is still the R.id value of the same name, distinct from the two
     * graph ids above.
     */
    public static final int toContractRegistration = ph.dranerex.tallano.R.id.toContractRegistration;
    public static final int toPairedChat = ph.dranerex.tallano.R.id.toPairedChat;
    public static final int toSettings = ph.dranerex.tallano.R.id.toSettings;
    public static final int toSalesLeads = ph.dranerex.tallano.R.id.toSalesLeads;
    public static final int toBadge = ph.dranerex.tallano.R.id.toBadge;
    public static final int toToolbarItem = ph.dranerex.tallano.R.id.toToolbarItem;
    public static final int toProfile = ph.dranerex.tallano.R.id.toProfile;
}
