/*
 * Builds the attendance navigation graph. A TimeEntriesNavigator comes from the Hilt application
 * entry point, MideLioScreen is shown at the start route, and the navigator then adds its own
 * destinations to the same graph.
 */
package midelio.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.api.ApiProvider
import app.navigation.LocalNavHostController
import attendance.navigation.MideLioRoute
import dagger.hilt.android.EntryPointAccessors
import navigation.attendance.TimeEntriesNavigator

/**
 * Hosts the attendance tools graph, starting at MideLioRoute.
 */
@Composable
fun MideLioNavHost(
    onNavigationClick: () -> Unit,
    modifier: Modifier = Modifier,
    navController: NavHostController = LocalNavHostController.current
) {

    val context = LocalContext.current

    // Keyed on navController, so recompositions reuse the navigator and a new controller gets a
    // new one.
    val navigator: TimeEntriesNavigator =
        remember(navController) {
            val application = context.applicationContext
                ?: error("Application context is null")
            val apiProvider = EntryPointAccessors.fromApplication(
                application,
                ApiProvider::class.java
            )
            // The navigator is bound to this controller, so its navigation actions act on this
            // host's back stack.
            apiProvider.service.create(navController)
        }

    NavHost(
        navController = navController,
        startDestination = MideLioRoute,
        modifier = modifier,
        builder = {
            composable<MideLioRoute> {
                // The View Attendance action goes through the navigator instead of this graph's
                // routes.
                MideLioScreen(
                    onNavigationClick = onNavigationClick,
                    onViewAttendance = navigator::navigateToViewAttendance
                )
            }
            navigator.navigateToDetail(this)
        }
    )
}
