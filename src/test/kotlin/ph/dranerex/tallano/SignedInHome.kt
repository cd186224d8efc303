package ph.dranerex.tallano

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.util.getPrefs
import com.google.android.material.navigation.NavigationView
import devices.OrdinaryPhone
import org.robolectric.Robolectric
import server.AppBackend
import server.awaitMain

/**
 * A home activity of the app (SA, DSM) started as after a login: [startBackend] (a test class's @BeforeClass) starts the
 * stand-in backend and points the app at it before the app starts; [open] stores the user's session through the app's
 * AuthRepositoryImpl and builds the activity from its class.
 */
object SignedInHome {
    lateinit var backend: AppBackend

    fun startBackend() {
        backend = AppBackend()
        System.setProperty("tallano.api.host", backend.server.host)
    }

    fun <A : FragmentActivity> open(type: Class<A>, user: String): A {
        val app = ApplicationProvider.getApplicationContext<TallanoApplication>()
        OrdinaryPhone.setUp(app)
        backend.signIn(user, app, app.getPrefs("auth_v3", false))
        return Robolectric.buildActivity(type).setup().get()
    }

    fun FragmentActivity.navHost(): NavHostFragment = supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()

    /** Taps the drawer item [id] and returns the screen it opens, once its view is up. */
    fun FragmentActivity.openDrawerItem(id: Int): Fragment {
        findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(id, 0)
        return awaitMain { navHost().childFragmentManager.primaryNavigationFragment?.takeIf { it.isResumed && navHost().navController.currentDestination?.id == id } }
    }
}
