package dialog

import android.content.Context
import androidx.annotation.StyleRes
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Builder of the app's alert dialogs: the Material alert dialog builder, themed by [themeResId]
 * (0 keeps the default Material alert dialog theme).
 */
open class DialogBuilder @JvmOverloads constructor(
    context: Context,
    @StyleRes themeResId: Int = 0,
) : MaterialAlertDialogBuilder(context, themeResId)
