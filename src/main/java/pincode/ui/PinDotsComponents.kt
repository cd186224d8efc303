/*
 * Draws a PIN entry indicator: one slot for each character already entered, then an outlined empty
 * dot for each remaining position up to the expected length. An optional eye icon switches the
 * entered slots between filled dots and the plain digits. PinDots owns the masking flag and passes
 * it to Dots, which rebuilds the row whenever the PIN or the flag changes. Both dot styles come
 * from applyOutlinedBorder, and outlinedBorder supplies the themed ring for the empty positions.
 */
package pincode.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.extension.noRippleClickable
import app.res.secondary.MenuRefs
import icons.PinIcons

@Composable
private fun Dots(
    pinCode: String,
    length: Int,
    visible: Boolean,
    modifier: Modifier = Modifier
) {
    // Both labels are resolved on each composition and used as test tags, so UI tests can find
    // filled and empty dots by these resource strings.
    val visibleDotLabel = stringResource(MenuRefs.filledDotLabel)
    val hiddenDotLabel = stringResource(MenuRefs.emptyDotLabel)
    // Built once per composition and shared by every entered slot; it is filled with the primary
    // color and has no border.
    val visibleDotModifier = Modifier
        .applyOutlinedBorder(
            color = MaterialTheme.colors.primary
        )
        .semantics(mergeDescendants = false) {
            testTag = visibleDotLabel
        }
    // Empty positions get the surface color plus the themed ring, so they appear as outlines
    // rather than solid dots.
    val hiddenDotModifier = Modifier
        .applyOutlinedBorder(
            color = MaterialTheme.colors.surface,
            border = outlinedBorder
        )
        .semantics(mergeDescendants = false) {
            testTag = hiddenDotLabel
        }

    Row(
        horizontalArrangement = Arrangement.spacedBy(PinDimens.buttonSpacing),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // One slot per entered digit: a dot while masked, the digit itself otherwise
        for (index in pinCode.indices) {
            // Each slot animates on its own when the flag flips: the incoming dot or digit scales
            // in while the outgoing one fades and shrinks.
            AnimatedContent(
                targetState = visible,
                transitionSpec = {
                    scaleIn() togetherWith (fadeOut() + scaleOut())
                },
                label = "PinDotTransition"
            ) { showDot ->
                if (showDot) {
                    // A true flag shows the dot and hides the digit, so the default state set in
                    // PinDots keeps the PIN masked.
                    Box(modifier = visibleDotModifier)
                } else {
                    Text(
                        text = pinCode[index].toString(),
                        modifier = Modifier.padding(start = PinDimens.buttonPadding),
                        style = TextStyle(fontSize = 14.sp)
                    )
                }
            }
        }
        // Outlined dots for the digits still to be entered
        repeat(length - pinCode.length) {
            // With length 6 and pinCode "12", two entered slots are followed by four outlined
            // dots. If pinCode is longer than length, the count is negative and repeat adds none,
            // so the row holds only the entered slots.
            Box(modifier = hiddenDotModifier)
        }
    }
}

@Composable
fun PinDots(
    pinCode: String,
    length: Int,
    modifier: Modifier = Modifier,
    showEyeIcon: Boolean = true
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Starts true, so the PIN opens masked; remember keeps the toggled value across
        // recompositions of this call site.
        var visible by remember {
            mutableStateOf(true)
        }

        // The caller's modifier goes to the dots row with 24.dp of top padding added, not to the
        // outer row that also holds the icon.
        Dots(
            pinCode = pinCode,
            length = length,
            visible = visible,
            modifier = modifier.padding(top = 24.dp)
        )

        if (showEyeIcon) {
            // The icon and its description follow the same flag, so the pair matches the current
            // masking state.
            val eyeIcon = if (visible) {
                PinIcons.pinMasked
            } else {
                PinIcons.pinUnmasked
            }

            val eyeIconDescription = stringResource(
                if (visible) {
                    MenuRefs.pinMaskedLabel
                } else {
                    MenuRefs.pinUnmaskedLabel
                }
            )
            // Tapping flips the flag without a ripple; the icon is 16.dp and drawn at 38% opacity.
            val eyeIconModifier = Modifier
                .size(16.dp)
                .alpha(0.38f)
                .noRippleClickable(onClick = {
                    visible = !visible
                })
            // The gap is only added when the icon is shown, so a row without the icon has no
            // trailing space.
            Spacer(modifier = Modifier.width(PinDimens.buttonSpacing))
            Icon(
                imageVector = eyeIcon,
                contentDescription = eyeIconDescription,
                modifier = eyeIconModifier
            )
        }
    }
}

/**
 * A composable getter, so the theme is read on each access and the ring follows the current
 * colors; it can only be read from composable code.
 */
private val outlinedBorder: BorderStroke
    @Composable
    get() = BorderStroke(
        width = PinDimens.borderWidth,
        color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)
    )

// Sized, filled and clipped dot, optionally outlined with the given border
private fun Modifier.applyOutlinedBorder(
    color: Color,
    padding: Dp = PinDimens.buttonPadding,
    shape: Shape = CircleShape,
    border: BorderStroke? = null
): Modifier = size(padding)
    .then(if (border != null) Modifier.border(border, shape) else Modifier)
    .background(color, shape)
    .clip(shape)
