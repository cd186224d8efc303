package app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import dialog.DialogBuilder
import app.ui.sheet.BaseDialogFragment

/**
 * A reusable abstract base class for creating standard alert dialogs using a DialogFragment.
 *
 * To use this class, create a subclass and override the `configureBuilder` method. This method
 * gives you a [DialogBuilder] instance, which you can use to set the dialog's title, view and
 * buttons.
 */
abstract class BaseAlertDialogFragment : BaseDialogFragment() {
    /**
     * Defaults to 0; subclasses override it to pass their own theme to DialogBuilder.
     */
    protected open val themeResId: Int = 0

    /**
     * Final; customise through configureBuilder. Unlike the bottom sheet base, no window gravity
     * is set.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        DialogBuilder(requireContext(), themeResId).configureBuilder()
            .create()

    abstract fun DialogBuilder.configureBuilder(): DialogBuilder
}
