/*
 * Configures a card-style dialog with a title, a message and two buttons. Only the positive button
 * gets a listener from createClickListener. The negative button uses the shared dismiss label with
 * a null listener, and the companion implements DialogResultContract.
 */
package app.form.ui

import app.navigation.formargs.StringRes
import app.res.shared.SharedStrings
import dialog.DialogBuilder
import app.ui.sheet.LayoutRes
import app.ui.util.DialogResultContract

class ItemSheetFragment : BaseCardFragment() {

    override val contentLayoutId: Int
        get() = LayoutRes.dialogContent

    override fun DialogBuilder.configure(): DialogBuilder {

        setTitle(StringRes.itemSheetTitle)
        setMessage(StringRes.itemSheetMessage)
        setPositiveButton(
            StringRes.itemSheetPositive,
            this@ItemSheetFragment.createClickListener()
        )
        setNegativeButton(
            SharedStrings.dismissLabel,
            null
        )

        return this
    }

    companion object : DialogResultContract {

        fun newInstance(): ItemSheetFragment {

            return ItemSheetFragment()
        }

    }
}
