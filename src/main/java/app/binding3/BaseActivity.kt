/*
 * Gives subclass screens a check on every resume: a rooted device or enabled developer options
 * opens a dialog whose confirm button finishes the activity, and otherwise a disabled
 * automatic-time setting shows the auto-time sheet. Both injected lateinit checkers must be set
 * before onResume runs, or reading them throws.
 */
package app.binding3

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import app.common.DeveloperOptionsCheck
import app.common.RootDetector
import app.ui.dialog.MessageDialogFragment
import app.ui.sheet.AutotimeRequiredSheetFragment
import app.ui.util.isAutoTimeEnabled
import app.ui.util.showIfAbsent
import javax.inject.Inject
import resources.StringIds

abstract class BaseActivity : AppCompatActivity() {
  
  @Inject
  lateinit var rootChecker: RootDetector
  
  @Inject
  lateinit var developerOptions: DeveloperOptionsCheck
  
  /**
   * Passes cancelable = false and binds confirm to finish(), so accepting the dialog closes this
   * activity; a null titleRes gives a null title.
   */
  private fun showErrorDialog(@StringRes titleRes: Int? = null, @StringRes messageRes: Int) {
    MessageDialogFragment.newInstance(
      titleRes?.let(::getString),
      getString(messageRes),
      positiveText = getString(StringIds.dialog_positive_label),
      cancelable = false
    ).apply {
      setOnConfirm() { finish() }
    }.showIfAbsent(supportFragmentManager)
  }
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Hands showingSheet a callback that opens the system date and time settings screen.
    AutotimeRequiredSheetFragment.showingSheet(this, supportFragmentManager, onSettingsRequested = {
      startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
    })
  }
  
  override fun onResume() {
    super.onResume()
    // Only the first true branch runs, so a rooted device hides the developer-options dialog, and
    // the auto-time sheet appears only when both checks pass.
    when {
      rootChecker.isRooted() -> showErrorDialog(StringIds.root_detected_title, StringIds.root_detected_message)
      developerOptions.isEnabled() -> showErrorDialog(messageRes = StringIds.developer_options_message)
      !applicationContext.isAutoTimeEnabled() -> {
        AutotimeRequiredSheetFragment.newInstance().showIfAbsent(supportFragmentManager)
      }
    }
  }
}
