/*
 * A non-cancelable sheet with a fixed title, message and one positive button. The button's click
 * listener comes from the base sheet, and the companion acts as the dialog's result contract.
 */
package app.ui.sheet

import dialog.DialogBuilder
import app.ui.util.DialogResultContract
import dagger.hilt.android.AndroidEntryPoint
import resources.StringIds
import resources.ThemeRes

@AndroidEntryPoint
class BriretroState : BaseSheetFragment() {

    override val themeResId: Int = ThemeRes.dialogTheme

    override fun DialogBuilder.configureDialog(): DialogBuilder {
        // The qualifier targets the fragment, not the builder, so back presses and outside taps
        // cannot dismiss it.
        this@BriretroState.isCancelable = false

        setTitle(StringIds.dialogTitle)
        setMessage(StringIds.dialogMessage)
        setPositiveButton(StringIds.dialogPositiveButton, this@BriretroState.createClickListener())

        return this
    }

    companion object : DialogResultContract {
        fun newInstance(): BriretroState = BriretroState()
    }
}
