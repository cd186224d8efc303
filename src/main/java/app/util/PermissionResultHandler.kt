package app.util

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

object PermissionResultHandler {
    /**
     * Process permission results and call appropriate functions
     *
     * @param onGranted Function called when all permissions are granted
     * @param onShowRationale Function called when permission is denied but can show rationale
     * @param onPermanentlyDenied Function called when permission is permanently denied
     * @param onDenied Function called when permission is denied but specific reason is unknown
     * @param activity Activity instance to check shouldShowRequestPermissionRationale
     */
    fun handlePermissionResult(
        onGranted: () -> Unit,
        onShowRationale: () -> Unit,
        onPermanentlyDenied: () -> Unit,
        onDenied: () -> Unit = {},
        activity: AppCompatActivity?,
        permissions: Map<String, Boolean>
    ) {
        // Branches are tried in order. An empty map counts as all granted, because all() on no
        // entries is true. With a null activity, any denial goes to onDenied.
        when {
            // Case when all permissions are granted
            permissions.all { it.value } -> onGranted()

            // Case when shouldShowRequestPermissionRationale returns true
            activity != null && permissions.isNotEmpty() &&
                permissions.keys.any {
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
                } -> onShowRationale()

            // Case when no permission can show a rationale (permanentlyDenied)
            activity != null && permissions.keys.all {
                // Granted keys are checked too, so this fires whenever no key asks for a
                // rationale.
                !ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
            } -> onPermanentlyDenied()

            // Default fallback for any other case
            else -> onDenied()
        }
    }
}
