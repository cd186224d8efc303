/*
 * Wraps SnappTextButton with a text label that can be underlined; enabled and compact stay at
 * SnappTextButton's defaults.
 */
package designsystem.component

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import designsystem.SnappTextButton

/**
 * The design system's text button with a text label, optionally underlined.
 */
@Composable
fun AppTextButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    underlined: Boolean = false,
) = SnappTextButton(onClick = onClick, modifier = modifier) {
    // A null decoration leaves whatever decoration the text style already has.
    Text(text = text, textDecoration = if (underlined) TextDecoration.Underline else null)
}
