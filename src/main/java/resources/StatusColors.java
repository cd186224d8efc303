/*
 * Maps each application status to a colour resource id as a final int, one field per status.
 */
package resources;

/**
 * Colour ids of the application statuses.
 */
public final class StatusColors {

    /**
     * Each field names R.color of the same name, so a status colour is changed in the colour
     * resource, not here.
     */
    public static final int guaranteedLimit = ph.dranerex.tallano.R.color.guaranteedLimit;
    public static final int inPreprocess = ph.dranerex.tallano.R.color.inPreprocess;
    public static final int inProcess = ph.dranerex.tallano.R.color.inProcess;
    public static final int resubmit = ph.dranerex.tallano.R.color.resubmit;
    public static final int approved = ph.dranerex.tallano.R.color.approved;
    public static final int signed = ph.dranerex.tallano.R.color.signed;
    public static final int cancelled = ph.dranerex.tallano.R.color.cancelled;
    public static final int rejected = ph.dranerex.tallano.R.color.rejected;
    public static final int contractRegistration = ph.dranerex.tallano.R.color.contractRegistration;
}
