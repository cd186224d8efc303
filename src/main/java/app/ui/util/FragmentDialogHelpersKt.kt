package app.ui.util

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows the dialog unless a fragment with the same tag is already added or the manager's state
 * has already been saved.
 */
fun DialogFragment.showIfAbsent(manager: FragmentManager, tag: String? = javaClass.name) {
    // After state is saved, show would throw, so the dialog is silently skipped instead.
    if (manager.findFragmentByTag(tag) == null && !manager.isStateSaved) {
        this.show(manager, tag)
    }
}

/**
 * Shows [dialog] on [manager] unless it is already shown there (see [DialogFragment.showIfAbsent]).
 */
fun showIfAbsent(dialog: DialogFragment, manager: FragmentManager) = dialog.showIfAbsent(manager)
