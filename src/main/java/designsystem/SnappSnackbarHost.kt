package designsystem

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tallano.designsystem.component.TallanoSnackbarHost

/** The design system's snackbar host. */
@Composable
fun SnappSnackbarHost(
    hostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) = TallanoSnackbarHost(hostState = hostState, modifier = modifier)
