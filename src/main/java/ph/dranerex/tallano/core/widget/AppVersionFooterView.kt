/*
 * Text view that shows the string from getAppVersion as soon as it is constructed, whether it is
 * created in code or inflated from a layout.
 */
package ph.dranerex.tallano.core.widget

import android.content.Context
import android.util.AttributeSet
import app.util.getAppVersion
import com.google.android.material.textview.MaterialTextView

class AppVersionFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialTextView(context, attrs, defStyleAttr) {

    init {
        text = context.getAppVersion()
    }
}
