/*
 * Shows the attendance navigation graph in a Compose view inside a Fragment. It wraps the graph in
 * the app theme and supplies a remembered nav controller through a composition local, so that
 * MideLioNavHost and its content can read it.
 */
package ph.dranerex.tallano.sa.attendance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.compose.rememberNavController
import app.attendance.MideLioNavHost
import app.navigation.LocalNavHostController
import app.theme.AppTheme as TallanoTheme
import app.util.ToolbarHost as NavigationHost
import app.ui.compose.composeView

class AttendanceToolFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return composeView {
            TallanoTheme {
                // The as cast throws ClassCastException if the hosting activity does not implement
                // NavigationHost; its onNavigationClick is passed down as a bound reference.
                val navigationHost = activity as NavigationHost
                val navController = rememberNavController()

                // CompositionLocalProvider scopes the navController to this navHost's content
                CompositionLocalProvider(LocalNavHostController provides navController) {
                    MideLioNavHost(
                        onNavigationClick = navigationHost::onNavigationClick,
                    )
                }
            }
        }
    }
}
