package navgraph;

/**
 * Resource ids for the screens that import this holder.
 */
public final class ViewIds {
    public static int toContractDetails = ph.dranerex.tallano.R.id.toContractDetails;
}
