/*
 * Shows the tutorial prompt as a non-cancelable fragment whose view is Compose content. That
 * content makes the dialog window transparent and renders StartTutorialScreen inside AppTheme. The
 * button dismisses the dialog first and then sends a null result through the companion's
 * FragmentResultContract.
 */
package app.hilt.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import app.theme.AppTheme
import app.ui.compose.composeView
import app.ui.util.FragmentResultContract

class StartTutorialDialog : InjectableFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Blocks dismissal by back press or outside touch, which leaves the button's
        // onStartTutorial as the way out.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = composeView {
        // Makes the dialog window behind the composable transparent
        val transparentBackgroundLambda =
            remember(this@StartTutorialDialog) {
                {
                    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    Unit
                }
            }
        // remember, keyed on the fragment, keeps one lambda instance across recompositions, and
        // SideEffect runs it after every successful composition. If dialog or its window is null,
        // the safe calls make it a no-op.
        SideEffect(transparentBackgroundLambda)
        AppTheme(false) {
            StartTutorialScreen(
                onStartTutorial = {
                    dismiss()
                    sendResult(this@StartTutorialDialog, null)
                },
            )
        }
    }

    /**
     * The companion itself is the result contract, with an Any? payload, and the value this dialog
     * sends is always null.
     */
    companion object : FragmentResultContract<Any?> {
        fun newInstance(): StartTutorialDialog = StartTutorialDialog()
    }
}
