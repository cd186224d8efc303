package navigation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.config.observer.ActivityProvider

/**
 * The NavController of the screen in front: the innermost NavHostFragment along the primary
 * navigation fragments of the foreground activity (the host a fragment's findNavController()
 * finds). Null when no activity is in front or it has no navigation host.
 */
fun ActivityProvider.foregroundNavController(): NavController? {
    val activity = getActivity() as? FragmentActivity ?: return null
    var host: NavHostFragment? = null
    var fragment = activity.supportFragmentManager.primaryNavigationFragment
    while (fragment != null) {
        if (fragment is NavHostFragment) host = fragment
        fragment = fragment.childFragmentManager.primaryNavigationFragment
    }
    return host?.navController
}

/** Pops back to the start destination of the controller's graph (the main screen's home). */
fun NavController.popToStart() {
    popBackStack(graph.startDestinationId, false)
}
