package app.form.ui

import dialog.DialogBuilder
import app.ui.dialog.BaseAlertDialogFragment

/**
 * Option sheet of the form: [layoutId] is the dialog's content view, and [configure] sets the
 * title, message and buttons.
 */
abstract class BaseFormSheet : BaseAlertDialogFragment() {

    abstract val layoutId: Int

    abstract fun DialogBuilder.configure(): DialogBuilder

    final override fun DialogBuilder.configureBuilder(): DialogBuilder {
        setView(layoutId)
        return configure()
    }
}
