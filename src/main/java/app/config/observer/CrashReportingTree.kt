/*
 * Timber tree that forwards error-level logs to Crashlytics. Each accepted log first sets the user
 * id from the installation id provider and attaches custom keys for the tag, Play services status,
 * power-save mode and, from Android P on, background restriction. It then records the throwable,
 * or a synthetic exception built from the message when none is given. Lower priorities and
 * coroutine cancellations are dropped.
 */
package app.config.observer

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.PowerManager
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.KeyValueBuilder
import com.google.firebase.crashlytics.ktx.setCustomKeys
import app.prefs.IdProvider
import playservices.availability.PlayServicesAvailability
import timber.log.Timber
import java.util.concurrent.CancellationException

class CrashReportingTree(
    private val context: Context,
    private val crashlytics: FirebaseCrashlytics,
    private val playServicesUtils: PlayServicesAvailability,
    private val installationIdProvider: IdProvider,
    private val powerManager: PowerManager,
    private val activityManager: ActivityManager
) : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        // Only ERROR passes; warnings and below are not reported.
        if (priority != Log.ERROR) return
        // Cancellation is normal control flow in coroutines, so it is not recorded as a crash.
        if (throwable is CancellationException) return

        crashlytics.run {
            // Keys and user id are set before recording so the report carries them.
            setUserId(installationIdProvider.getId())
            setCustomKeys {
                populateCustomKeys(this, tag)
            }
            recordException(
                (throwable ?: Exception(message).apply {
                    // Skip this method's own frame and Timber's frames so the trace starts at the caller.
                    val filteredTrace = stackTrace
                        .drop(1)
                        .dropWhile { element ->
                            element.className.contains(Timber::class.java.name)
                        }
                        .toTypedArray()

                    stackTrace = filteredTrace
                })
            )
        }
    }

    private fun populateCustomKeys(builder: KeyValueBuilder, tag: String?) = with(builder) {
        tag?.let { key("tag", it) }
        key("play_services_status", playServicesUtils.availabilityStatus(context))
        key("power_save_mode", powerManager.isPowerSaveMode)
        addBackgroundRestrictionKey(builder)
    }

    private fun addBackgroundRestrictionKey(builder: KeyValueBuilder) {
        // isBackgroundRestricted exists only from API 28, so older devices omit the key.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            builder.key("is_background_restricted", activityManager.isBackgroundRestricted)
        }
    }

    companion object
}
