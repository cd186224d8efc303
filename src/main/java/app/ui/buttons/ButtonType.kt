package app.ui.buttons

import android.content.DialogInterface
import androidx.annotation.StringRes
import dialog.DialogBuilder
import ph.dranerex.tallano.R

/**
 * The dialog buttons a [DialogBuilder] can be given, each with its label.
 */
enum class ButtonType(@StringRes val labelResId: Int) {
    POSITIVE(R.string.actionOk),
    NEUTRAL(R.string.close),
}

/**
 * Sets the button of [type] with its label; a null listener only dismisses the dialog.
 */
fun DialogBuilder.setButton(type: ButtonType, listener: DialogInterface.OnClickListener?): DialogBuilder {
    when (type) {
        ButtonType.POSITIVE -> setPositiveButton(type.labelResId, listener)
        ButtonType.NEUTRAL -> setNeutralButton(type.labelResId, listener)
    }
    return this
}
