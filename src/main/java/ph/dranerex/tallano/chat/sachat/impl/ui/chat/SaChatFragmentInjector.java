package ph.dranerex.tallano.chat.sachat.impl.ui.chat;

/**
 * Implemented by the fragment component, which injects ChatFragment through it.
 */
public interface SaChatFragmentInjector {
  void injectChatFragment(ChatFragment fragment);
}
