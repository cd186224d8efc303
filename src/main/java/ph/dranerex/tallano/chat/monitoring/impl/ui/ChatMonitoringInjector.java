/*
 * Declares the callback that ChatMonitoringFragmentBase calls once to inject a
 * ChatMonitoringFragment.
 */
package ph.dranerex.tallano.chat.monitoring.impl.ui;

public interface ChatMonitoringInjector {

    void injectChatFragment(ChatMonitoringFragment fragment);
}
