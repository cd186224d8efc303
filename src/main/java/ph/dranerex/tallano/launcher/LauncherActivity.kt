/*
 * Sends app start to the dashboard when a user is logged in, otherwise into the authentication
 * flow, then finishes so the launcher is not left in the back stack.
 */
package ph.dranerex.tallano.launcher

import android.os.Bundle
import androidx.activity.viewModels
import auth.ui.AuthNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import security.SecurityNavigation

@AndroidEntryPoint
class LauncherActivity : BaseLauncherActivity() {

    @Inject
    lateinit var securityNavigation: SecurityNavigation

    @Inject
    lateinit var authenticationNavigation: AuthNavigator

    private val viewModel by viewModels<LauncherViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Calling isAuthenticated also starts logout cleanup when it returns false.
        if (viewModel.isAuthenticated()) {
            securityNavigation.start(this, SecurityNavigation.Destination.DASHBOARD)
        } else {
            authenticationNavigation.start(this)
        }

        finish()
    }
}
