/*
 * Requests a fixed set of runtime permissions from a fragment and routes the outcome to callbacks.
 * When the permissions are neither granted nor eligible for a rationale, it shows a dialog whose
 * result opens the app's system settings page. Returning from settings requests the permissions
 * again. The constructor registers the launchers and uses viewLifecycleOwner, so the object must
 * be built after the fragment's view exists and before the fragment starts.
 */
package app.common

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.dialog.AlertDialogFragment
import app.ui.util.showIfAbsent
import resources.StringIds

class PermissionRequester(
    private val fragment: Fragment,
    private val fragmentManager: FragmentManager,
    private val requestCode: Int = 0,
    private val permissions: Array<String>,
    private val messageRes: Int = StringIds.permissionDialogMessage,
    private var onGranted: () -> Unit = {},
    private val onDenied: () -> Unit = {},
    private val onShowRationale: () -> Unit = {}
) {
    init {
        AlertDialogFragment.Factory.registerDialogResult(
            fragment.viewLifecycleOwner,
            fragmentManager,
            { openAppSettings() }
        )
    }

    private val settingsLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onSettingsResult(it) }

    private val permissionLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { onPermissionsResult(it) }

    // Replaces the stored success callback, so a later round trip through settings reuses the one
    // passed here.
    fun requestPermissions(onGranted: () -> Unit = this.onGranted) {
        this.onGranted = onGranted
        permissionLauncher.launch(permissions)
    }

    private fun onSettingsResult(result: ActivityResult) {
        // Whatever the user changed in settings, the permissions are requested again and the
        // result is handled afresh.
        requestPermissions(onGranted)
    }

    private fun onPermissionsResult(results: Map<String, Boolean>) {
        // An empty result map also counts as granted, since all is true when there are no entries.
        if (results.values.all { it }) {
            onGranted()
        } else {
            if (results.keys.any { fragment.shouldShowRequestPermissionRationale(it) }) {
                onShowRationale()
            } else if (results.keys.any { fragment.shouldShowRequestPermissionRationale(it) }) {
                onDenied()
            } else {
                // The init block registers this dialog's result to open the app settings.
                AlertDialogFragment.Factory
                    .newInstance(requestCode, messageRes)
                    .showIfAbsent(fragmentManager)
            }
        }
    }

    private fun openAppSettings() {
        val context = fragment.requireContext()
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // The package URI points the settings screen at this app's own details page.
        intent.data = Uri.parse("package:${context.packageName}")
        settingsLauncher.launch(intent)
    }
}
