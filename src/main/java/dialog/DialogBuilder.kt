package dialog

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Builder of the app's alert dialogs: the Material alert dialog builder, themed by [themeResId]
 * (0 keeps the default Material alert dialog theme).
 */
open class DialogBuilder @JvmOverloads constructor(
    context: Context,
    @StyleRes themeResId: Int = 0,
) : MaterialAlertDialogBuilder(context, themeResId) {

    // Chainable short forms of the builder's setters.

    fun title(title: CharSequence) = apply { setTitle(title) }

    fun title(@StringRes titleRes: Int) = apply { setTitle(titleRes) }

    fun message(@StringRes messageRes: Int) = apply { setMessage(messageRes) }

    fun positiveButton(text: CharSequence, listener: DialogInterface.OnClickListener) =
        apply { setPositiveButton(text, listener) }

    fun positiveButton(@StringRes textRes: Int, listener: DialogInterface.OnClickListener) =
        apply { setPositiveButton(textRes, listener) }

    fun negativeButton(text: CharSequence, listener: DialogInterface.OnClickListener) =
        apply { setNegativeButton(text, listener) }

    fun singleChoiceItems(items: Array<out CharSequence>, checkedItem: Int, listener: DialogInterface.OnClickListener) =
        apply { setSingleChoiceItems(items, checkedItem, listener) }

    fun onDismiss(listener: DialogInterface.OnDismissListener) = apply { setOnDismissListener(listener) }
}
