package app.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import tallano.designsystem.component.TallanoFilledButton
import tallano.designsystem.component.TallanoOutlinedButton

/** [TallanoScaffold] under the name and parameter names its screens call it by. */
@Composable
fun Scaffold(
    title: String,
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    onNavigationClick: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    TallanoScaffold(
        title = title,
        modifier = modifier,
        scaffoldState = snackbarHostState,
        onNavigateUp = onNavigationClick,
        content = content,
    )
}

/** A filled button holding a text; [fillMaxWidth] stretches it across its parent. */
@Composable
fun button(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    fillMaxWidth: Boolean = false,
    enabled: Boolean = true,
) {
    TallanoFilledButton(
        onClick = onClick,
        modifier = if (fillMaxWidth) modifier.fillMaxWidth() else modifier,
        enabled = enabled,
    ) {
        Text(text = text)
    }
}

/** An outlined button holding a text, the secondary counterpart of [button]. */
@Composable
fun outlinedButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    TallanoOutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
    ) {
        Text(text = text)
    }
}
