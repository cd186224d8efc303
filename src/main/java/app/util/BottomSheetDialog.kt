/*
 * Makes a bottom sheet dialog open at full height and fully expanded by registering a show
 * listener that resizes the sheet view and sets its behavior to STATE_EXPANDED.
 */
package app.util

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import design.R

fun Dialog.expandOnShow() = apply {
    setOnShowListener {
        // Dialogs that are not a BottomSheetDialog, or that have no sheet view, are left
        // unchanged.
        val sheet = findBottomSheet(this) ?: return@setOnShowListener
        BottomSheetBehavior.from(sheet).apply {
            sheet.layoutParams = sheet.layoutParams.apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}

private fun findBottomSheet(dialog: Dialog) =
    (dialog as? BottomSheetDialog)?.findViewById<View>(R.id.design_bottom_sheet)
