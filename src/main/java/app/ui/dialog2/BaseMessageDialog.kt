package app.ui.dialog2

import dialog.DialogBuilder
import app.ui.dialog.BaseAlertDialogFragment

/**
 * Message dialog base: the builder shows [layoutResId] as its content view and is then set up by
 * [buildDialog]. A dialog that is not [isClosable] cannot be left by back press or an outside tap.
 */
abstract class BaseMessageDialog : BaseAlertDialogFragment() {

    open val isClosable: Boolean = true

    abstract fun layoutResId(): Int

    abstract fun buildDialog(builder: DialogBuilder): DialogBuilder

    final override fun DialogBuilder.configureBuilder(): DialogBuilder {
        this@BaseMessageDialog.isCancelable = isClosable
        setView(layoutResId())
        return buildDialog(this)
    }
}
