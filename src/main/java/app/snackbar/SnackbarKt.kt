package app.snackbar

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.overlay.BalloonOverlayAnimation
import resources.LayoutRes
import resources.ViewIds

/**
 * Builds a [Balloon] popup showing two texts, a button that dismisses it and calls [onNext], and an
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
): Balloon {
    val builder = Balloon.Builder(context).apply {
        setLifecycleOwner(viewLifecycleOwner)
        setWidthRatio(1f)
        setArrowOrientation(ArrowOrientation.TOP)
        setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        setBackgroundColor(-1)
        setDismissWhenTouchOutside(false)
        setIsVisibleOverlay(true)
        setLayout(LayoutRes.layoutThree)
        setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
        setOverlayColor(Color.BLACK)
        setOverlayPadding(1f)
        setBalloonAnimation(BalloonAnimation.FADE)
        setMargin(8)
        // Every touch event passed to this handler is ignored.
        setOnBalloonOutsideTouchListener(NoOpTouchHandler)
    }
    val snackbar = builder.build()
    snackbar.getContentView().findViewById<TextView>(ViewIds.webId).setText(messageRes)
    snackbar.getContentView().findViewById<TextView>(ViewIds.toolbarId).setText(actionRes)
    snackbar.getContentView().findViewById<TextView>(ViewIds.footerId)
        .setOnClickListener { view ->
            snackbar.dismiss()
            onNext()
        }
    snackbar.getContentView().findViewById<TextView>(ViewIds.iconId)
        .also {
            it.setOnClickListener { view ->
                snackbar.dismiss()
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
