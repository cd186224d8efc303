/*
 * Gives screens one text entry point over material3 Text, plus a tappable, primary-coloured
 * variant built on it.
 */
package app.compose

import androidx.compose.foundation.clickable
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/**
 * The app's text: Material 3 text with the current Tallano text style by default.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // The call is fully qualified to reach the library composable, since a plain Text call here
    // would resolve to this same function. With the default Unspecified colour, material3 uses the
    // style's colour, or else the current content colour.
    androidx.compose.material3.Text(
        text = text,
        modifier = modifier,
        color = color,
        style = style,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
    )
}

/**
 * Text in the primary colour that runs [onClick] when tapped.
 */
@Composable
fun ClickableText(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) {
    // clickable sits inside the caller's modifier, so any padding the caller adds lies outside the
    // tap area.
    Text(
        text = text,
        modifier = modifier.clickable(onClick = onClick),
        color = app.theme.TallanoThemeTokens.colorScheme.primary,
        textAlign = textAlign,
    )
}
