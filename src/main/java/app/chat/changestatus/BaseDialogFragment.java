package app.chat.changestatus;

/**
 * Hilt base of ChangeChatStatusDialog: its view models come from the Hilt factory, and it is injected once, on attach,
 * through ChangeChatStatusDialogInjector.
 */
public abstract class BaseDialogFragment extends app.ui.sheet.HiltDialogFragment {
    @Override
    protected void injectInto(Object component) {
        ((ChangeChatStatusDialogInjector) component).injectChangeChatStatusDialog((ChangeChatStatusDialog) this);
    }
}
