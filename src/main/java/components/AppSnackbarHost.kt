package components

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tallano.designsystem.component.TallanoSnackbarHost

/** The app's snackbar host. */
@Composable
fun AppSnackbarHost(
    hostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) = TallanoSnackbarHost(hostState = hostState, modifier = modifier)
