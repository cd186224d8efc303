/*
 * Wraps the Material Compose buttons in a family of themed composables that share sizing, padding,
 * text-style and color rules from TallanoButtonDefaults. Three base wrappers (filled, outlined and
 * text) call Material's Button, OutlinedButton and TextButton. The rounded and labeled variants
 * only forward their arguments to a base wrapper, fixing CircleShape or supplying a single Text
 * child. The compact flag runs through each layer: it picks the default padding through
 * buttonPadding(compact) and removes the minimum height. For filled and outlined buttons it also
 * keeps the theme's button font size instead of ButtonTextSize. TallanoPlainTextButton is built
 * directly on Surface and clickable, and dims its text while pressed instead of showing a ripple.
 */
package tallano.designsystem.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp

/**
 * Base filled button. The contentPadding default is computed from the caller's compact value, so
 * compact = true with no padding gets the compact padding. An explicit contentPadding replaces the
 * default whatever compact is.
 */
@Composable
fun TallanoFilledButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    compact: Boolean = false,
    shape: Shape = MaterialTheme.shapes.small,
    contentPadding: PaddingValues = TallanoButtonDefaults.buttonPadding(compact),
    content: @Composable RowScope.() -> Unit,
) {
    // Elevation is always noElevation and colors always come from filledButtonColors, so callers
    // can change the shape and padding but not the color or shadow.
    androidx.compose.material.Button(
        onClick = onClick,
        // Compact buttons have no minimum height.
        modifier = modifier.heightIn(min = if (compact) Dp.Unspecified else TallanoButtonDefaults.ButtonHeight),
        enabled = enabled,
        elevation = TallanoButtonDefaults.noElevation,
        shape = shape,
        colors = TallanoButtonDefaults.filledButtonColors(),
        contentPadding = contentPadding,
    ) {
        // Non-compact buttons raise the theme button style to ButtonTextSize, while compact ones
        // keep the theme size. Compact therefore shrinks the text as well as the height.
        ProvideTextStyle(
            value = if (compact) {
                MaterialTheme.typography.button
            } else {
                MaterialTheme.typography.button.copy(fontSize = TallanoButtonDefaults.ButtonTextSize)
            },
        ) {
            // Content runs in the Material button's RowScope, so several children are laid out
            // side by side.
            content()
        }
    }
}

/**
 * Filled button with CircleShape fixed and the shape not exposed. Callers that need another shape
 * use TallanoFilledButton directly.
 */
@Composable
fun TallanoRoundedContentButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    compact: Boolean = false,
    contentPadding: PaddingValues = TallanoButtonDefaults.buttonPadding(compact),
    content: @Composable RowScope.() -> Unit,
) {
    TallanoFilledButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        compact = compact,
        shape = CircleShape,
        contentPadding = contentPadding,
        content = content,
    )
}

/**
 * Text-only form of the rounded filled button. The Text takes its style from the ProvideTextStyle
 * in TallanoFilledButton, so the compact font rule applies to it.
 */
@Composable
fun TallanoRoundedFilledButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    compact: Boolean = false,
    contentPadding: PaddingValues = TallanoButtonDefaults.buttonPadding(compact),
) {
    TallanoFilledButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        compact = compact,
        shape = CircleShape,
        contentPadding = contentPadding,
    ) {
        androidx.compose.material.Text(text = text)
    }
}

/**
 * Same sizing and text rules as TallanoFilledButton, plus outlinedBorder and the outlined colors.
 */
@Composable
fun TallanoOutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    compact: Boolean = false,
    shape: Shape = MaterialTheme.shapes.small,
    contentPadding: PaddingValues = TallanoButtonDefaults.buttonPadding(compact),
    content: @Composable RowScope.() -> Unit,
) {
    // Follows the same flow as TallanoFilledButton, with outlinedBorder added as the border and
    // the outlined color set in place of the filled one.
    androidx.compose.material.OutlinedButton(
        onClick = onClick,
        // Compact buttons have no minimum height.
        modifier = modifier.heightIn(min = if (compact) Dp.Unspecified else TallanoButtonDefaults.ButtonHeight),
        enabled = enabled,
        elevation = TallanoButtonDefaults.noElevation,
        shape = shape,
        border = TallanoButtonDefaults.outlinedBorder,
        colors = TallanoButtonDefaults.outlinedButtonColors(),
        contentPadding = contentPadding,
    ) {
        // The font-size choice here must match the one in TallanoFilledButton, or filled and
        // outlined buttons of the same compact setting render text at different sizes.
        ProvideTextStyle(
            value = if (compact) {
                MaterialTheme.typography.button
            } else {
                MaterialTheme.typography.button.copy(fontSize = TallanoButtonDefaults.ButtonTextSize)
            },
        ) {
            content()
        }
    }
}

/**
 * Rounded outlined button whose only child is a Text built from text.
 */
@Composable
fun TallanoRoundedOutlinedButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    compact: Boolean = false,
    contentPadding: PaddingValues = TallanoButtonDefaults.buttonPadding(compact),
) {
    TallanoOutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        compact = compact,
        shape = CircleShape,
        contentPadding = contentPadding,
    ) {
        androidx.compose.material.Text(text = text)
    }
}

/**
 * Unlike the filled and outlined buttons, this one leaves elevation at Material's default for
 * TextButton and never enlarges the font. It exposes interactionSource so a caller can observe
 * presses; the default is remembered per call site.
 */
@Composable
fun TallanoTextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    compact: Boolean = false,
    shape: Shape = MaterialTheme.shapes.small,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    contentPadding: PaddingValues = TallanoButtonDefaults.buttonPadding(compact),
    content: @Composable RowScope.() -> Unit,
) {
    androidx.compose.material.TextButton(
        onClick = onClick,
        // Compact buttons have no minimum height.
        modifier = modifier.heightIn(min = if (compact) Dp.Unspecified else TallanoButtonDefaults.ButtonHeight),
        enabled = enabled,
        interactionSource = interactionSource,
        shape = shape,
        colors = TallanoButtonDefaults.textButtonColors(),
        contentPadding = contentPadding,
    ) {
        // The theme button style is used as-is whether or not compact is set, so compact changes
        // only the height and the padding here.
        ProvideTextStyle(value = MaterialTheme.typography.button) {
            content()
        }
    }
}

/**
 * Labeled variant that keeps the shape parameter open and passes every argument through to
 * TallanoTextButton unchanged.
 */
@Composable
fun TallanoLabeledTextButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    compact: Boolean = false,
    shape: Shape = MaterialTheme.shapes.small,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    contentPadding: PaddingValues = TallanoButtonDefaults.buttonPadding(compact),
) {
    TallanoTextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        compact = compact,
        shape = shape,
        interactionSource = interactionSource,
        contentPadding = contentPadding,
    ) {
        androidx.compose.material.Text(text = text)
    }
}

/**
 * Content overload; the text overload below differs by its String second parameter, which is how
 * Kotlin tells the two calls apart.
 */
@Composable
fun TallanoRoundedTextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    compact: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    contentPadding: PaddingValues = TallanoButtonDefaults.buttonPadding(compact),
    content: @Composable RowScope.() -> Unit,
) {
    TallanoTextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        compact = compact,
        shape = CircleShape,
        interactionSource = interactionSource,
        contentPadding = contentPadding,
        content = content,
    )
}

/**
 * Text overload of the rounded text button, which wraps the string in a single Text child.
 */
@Composable
fun TallanoRoundedTextButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    compact: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    contentPadding: PaddingValues = TallanoButtonDefaults.buttonPadding(compact),
) {
    TallanoTextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        compact = compact,
        shape = CircleShape,
        interactionSource = interactionSource,
        contentPadding = contentPadding,
    ) {
        androidx.compose.material.Text(text = text)
    }
}

/**
 * Has no compact flag and no minimum height, and its padding defaults to zero, so it takes the
 * size of its text unless padding is passed.
 */
@Composable
fun TallanoPlainTextButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(),
) {
    // A local interaction source feeds isPressed, because indication = null removes the ripple and
    // this state is the only press feedback.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val colors = TallanoButtonDefaults.textButtonColors()

    // Role.Button is set explicitly because this clickable passes no role. The background is read
    // from textButtonColors for the current enabled state, so it follows the same colors as
    // TallanoTextButton.
    androidx.compose.material.Surface(
        modifier = modifier
            .semantics { role = Role.Button }
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = onClick,
            ),
        color = colors.backgroundColor(enabled).value,
    ) {
        ProvideTextStyle(value = MaterialTheme.typography.button) {
            // When disabled, contentColor gives the disabled color from textButtonColors, so the
            // press dimming below only acts on top of the enabled color.
            val contentColor = colors.contentColor(enabled).value
            androidx.compose.material.Text(
                text = text,
                modifier = Modifier.padding(contentPadding),
                // Dims the text while it is pressed, since there is no ripple.
                color = if (isPressed) contentColor.copy(alpha = ContentAlpha.medium) else contentColor,
            )
        }
    }
}
