package resources;

/**
 * Resource ids for the screens that import this holder.
 */
public final class StringResources {
    public static int generateQrMessage = ph.dranerex.tallano.R.string.generateQrMessage;
    public static int salesAgentFullName = ph.dranerex.tallano.R.string.salesAgentFullName;
}
