package app.snackbar

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import q9.WXUE
import resources.LayoutRes
import resources.ViewIds
import transition.XyVZ

/**
 * Builds a [WXUE] popup showing two texts, a button that dismisses it and calls [onNext], and an
 * optional button that dismisses it and calls [onAction].
 *
 * @param messageRes    text resource for the first text view
 * @param actionRes     text resource for the second text view
 * @param onAction      optional callback; when `null` its button is hidden
 * @return              the built, not yet shown popup
 */
fun showSnackbar(
    context: Context,
    viewLifecycleOwner: LifecycleOwner,
    messageRes: Int,
    actionRes: Int,
    onNext: () -> Unit,
    onAction: (() -> Unit)? = null,
): WXUE {
    val builder = WXUE.AiMN(context).apply {
        n(viewLifecycleOwner)
        c(1f)
        e(q9.AiMN.TOP)
        f(q9.PByy.ALIGN_ANCHOR)
        h(-1)
        i(false)
        B(true)
        l(LayoutRes.layoutThree)
        t(XyVZ.HpxH)
        A(Color.BLACK)
        C(1f)
        s(Sd.AiMN.TnHp)
        o(8)
        // Every touch event passed to this handler is ignored.
        r(NoOpTouchHandler)
    }
    val snackbar = builder.HpxH()
    snackbar.PffB().findViewById<TextView>(ViewIds.webId).setText(messageRes)
    snackbar.PffB().findViewById<TextView>(ViewIds.toolbarId).setText(actionRes)
    snackbar.PffB().findViewById<TextView>(ViewIds.footerId)
        .setOnClickListener { view ->
            snackbar.vmsf()
            onNext()
        }
    snackbar.PffB().findViewById<TextView>(ViewIds.iconId)
        .also {
            it.setOnClickListener { view ->
                snackbar.vmsf()
                // Null-safe, though with a null onAction this button is hidden below.
                onAction?.invoke()
            }
        }
        .apply {
            // Set after the listener, so a shown button always has one attached.
            visibility = if (onAction == null) View.GONE else View.VISIBLE
        }
    return snackbar
}
