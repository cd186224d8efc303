package navigation

import androidx.navigation.NavController
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Navigation of the RA screens: RaActivity attaches its NavController once the host fragment
 * exists. The controller is held weakly, so a finished activity is not kept alive.
 */
@Singleton
class RaNavigator @Inject constructor() {

    private var navController: WeakReference<NavController>? = null

    fun attach(navController: NavController) {
        this.navController = WeakReference(navController)
    }
}
