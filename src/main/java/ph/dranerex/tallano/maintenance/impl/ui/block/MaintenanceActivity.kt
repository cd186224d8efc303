/*
 * Blocks the app with a maintenance screen built from the MaintenanceExtra in its launching
 * intent. createIntent stores that extra under the key onCreate reads, and both the on-screen
 * close button and the system back action call exitToHome rather than returning to an earlier
 * screen.
 */
package ph.dranerex.tallano.maintenance.impl.ui.block

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import androidx.core.os.BundleCompat
import app.theme.AppTheme
import app.util.exitToHome
import ph.dranerex.tallano.maintenance.api.MaintenanceExtra

class MaintenanceActivity : MaintenanceBlockBaseActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val extras = requireNotNull(intent.extras)
    // Throws if the extras or this parcelable are absent, so start this activity only through
    // createIntent, which writes the same key.
    val extra = BundleCompat.getParcelable(extras, "EXTRA_MAINTENANCE", MaintenanceExtra::class.java)!!
    setContent {
      AppTheme(darkTheme = false) {
        Surface {
          MaintenanceScreen(
            uiState = extra.toUiState(),
            onCloseClick = { exitToHome() },
          )
        }
      }
    }

    onBackPressedDispatcher.addCallback(
      this,
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          this@MaintenanceActivity.exitToHome()
        }
      },
    )
  }

  companion object {
    fun createIntent(
      context: Context,
      extra: MaintenanceExtra,
    ): Intent {
      // NEW_TASK lets callers start it from a non-activity context.
      return Intent(context, MaintenanceActivity::class.java)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .putExtra("EXTRA_MAINTENANCE", extra)
    }
  }
}
