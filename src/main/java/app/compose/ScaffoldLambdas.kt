/*
 * Holds composable lambdas as fields of a singleton object, so each is created once and shared.
 * Most are empty placeholders or hand SnackbarData to Snackbar; snackbarDemo8 alone has behaviour,
 * wiring a remembered SnackbarHostState and coroutine scope into Scaffold and two buttons that
 * each launch a snackbar.
 */
package app.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object ScaffoldLambdas {
    val emptyContent1: @Composable () -> Unit = {}
    val emptyContent2: @Composable () -> Unit = {}
    val textContent3: @Composable (SnackbarData) -> Unit = { Snackbar(it) }
    val receiverContent4: @Composable RowScope.() -> Unit = {}

    val emptyContent5: @Composable () -> Unit = {}
    val textContent6: @Composable (SnackbarData) -> Unit = { Snackbar(it) }
    val receiverContent7: @Composable RowScope.() -> Unit = {}

    /**
     * remember keeps one SnackbarHostState across recompositions, and rememberCoroutineScope
     * yields a scope cancelled when this leaves the composition, ending any pending showSnackbar.
     */
    val snackbarDemo8: @Composable () -> Unit = {
        val snackbarHostState = remember { SnackbarHostState() }
        val scope = rememberCoroutineScope()
        Scaffold(
            title = "Lorem Ipsum",
            snackbarHostState = snackbarHostState,
            onNavigationClick = {},
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                button(
                    onClick = { launchShowSnackbar(scope, snackbarHostState) },
                    text = "Show Snackbar",
                )
                button(
                    onClick = { launchShowSnackbarWithAction(scope, snackbarHostState) },
                    text = "Show Snackbar with action button",
                )
            }
        }
    }

    /**
     * showSnackbar suspends until the snackbar is dismissed, so it runs in a launched coroutine
     * instead of blocking the click handler; its SnackbarResult is ignored.
     */
    private fun launchShowSnackbar(scope: CoroutineScope, snackbarHostState: SnackbarHostState) {
        scope.launch {
            snackbarHostState.showSnackbar(
                message = "Snack bar content suggests no more than two lines!",
            )
        }
    }

    /**
     * With actionLabel set, showSnackbar returns ActionPerformed when the action is tapped, but
     * that result is discarded here too.
     */
    private fun launchShowSnackbarWithAction(scope: CoroutineScope, snackbarHostState: SnackbarHostState) {
        scope.launch {
            snackbarHostState.showSnackbar(
                message = "Snack bar content suggests no more than two lines!",
                actionLabel = "Action",
            )
        }
    }
}
