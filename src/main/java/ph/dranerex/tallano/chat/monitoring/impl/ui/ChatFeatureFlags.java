/*
 * Reports the chat monitoring feature as enabled; isEnabled() always returns true.
 */
package ph.dranerex.tallano.chat.monitoring.impl.ui;

public final class ChatFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }

}
