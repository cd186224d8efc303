package app.form.ui

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import dialog.DialogBuilder
import app.ui.sheet.BaseDialogFragment

/**
 * Dialog shown at the bottom of the screen: [contentLayoutId] is its content view, and [configure]
 * sets the title, message and buttons.
 */
abstract class BaseBottomSheetFragment : BaseDialogFragment() {

    abstract val contentLayoutId: Int

    abstract fun DialogBuilder.configure(): DialogBuilder

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        DialogBuilder(requireContext()).apply { setView(contentLayoutId) }.configure()
            .create()
            .apply { window?.setGravity(Gravity.BOTTOM) }
}
