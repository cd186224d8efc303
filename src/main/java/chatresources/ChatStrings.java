package chatresources;

/**
 * String ids of the chat status notifications.
 */
public final class ChatStrings {

    public static int chatTitle = ph.dranerex.tallano.R.string.chatTitle;
    public static int chatText = ph.dranerex.tallano.R.string.chatText;
    public static int resetText = ph.dranerex.tallano.R.string.resetText;
}
