/*
 * Configures a sort dialog sheet on the shared option sheet layout. It has a title, a message, a
 * clear button that uses createClickListener and a positive button with no listener. newInstance
 * creates it without arguments.
 */
package app.form.ui

import app.design.R as DesignR
import dialog.DialogBuilder
import app.form.R
import app.ui.util.DialogResultContract
import app.sheet.R as SheetR

class SortSheet : BaseOptionSheet() {

    override fun DialogBuilder.configure(): DialogBuilder = apply {
        setTitle(R.string.form_sort_sheetTitle)
        setMessage(R.string.form_sort_sheetMessage)
        setNegativeButton(R.string.form_sort_sheetClearButton, createClickListener())
        setPositiveButton(DesignR.string.dialog_positiveButton, null)
    }

    override val layoutId = SheetR.layout.option_sheet

    companion object : DialogResultContract {

        fun newInstance() = SortSheet()
    }
}
