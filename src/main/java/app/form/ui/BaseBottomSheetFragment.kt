package app.form.ui

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import dialog.DialogBuilder
import app.ui.sheet.HiltDialogFragment

/**
 * Dialog shown at the bottom of the screen: [contentLayoutId] is its content view, and [configure]
 * sets the title, message and buttons. It is ActionSheetFragment's Hilt base (injected through
 * ActionSheetFragmentInjector); BaseCardFragment injects ItemSheetFragment instead.
 */
abstract class BaseBottomSheetFragment : HiltDialogFragment() {

    override fun injectInto(component: Any) =
        (component as ActionSheetFragmentInjector).injectActionSheetFragment(this as ActionSheetFragment)

    abstract val contentLayoutId: Int

    abstract fun DialogBuilder.configure(): DialogBuilder

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        DialogBuilder(requireContext()).apply { setView(contentLayoutId) }.configure()
            .create()
            .apply { window?.setGravity(Gravity.BOTTOM) }
}
