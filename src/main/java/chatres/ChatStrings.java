/*
 * Copies each chat-monitoring string id from the app's R class into a named constant for the
 * screen's Java code. The private constructor prevents instances.
 */
package chatres;

/** String resources of the chat-monitoring screen: the empty list and the availability labels. */
public final class ChatStrings {
    public static final int TITLE = ph.dranerex.tallano.R.string.chat_monitoring_empty_title;
    public static final int SUBTITLE = ph.dranerex.tallano.R.string.chat_monitoring_empty_subtitle;
    public static final int AVAILABLE = ph.dranerex.tallano.R.string.chat_status_available;
    public static final int BUSY = ph.dranerex.tallano.R.string.chat_status_busy;
    public static final int OFFLINE = ph.dranerex.tallano.R.string.chat_status_offline;
    public static final int JUST_NOW = ph.dranerex.tallano.R.string.chat_status_just_now;

    private ChatStrings() {
    }
}
