/*
 * Shows the PIN lock screen in a Compose activity and decides what a valid PIN or a re-login
 * request does. createIntent builds the launching intent with its flags and extras. onCreate wires
 * the screen callbacks to the injected navigators. onNewIntent swaps in each newer intent, so
 * callbacks that read the extra when they run see the latest launch.
 */
package ph.dranerex.tallano.security.impl.ui.pinlock

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import app.theme.AppTheme
import app.navigation.AnalyticsTracker
import auth.ui.AuthNavigator
import app.auth.Logouter
import security.SecurityNavigation
import javax.inject.Inject

class PinLockActivity : SecureBaseActivity() {
    /**
     * Defaults to false when the extra is absent. It is read from the current intent on every
     * access, so it follows setIntent.
     */
    private val canNavigateUp: Boolean
        get() = intent.getBooleanExtra("EXTRA_CAN_NAVIGATE_UP", false)

    @Inject
    internal lateinit var pinLockRouter: Logouter

    @Inject
    internal lateinit var accountNavigation: AnalyticsTracker

    @Inject
    internal lateinit var authenticationNavigation: AuthNavigator

    companion object {
        fun createIntent(context: Context, destination: SecurityNavigation.Destination?, canNavigateUp: Boolean): Intent {
            return Intent(context, PinLockActivity::class.java).apply {
                // REORDER_TO_FRONT brings an existing instance forward instead of stacking a new
                // one, and the reused instance receives the intent through onNewIntent.
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                putExtra("EXTRA_CAN_NAVIGATE_UP", canNavigateUp)
                putExtra("EXTRA_DESTINATION", destination)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme(false) {
                Surface(modifier = Modifier.fillMaxSize()) {
                    PinLockScreen(
                        onValidPin = {
                            if (canNavigateUp) {
                            } else {
                                // The injected navigator runs only when up-navigation is
                                // disallowed; in both cases the activity then finishes.
                                accountNavigation.navigate(this@PinLockActivity)
                            }
                            this@PinLockActivity.finish()
                        },
                        onReLogin = {
                            authenticationNavigation.start(this@PinLockActivity)
                        },
                        visible = canNavigateUp,
                    )
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without this, intent would keep returning the extras of the first launch.
        setIntent(intent)
    }
}
