/*
 * Draws the round buttons of a PIN pad. RoundedPinButton puts a primary-coloured Surface of at
 * least 56dp each way around centred caller content, and on click plays a virtual-key haptic
 * before calling onClick. RoundedPinTextButton wraps it with one large text label.
 */
package pincode.ui

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.extension.noRippleClickable

/**
 * Only a minimum size, so a caller's modifier can still make the button larger.
 */
private val buttonSize: Dp = 56.dp

private fun clickWithHaptic(view: View, onClick: () -> Unit) {
    // The haptic is triggered before the callback, so feedback comes first.
    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    onClick.invoke()
}

@Composable
fun RoundedPinTextButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    RoundedPinButton(onClick = onClick, modifier = modifier) {
        // Keeps the h5 style but overrides its size with 30sp.
        Text(
            text = text,
            style = MaterialTheme.typography.h5.copy(fontSize = 30.sp)
        )
    }
}

@Composable
fun RoundedPinButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    // Read during composition because the click lambda cannot read composition locals itself.
    val view = LocalView.current
    Surface(
        modifier = modifier
            .semantics { role = Role.Button }
            .sizeIn(minWidth = buttonSize, minHeight = buttonSize)
            .noRippleClickable { clickWithHaptic(view, onClick) },
        color = MaterialTheme.colors.primary
    ) {
        Box(contentAlignment = Alignment.Center) {
            // Forces full content alpha so the label is not dimmed by an alpha inherited from
            // outside.
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                content()
            }
        }
    }
}
