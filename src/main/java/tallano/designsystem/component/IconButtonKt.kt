package tallano.designsystem.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun TallanoIconButton(
    imageVector: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    iconSize: Dp = DefaultIconSize,
    contentDescription: String? = null,
) = Box(
    modifier = modifier
        .minimumInteractiveComponentSize()
        .clickable(
            interactionSource = interactionSource,
            indication = ripple(bounded = false, radius = iconSize),
            enabled = enabled,
            role = Role.Button,
            onClick = onClick,
        ),
    contentAlignment = Alignment.Center,
) {
    // When disabled, dims the icon to the disabled alpha instead of keeping the inherited alpha.
    val contentAlpha = if (enabled) LocalContentAlpha.current else ContentAlpha.disabled
    CompositionLocalProvider(LocalContentAlpha provides contentAlpha) {
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
        )
    }
}

/**
 * Also the default ripple radius.
 */
private val DefaultIconSize = 24.dp
