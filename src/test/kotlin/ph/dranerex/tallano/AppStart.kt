package ph.dranerex.tallano

import android.Manifest
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import devices.OrdinaryPhone
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.awaitMain
import java.time.Duration
import okhttp3.OkHttpClient

/**
 * Starts the app as a phone's launcher does, under Robolectric: the application is the manifest's
 * (TestTallanoApplication, see there), the process lifecycle is attached by the manifest's
 * androidx.startup provider, and the activity is the one the manifest names for MAIN/LAUNCHER. Each
 * activity that one starts is started in turn until one stays; [Screen] is what it shows.
 */
object AppStart {

    class Screen(val activity: FragmentActivity, val fragment: Fragment?, val texts: List<String>) {
        override fun toString() =
            "activity: ${activity.javaClass.name}\nfragment: ${fragment?.javaClass?.name}\ntexts: ${texts.joinToString(" | ")}"
    }

    fun launch(): Screen {
        val app = ApplicationProvider.getApplicationContext<TallanoApplication>()
        OrdinaryPhone.setUp(app)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        var intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<FragmentActivity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            val next = shadowOf(app).nextStartedActivity
            if (next == null || !activity.isFinishing) return screenOf(activity)
            intent = next
        }
    }

    /**
     * Signs [user] in as a user does: the launcher's login screen, the user name and password typed into its fields,
     * the login button tapped; then [follow]s the app for [ms], and on (a minute at most) while the login form is still
     * up with no error on it (a loaded machine signs in late). The user has location on and allows the app to use it.
     */
    fun login(user: String, password: String = "Passw0rd!", ms: Long = 8_000): Screen {
        val context = ApplicationProvider.getApplicationContext<TallanoApplication>()
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(context.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        if (System.getProperty("tallano.location") == null) System.setProperty("tallano.location", "14.5547,121.0244,10")
        val login = launch().activity
        val app = login.application
        fun <V : View> view(name: String): V? = login.findViewById(app.resources.getIdentifier(name, "id", app.packageName))
        view<EditText>("usernameEditText")!!.setText(user)
        view<EditText>("passwordEditText")!!.setText(password)
        shadowOf(Looper.getMainLooper()).idle()
        view<View>("loginButton")!!.performClick()
        var screen = follow(login, ms)
        val end = System.currentTimeMillis() + 60_000
        while (!login.isFinishing && view<View>("loginButton")?.isShown == true && view<TextView>("errorTextView")?.text.isNullOrEmpty() &&
            System.currentTimeMillis() < end) screen = follow(login, 1_000)
        return screen
    }

    /**
     * Runs the main looper for [ms], and on while the app's HTTP client has calls out (a loaded machine answers late;
     * a minute at most), building each activity the app starts in turn as the system would; the screen of the last
     * activity built (or [from]'s).
     */
    fun follow(from: FragmentActivity, ms: Long = 8_000): Screen {
        val app = from.application
        var current = from
        val end = System.currentTimeMillis() + ms
        val client = client(app)
        var calls = System.currentTimeMillis()
        while (System.currentTimeMillis() < maxOf(end, calls + 500) && System.currentTimeMillis() < end + 60_000) {
            if (client.dispatcher.runningCallsCount() > 0) calls = System.currentTimeMillis()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val next = shadowOf(app).nextStartedActivity
            if (next?.component != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<FragmentActivity>
                current = Robolectric.buildActivity(type, next).setup().get()
            }
            Thread.sleep(20)
        }
        return screenOf(current)
    }

    /** The app's one backend client (its graph's). */
    private fun client(app: android.app.Application): OkHttpClient =
        (app as TallanoApplication).generatedComponent().let { it.javaClass.getMethod("getOkHttpClient").apply { isAccessible = true }.invoke(it) as OkHttpClient }

    private fun screenOf(activity: FragmentActivity): Screen {
        val fragment = runCatching { awaitMain(10_000) { activity.shownFragment() } }.getOrNull()
        val windows = listOf(activity.window.decorView) +
            listOfNotNull((fragment as? DialogFragment)?.dialog?.window?.decorView)
        return Screen(activity, fragment, windows.flatMap(::texts))
    }

    /** The innermost fragment shown: the primary navigation fragment (a NavHostFragment's current screen) or the first one. */
    private fun FragmentActivity.shownFragment(): Fragment? =
        generateSequence(supportFragmentManager.primaryNavigationFragment ?: supportFragmentManager.fragments.firstOrNull()) {
            it.childFragmentManager.primaryNavigationFragment ?: it.childFragmentManager.fragments.firstOrNull()
        }.lastOrNull()

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
