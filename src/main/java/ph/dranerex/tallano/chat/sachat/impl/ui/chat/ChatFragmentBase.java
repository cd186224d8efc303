package ph.dranerex.tallano.chat.sachat.impl.ui.chat;

import app.ui.HiltFragment;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of {@link ChatFragment}: injects it through {@link SaChatFragmentInjector}. */
public abstract class ChatFragmentBase extends HiltFragment {
  @Override
  protected void injectInto(Object component) {
    ((SaChatFragmentInjector) component).injectChatFragment(UnsafeCasts.<ChatFragment>unsafeCast(this));
  }
}
