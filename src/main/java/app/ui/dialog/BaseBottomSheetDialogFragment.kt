package app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import dialog.DialogBuilder
import app.ui.sheet.BaseDialogFragment
import theme.ThemeRes

/**
 * Abstract base class for creating custom bottom sheet dialog fragments.
 *
 * This class provides a standard implementation for showing a modal bottom
 * sheet, forcing a bottom.
 *
 * Subclass this to implement your custom content and behavior.
 */
abstract class BaseBottomSheetDialogFragment : BaseDialogFragment() {
    /**
     * Returns the theme ResId to use for the bottom sheet dialog.
     * Override to provide a custom theme.
     */
    protected open fun getThemeResId(): Int = ThemeRes.defaultTheme

    /**
     * Final, so subclasses customise only through configureBuilder and getThemeResId, which is
     * passed to DialogBuilder when it is constructed.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        configureBuilder(DialogBuilder(requireContext(), getThemeResId()))
            .create()
            .apply {
                // If window is null, the gravity step is skipped and the dialog keeps its default
                // placement.
                window?.setGravity(Gravity.BOTTOM)
            }

    abstract fun configureBuilder(builder: DialogBuilder): DialogBuilder
}
