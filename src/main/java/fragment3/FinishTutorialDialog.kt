/*
 * Hosts the finish-tutorial Compose screen inside a dialog that cannot be cancelled. onCreateView
 * builds a ComposeView that clears the dialog window background and renders FinishTutorialScreen
 * under AppTheme(false), and the screen's button calls dismiss(). The companion creates instances
 * and is also the FragmentResultContract<Any> object.
 */
package fragment3

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.ComposeView
import app.theme.AppTheme
import app.ui.compose.composeView as createFragmentView
import app.ui.util.FragmentResultContract
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FinishTutorialDialog : HiltBaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turned off so back presses and outside taps leave the dialog open, which makes the
        // finish button the way out.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return createFragmentView {
            // Clear the window background so only the rounded surface is visible
            SideEffect {
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            AppTheme(false) {
                FinishTutorialScreen(onFinish = { dismiss() })
            }
        }
    }

    companion object : FragmentResultContract<Any> {
        fun newInstance() = FinishTutorialDialog()
    }
}
