package app.util

import android.content.Context
import android.provider.Settings

/**
 * A utility class that retrieves the Android ID of the current device.
 *
 * @property context The context to access system content providers.
 */
class AndroidIdProvider(private val context: Context) {
    /**
     * Retrieves the Android ID of the device.
     *
     * @return The Android ID as a String, or null if it cannot be retrieved.
     */
    fun readAndroidId(): String? = Settings.Secure.getString(
        context.contentResolver, Settings.Secure.ANDROID_ID
    )
}
