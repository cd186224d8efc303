package app.camera3

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.util.PermissionResultHandler
import app.util.hasPermissions
import app.compose.Text
import app.compose.button
import app.resources.R
import app.theme.AppTheme
import app.textfield.findAppCompatActivity

/**
 * Composable that handles runtime permission requesting logic.
 *
 * This composable manages the entire permission request lifecycle:
 *
 * - Checks if the permissions are already granted.
 * - Shows a rationale UI if permission has been denied before.
 * - Automatically launches the permission request dialog when the screen is resumed.
 * - Shows a settings screen if permission has been permanently denied.
 * - If permission is granted, renders the child [content].
 *
 * It uses [PermissionResultHandler] to interpret the permission results.
 *
 * @param permissions The permissions to request.
 * @param permissionRationaleTitle Title text shown in the rationale UI.
 * @param permissionRationaleMessage Message shown when explaining why the permission is needed.
 * @param permissionRequiredTitle Title shown if the permission was permanently denied.
 * @param permissionRequiredMessage Message explaining how to manually enable the permission in settings.
 * @param modifier Modifier applied to the rationale and permanently denied UI.
 * @param content The UI content that should be shown only when the permission is granted.
 */
@Composable
fun RuntimePermission(
    permissions: Array<String>,
    permissionRationaleTitle: String,
    permissionRationaleMessage: String,
    permissionRequiredTitle: String,
    permissionRequiredMessage: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current

    // Computed once, at first composition. After that, only the permission launcher's result
    // callback changes it. It is never set back to false in this file, so once content is shown it
    // stays shown.
    val permissionGranted = remember { mutableStateOf(context.hasPermissions(permissions)) }
    val shouldShowRationale = remember { mutableStateOf(false) }
    val shouldShowPermanentlyDeniedUI = remember { mutableStateOf(false) }

    // Registered unconditionally on every composition, so the launcher exists whichever branch is
    // shown. Both the effect and the rationale button use the same instance.
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { permissionsResult: Map<String, Boolean> ->
        handlePermissionResults(
            context,
            shouldShowPermanentlyDeniedUI,
            shouldShowRationale,
            permissionGranted,
            permissionsResult,
        )
    }

    // The result is deliberately ignored. If the app was stopped while settings was open,
    // returning drops it through CREATED and then RESUMED. The effect then requests again, and
    // that result updates the flags.
    val settingsLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { _: ActivityResult -> }

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Collected as state so that each lifecycle transition recomposes and re-keys the
    // LaunchedEffect below.
    val lifecycleState by lifecycle.currentStateFlow.collectAsState()

    // Held with remember rather than rememberSaveable. It resets when the activity is recreated,
    // so a recreated screen issues a fresh request on its next resume.
    val launched = remember { mutableStateOf(false) }

    // The effect restarts on every lifecycle state change. It requests at most once per RESUMED
    // stretch. launched is only cleared at CREATED, which is reached after a stop. A mere pause,
    // which drops the state to STARTED, never clears it, so coming back to RESUMED after a pause
    // does not fire a second request.
    LaunchedEffect(lifecycleState) {
        if (!launched.value && lifecycleState == Lifecycle.State.RESUMED) {
            permissionLauncher.launch(permissions)
            launched.value = true
        }

        if (lifecycleState == Lifecycle.State.CREATED) {
            launched.value = false
        }
    }

    // The flags are checked in priority order: granted, then rationale, then permanently denied.
    // Before the first result arrives, when none is true, nothing is drawn.
    if (permissionGranted.value) {
        content()
    } else if (shouldShowRationale.value) {
        // This retry calls the launcher directly, bypassing launched, so the user can re-request
        // without a lifecycle change.
        RationaleContent(
            onClick = {
                permissionLauncher.launch(permissions)
            },
            permissionRationaleTitle,
            permissionRationaleMessage,
            modifier,
        )
    } else if (shouldShowPermanentlyDeniedUI.value) {
        PermanentlyDeniedContent(
            onClick = {
                openAppSettings(settingsLauncher, context)
            },
            permissionRequiredTitle,
            permissionRequiredMessage,
            modifier,
        )
    }
}


/**
 * Handles the result of a permission request from the user and updates UI state accordingly.
 *
 * This function is called after the user interacts with the permission dialog.
 * It delegates the result to [PermissionResultHandler], which interprets the result and determines
 * whether the permission was:
 *
 * - Granted (allow normal flow)
 * - Denied (show rationale)
 * - Permanently denied (show settings redirection)
 *
 * @param context The current Context, used to find the hosting activity.
 * @param permanentlyDeniedUI State flag to show a UI explaining how to enable the permission from settings.
 * @param rationaleUI State flag to show a UI explaining why the permission is required.
 * @param grantedUI State flag indicating permission is granted and app can continue.
 * @param activityResult The result provided by the permission launcher (grant/deny map).
 */
private fun handlePermissionResults(
    context: Context,
    permanentlyDeniedUI: MutableState<Boolean>,
    rationaleUI: MutableState<Boolean>,
    grantedUI: MutableState<Boolean>,
    activityResult: Map<String, Boolean>,
) {
    // onShowRationale and onPermanentlyDenied each clear the other's flag, so at most one of the two
    // fallback UIs is flagged at a time. Neither touches grantedUI.
    PermissionResultHandler.handlePermissionResult(
        onGranted = { grantedUI.value = true },
        onShowRationale = {
            rationaleUI.value = true
            permanentlyDeniedUI.value = false
        },
        onPermanentlyDenied = {
            permanentlyDeniedUI.value = true
            rationaleUI.value = false
        },
        activity = context.findAppCompatActivity(),
        permissions = activityResult,
    )
}

/**
 * Opens the app's settings screen where the user can manually enable permissions.
 *
 * This is triggered when a permission has been permanently denied,
 * and the user must manually enable it from the system settings.
 *
 * @param launcher An [androidx.activity.result.ActivityResultLauncher] used for launching the settings activity.
 * @param context The app's [Context] used to construct the settings intent.
 */
private fun openAppSettings(launcher: ActivityResultLauncher<Intent>, context: Context) {
    Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    ).also { intent ->
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // The details-settings action targets an app through a package-scheme URI. For a package
        // named a.b this yields "package:a.b" and opens that app's own settings page.
        intent.data = Uri.parse("package:${context.packageName}")
        launcher.launch(intent)
    }
}

/**
 * Composable that displays a rationale UI used when a user denies a permission request once.
 *
 * This UI explains why the app needs the given permission and allows the user to trigger a new
 * permission request.
 *
 * @param onClick Lambda to be executed when the user taps the action button.
 * @param permissionRationaleTitle Title describing the permission.
 * @param permissionRationaleMessage Message explaining why the permission is needed.
 * @param modifier Modifier applied to the layout.
 */
@Composable
private fun RationaleContent(
    onClick: () -> Unit,
    permissionRationaleTitle: String,
    permissionRationaleMessage: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = permissionRationaleTitle,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.titleMedium,
        )
        Text(
            text = permissionRationaleMessage,
            color = AppTheme.colors.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.bodyMedium,
        )
        button(
            onClick = onClick,
            text = stringResource(R.string.grant_permission),
            fillMaxWidth = true,
        )
    }
}

/**
 * Composable that displays a UI when a user has permanently denied a permission.
 *
 * This UI directs the user to the app settings page where they can manually re-enable the
 * permission, as it can no longer be requested through the dialog.
 *
 * @param onClick Lambda to launch the app's settings page.
 * @param permissionRequiredTitle Title indicating the permission is necessary.
 * @param permissionRequiredMessage Message directing the user to the app settings page.
 * @param modifier Modifier applied to the layout.
 */
@Composable
private fun PermanentlyDeniedContent(
    onClick: () -> Unit,
    permissionRequiredTitle: String,
    permissionRequiredMessage: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = permissionRequiredTitle,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.titleMedium,
        )
        Text(
            text = permissionRequiredMessage,
            color = AppTheme.colors.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.bodyMedium,
        )
        button(
            onClick = onClick,
            text = stringResource(R.string.open_settings),
            fillMaxWidth = true,
        )
    }
}
