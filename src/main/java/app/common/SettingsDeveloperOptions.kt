/*
 * Reads the development-settings flag from system settings; it is true only when the flag is 1,
 * and an absent flag counts as 0.
 */
package app.common

import android.content.Context
import android.provider.Settings

class SettingsDeveloperOptions(private val context: Context) : DeveloperOptionsCheck {
    override fun isEnabled(): Boolean =
        Settings.Secure.getInt(
            context.contentResolver,
            Settings.Global.DEVELOPMENT_SETTINGS_ENABLED,
            0
        ) == 1
}
