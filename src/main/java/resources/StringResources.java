/*
 * Holds string ids for QR, agent name, empty and error texts.
 */
package resources;

/**
 * Resource ids for the screens that import this holder.
 */
public final class StringResources {
    /**
     * These fields are not final, so any code can reassign them at runtime. Each starts as the
     * R.string id of the same name.
     */
    public static int generateQrMessage = ph.dranerex.tallano.R.string.generateQrMessage;
    public static int salesAgentFullName = ph.dranerex.tallano.R.string.salesAgentFullName;
    public static int emptyTitle = ph.dranerex.tallano.R.string.emptyTitle;
    public static int emptyMessage = ph.dranerex.tallano.R.string.emptyMessage;
    public static int retryLabel = ph.dranerex.tallano.R.string.retryLabel;
    public static int errorTitle = ph.dranerex.tallano.R.string.errorTitle;
    public static int errorRetryLabel = ph.dranerex.tallano.R.string.errorRetryLabel;
}
