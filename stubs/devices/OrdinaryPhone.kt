/*
 * Stand-in for the settings of an ordinary phone, which Robolectric's fresh device lacks: the start
 * (or a test) calls OrdinaryPhone.setUp(context) so that the app's own checks see automatic time
 * and time zone on and developer options and USB debugging off, as on a user's phone, gives the
 * phone its Android id (Settings.Secure.ANDROID_ID, 16 hex digits, made once per phone), and so that
 * FirebaseApp is started from the settings in res (res/values/firebase_settings.xml), as
 * FirebaseInitProvider does on a phone (Robolectric does not create manifest providers). The checks
 * themselves (app.ui.util.isAutoTimeEnabled, app.common.SettingsDeveloperOptions, the root check)
 * stay as the app has them. Under Robolectric, the test-tree class devices.RobolectricHost (Play
 * Integrity and analytics as on a phone without Play services, a back camera) is set up too, found
 * by name so that main code keeps no Robolectric dependency.
 */
package devices

import android.content.Context
import android.provider.Settings
import com.google.firebase.FirebaseApp
import kotlin.random.Random

object OrdinaryPhone {

    fun setUp(context: Context) {
        val resolver = context.contentResolver
        Settings.Global.putInt(resolver, Settings.Global.AUTO_TIME, 1)
        Settings.Global.putInt(resolver, Settings.Global.AUTO_TIME_ZONE, 1)
        Settings.Global.putInt(resolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0)
        Settings.Global.putInt(resolver, Settings.Global.ADB_ENABLED, 0)
        if (Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "%016x".format(Random.nextLong()))
        }
        runCatching { Class.forName("devices.RobolectricHost") }.getOrNull()
            ?.getMethod("setUp", Context::class.java)?.invoke(null, context)
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context)
        }
    }
}
