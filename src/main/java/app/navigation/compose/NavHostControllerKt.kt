/*
 * Creates and remembers NavHostController instances for Compose, with the graph, composable and
 * dialog navigators already registered. rememberNavController keeps the controller across
 * recreation through rememberSaveable. Its Saver stores the Bundle from saveState and, on restore,
 * builds a fresh controller through createNavController before calling restoreState. The vararg
 * navigators also act as keys, so passing a different set yields a new controller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation.compose

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.compose.runtime.saveable.Saver

public fun createNavController(context: Context): NavHostController =
    configureNavController(context)

@Composable
public fun NavController.currentBackStackEntryAsState(): State<NavBackStackEntry?> {
    // Yields null until the flow emits its first back stack entry.
    return currentBackStackEntryFlow.collectAsState(null)
}

private fun rememberNavControllerSaveable(context: Context): Saver<NavHostController, *> =
    Saver(
        { navController: NavHostController -> navController.saveState() },
        { bundle: Bundle ->
            val restored = createNavController(context = context)
            // Restoring needs the navigators already registered, which createNavController does
            // before this call.
            restored.restoreState(bundle)
            restored
        }
    )

@Composable
public fun rememberNavController(vararg navigators: Navigator<out NavDestination>): NavHostController {
    val context = LocalContext.current
    val navController = rememberSaveable(
        *navigators,
        saver = rememberNavControllerSaveable(context)
    ) {
        createNavController(context)
    }
    // Runs on every composition; re-adding a navigator under the same name replaces the earlier
    // one in the provider.
    navigators.forEach { navigator ->
        navController.navigatorProvider.addNavigator(navigator)
    }
    return navController
}

private fun configureNavController(context: Context): NavHostController {
    return NavHostController(context).apply {
        navigatorProvider.addNavigator(ComposeNavGraphNavigator(navigatorProvider))
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }
}
