/*
 * Hosts a Compose navigation host inside a fragment under AppTheme. It provides a NavController
 * through LocalNavHostController so that composables below showNavHost can read it, and it passes
 * the host activity's onNavigationClick as the navigation callback.
 */
package ph.dranerex.tallano.dsm.impl.midelio.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.compose.content
import androidx.navigation.compose.rememberNavController
import midelio.ui.MideLioNavHost as showNavHost
import app.navigation.LocalNavHostController
import app.util.ToolbarHost as NavigationHost
import app.theme.AppTheme

internal class MideLioFragment : Fragment() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): ComposeView {
    return content {
      AppTheme {
        // The cast throws ClassCastException if the activity does not implement NavigationHost.
        val hostActivity = requireActivity() as NavigationHost
        // rememberNavController keeps the same controller across recompositions.
        val navController = rememberNavController()
        CompositionLocalProvider(LocalNavHostController provides navController) {
          showNavHost(hostActivity::onNavigationClick)
        }
      }
    }
  }
}
