/*
 * Draws a clickable icon from a drawable resource, centered in a Box and tinted through
 * LocalContentColor. IconButton only supplies the Icon slot and passes everything else to
 * iconButtonContent. iconButtonContent owns a remembered interaction source and picks the enabled
 * or disabled color via selectColor. The selected flag chooses the press feedback: an unbounded
 * ripple whose radius is iconSize, or no indication with the content dimmed instead.
 */
package app.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

@Composable
fun IconButton(
    onClick: () -> Unit,
    @DrawableRes icon: Int,
    contentDescription: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = true,
    iconSize: Dp = TallanoIconButtonDefaults.IconSize,
    colors: IconButtonColors = TallanoIconButtonDefaults.iconButtonColors(),
) {
    // Here iconSize only sets the ripple radius; the Icon itself is not sized by it.
    iconButtonContent(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        selected = selected,
        iconSize = iconSize,
        colors = colors
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = contentDescription
        )
    }
}

@Composable
private fun iconButtonContent(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = true,
    iconSize: Dp = TallanoIconButtonDefaults.IconSize,
    colors: IconButtonColors = TallanoIconButtonDefaults.iconButtonColors(),
    content: @Composable () -> Unit,
) {
    // This is remembered so one source survives recomposition, and it is shared with clickable
    // below so that the pressed state tracks this Box's touches.
    val interactionSource = remember { MutableInteractionSource() }
    // Reading .value during composition triggers a recompose each time a press starts or ends.
    val isPressed = interactionSource.collectIsPressedAsState()
    val contentColor = colors.selectColor(enabled)
    // Without a ripple, a press is shown by dimming the content instead.
    val resolvedContentColor = if (!selected && isPressed.value) {
        // The color's alpha is replaced, not scaled: an opaque color and a half-transparent one
        // both become 0.74 alpha while held.
        contentColor.copy(alpha = 0.74f)
    } else {
        contentColor
    }

    // Because propagateMinConstraints is false, a minimum size set by the caller's modifier is not
    // forced onto the icon.
    Box(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = if (selected) ripple(bounded = false, radius = iconSize) else null,
                enabled = enabled,
                onClick = onClick,
                role = Role.Button,
            ),
        propagateMinConstraints = false,
        contentAlignment = Alignment.Center,
    ) {
        // Icon uses LocalContentColor as its default tint, so the content is colored without being
        // passed the color.
        CompositionLocalProvider(LocalContentColor provides resolvedContentColor) {
            content()
        }
    }
}

/**
 * When enabled is false, disabledContentColor is used regardless of the selected flag.
 */
private fun IconButtonColors.selectColor(enabled: Boolean): Color =
    if (enabled) contentColor else disabledContentColor
