/*
 * Stand-in for the settings of an ordinary phone, which Robolectric's fresh device lacks: the start
 * (or a test) calls OrdinaryPhone.setUp(context) so that the app's own checks see automatic time
 * and time zone on and developer options and USB debugging off, as on a user's phone. The checks
 * themselves (app.ui.util.isAutoTimeEnabled, app.common.SettingsDeveloperOptions, the root check)
 * stay as the app has them.
 */
package devices

import android.content.Context
import android.provider.Settings

object OrdinaryPhone {

    fun setUp(context: Context) {
        val resolver = context.contentResolver
        Settings.Global.putInt(resolver, Settings.Global.AUTO_TIME, 1)
        Settings.Global.putInt(resolver, Settings.Global.AUTO_TIME_ZONE, 1)
        Settings.Global.putInt(resolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0)
        Settings.Global.putInt(resolver, Settings.Global.ADB_ENABLED, 0)
    }
}
