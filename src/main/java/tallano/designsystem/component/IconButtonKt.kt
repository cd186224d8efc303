/*
 * Builds icon buttons from a Material Icon inside a clickable Box. The first overload does the
 * work: it enlarges the touch target to the minimum interactive size, draws an unbounded ripple
 * and dims the icon through LocalContentAlpha when disabled. The second overload supplies the
 * content colour through LocalContentColor, can add a translucent circle, and delegates to the
 * first, so the inner Icon picks up both locals.
 */
package tallano.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.IconButtonColors
import app.compose.TallanoIconButtonDefaults

/**
 * clickable comes after minimumInteractiveComponentSize, so taps anywhere in the enlarged area
 * count. The ripple radius equals iconSize, so with the 24.dp default the ripple circle is 48dp
 * across.
 */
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
    // Disabled buttons use ContentAlpha.disabled; enabled ones keep whatever alpha an ancestor
    // provided.
    val contentAlpha = if (enabled) LocalContentAlpha.current else ContentAlpha.disabled
    CompositionLocalProvider(LocalContentAlpha provides contentAlpha) {
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
        )
    }
}

/**
 * The icon in [colors]' content colour; with [showBackground] it sits on a dark circle, so it stays
 * readable over an image.
 */
@Composable
fun TallanoIconButton(
    onClick: () -> Unit,
    icon: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    showBackground: Boolean = true,
    colors: IconButtonColors = TallanoIconButtonDefaults.iconButtonColors(),
) = CompositionLocalProvider(LocalContentColor provides colors.contentColor) {
    // The background comes before the inner minimumInteractiveComponentSize, so the dark circle
    // fills the whole enlarged touch target, not just the icon.
    TallanoIconButton(
        imageVector = icon,
        onClick = onClick,
        modifier = if (showBackground) modifier.background(Color.Black.copy(alpha = 0.5f), CircleShape) else modifier,
        contentDescription = contentDescription,
    )
}

/**
 * Only sets the ripple radius; the Icon keeps Material's own default size.
 */
private val DefaultIconSize = 24.dp
