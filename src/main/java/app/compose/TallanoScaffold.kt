/*
 * Wraps a Material 3 Scaffold with a themed top bar, a caller-supplied bottom bar and a snackbar
 * host, and pads the caller's content by the scaffold's padding values. The toolbar watches the
 * navigation back stack: it shows a back button that pops the stack when there is an earlier
 * entry, and otherwise a close button that calls the caller's handler. The background token sets
 * the container color and, through contentColorFor, the default content color.
 */
package app.compose

import app.theme.TallanoThemeTokens
import app.theme.contentColorFor
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import resources3.R
import app.navigation.LocalNavHostController

/**
 * The default snackbar state is created and remembered inside this call, so a caller that wants to
 * show snackbars has to pass in its own state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TallanoScaffold(
    title: String,
    modifier: Modifier = Modifier,
    navController: NavHostController = LocalNavHostController.current,
    scaffoldState: SnackbarHostState = remember { SnackbarHostState() },
    onNavigateUp: () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    val containerColor = TallanoThemeTokens.colorScheme.backgroundPrimary

    // All content window insets are zero, so the padding values given to the content come only
    // from the top and bottom bars and not from the system bars.
    Scaffold(
        modifier = modifier.fillMaxWidth(),
        topBar = { Toolbar(onNavigateUp, title, actions, navController) },
        bottomBar = bottomBar,
        snackbarHost = { SnackbarHost(hostState = scaffoldState) { Snackbar(it) } },
        containerColor = containerColor,
        contentColor = contentColorFor(containerColor),
        contentWindowInsets = WindowInsets(top = 0.dp),
    ) { paddingValues: PaddingValues ->
        Box(Modifier.padding(paddingValues)) { content() }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Toolbar(
    onNavigateUp: () -> Unit,
    title: String,
    actions: @Composable RowScope.() -> Unit,
    navController: NavHostController,
    modifier: Modifier = Modifier,
) {
    val backStackEntry by navController.currentBackStackEntryAsState()
    // Keyed on the current entry, so the check runs again after each navigation; for example, at
    // the start destination there is no previous entry, so canNavigateUp is false.
    val canNavigateUp by remember(backStackEntry) {
        derivedStateOf { navController.previousBackStackEntry != null }
    }

    // Zero window insets keep the bar from adding its own status-bar padding.
    TopAppBar(
        title = { Text(title, style = TallanoThemeTokens.typography.heading4) },
        modifier = modifier,
        navigationIcon = {
            // Pops the back stack when possible, otherwise leaves it to the caller.
            if (canNavigateUp) {
                IconButton(navController::navigateUp, R.drawable.ic_back, stringResource(R.string.back))
            } else {
                // With nothing to pop, the close icon calls onNavigateUp, which does nothing
                // unless the caller passes a handler.
                IconButton(onNavigateUp, R.drawable.ic_close, stringResource(R.string.close))
            }
        },
        actions = actions,
        windowInsets = WindowInsets(0.dp),
        colors = TallanoScaffoldDefaults.topAppBarColors(),
        scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(),
    )
}
