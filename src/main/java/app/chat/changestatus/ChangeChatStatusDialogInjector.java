package app.chat.changestatus;

/**
 * Implemented by the fragment component (the app's FragmentInjector), which injects ChangeChatStatusDialog through it.
 */
public interface ChangeChatStatusDialogInjector {
  void injectChangeChatStatusDialog(ChangeChatStatusDialog dialog);
}
