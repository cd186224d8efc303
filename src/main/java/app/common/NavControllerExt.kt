package app.common

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import timber.log.Timber

fun NavController.navigateSafely(direction: NavDirections) {
    // Any exception from navigate goes to Timber and is not rethrown.
    try {
        navigate(direction)
    } catch (e: Exception) {
        Timber.tag("NavigationExt").e(e)
    }
}

/** [navigateSafely] on [navController]. */
@JvmName("navigateSafelyWith")
fun navigateSafely(navController: NavController, direction: NavDirections) =
    navController.navigateSafely(direction)
