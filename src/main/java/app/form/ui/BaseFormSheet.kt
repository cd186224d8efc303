package app.form.ui

import dialog.DialogBuilder
import app.ui.dialog.HiltAlertDialogFragment

/**
 * Option sheet of the form: [layoutId] is the dialog's content view, and [configure] sets the
 * title, message and buttons. It is FilterSheet's Hilt base (injected through FilterSheetInjector);
 * BaseOptionSheet injects SortSheet instead.
 */
abstract class BaseFormSheet : HiltAlertDialogFragment() {

    override fun injectInto(component: Any) =
        (component as FilterSheetInjector).injectFilterSheet(this as FilterSheet)

    abstract val layoutId: Int

    abstract fun DialogBuilder.configure(): DialogBuilder

    final override fun DialogBuilder.configureBuilder(): DialogBuilder {
        setView(layoutId)
        return configure()
    }
}
