package designsystem

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tallano.designsystem.component.TallanoButtonDefaults
import tallano.designsystem.component.TallanoOutlinedButton

/**
 * The design system's outlined button with caller-supplied content; a full-width one fills the
 * width it is given.
 */
@Composable
fun SnappOutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    fullWidth: Boolean = false,
    compact: Boolean = false,
    contentPadding: PaddingValues = TallanoButtonDefaults.buttonPadding(compact),
    content: @Composable RowScope.() -> Unit,
) = TallanoOutlinedButton(
    onClick = onClick,
    modifier = if (fullWidth) modifier.fillMaxWidth() else modifier,
    enabled = enabled,
    compact = compact,
    contentPadding = contentPadding,
    content = content,
)
