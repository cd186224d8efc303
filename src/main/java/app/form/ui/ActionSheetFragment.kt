/*
 * Configures a bottom-sheet dialog with a title, a message and two buttons, all taken from string
 * resources. Only the negative button gets a listener from createClickListener, and the positive
 * button is given null. The companion implements DialogResultContract and creates plain instances.
 */
package app.form.ui

import app.navigation.formargs.StringRes
import dialog.DialogBuilder
import app.ui.sheet.LayoutRes
import app.ui.util.DialogResultContract

class ActionSheetFragment : BaseBottomSheetFragment() {

    override val contentLayoutId: Int
        get() = LayoutRes.dialogContent

    override fun DialogBuilder.configure(): DialogBuilder {

        setTitle(StringRes.actionSheetTitle)
        setMessage(StringRes.actionSheetMessage)
        setPositiveButton(
            StringRes.actionSheetPositive,
            null
        )
        setNegativeButton(
            StringRes.actionSheetNegative,
            this@ActionSheetFragment.createClickListener()
        )

        return this
    }

    companion object : DialogResultContract {

        fun newInstance(): ActionSheetFragment {

            return ActionSheetFragment()
        }
    }
}
