/*
 * Renders a clickable list row inside a Surface2 with merged semantics, so accessibility reads it
 * as one node. The row holds an optional 32dp icon, a text column from ListItemContent, the
 * `leading` slot and, when enabled, a forward arrow. A Divider follows when selected is true.
 * ListItemContent throws unless a title or caption is given.
 */
package app.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.designsystem.R
import app.theme.TallanoThemeTokens

@Composable
internal fun ListItem(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: Int? = null,
    title: String? = null,
    caption: String? = null,
    leading: @Composable (() -> Unit)? = null,
    trailing: @Composable (() -> Unit)? = null,
    enabled: Boolean = true,
    selected: Boolean = true
) {
    // The modifier is applied to the surface and again to the clickable row.
    Surface2(
        modifier = Modifier.semantics(mergeDescendants = true) {}.then(modifier),
    ) {
        Column {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .clickable(
                        enabled = enabled,
                        onClick = onClick
                    )
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Enabled rows weight the text to take the width left after the fixed icons and
                // spacers. Disabled rows have no arrow and fill the max width instead.
                val contentModifier = if (enabled) Modifier.weight(1f) else Modifier.fillMaxWidth()

                // leadingIcon is a drawable resource id for painterResource. When it is null, both
                // the icon and its 16dp gap are skipped.
                leadingIcon?.let { res ->
                    Icon(
                        painter = painterResource(res),
                        contentDescription = null,
                        modifier = Modifier.size(32.dp)
                    )
                    Spacer(Modifier.width(16.dp))
                }

                // The trailing slot is drawn inside the text column, under the title and caption,
                // not at the row's end.
                ListItemContent(
                    title = title,
                    caption = caption,
                    modifier = contentModifier,
                    trailing = trailing
                )
                // The `leading` slot is placed after the text column with a 16dp gap.
                leading?.let {
                    Spacer(Modifier.width(16.dp))
                    it()
                }
                // The arrow appears only on enabled rows and uses the theme's iconDefault tint.
                if (enabled) {
                    Spacer(Modifier.width(8.dp))
                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_forward),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = TallanoThemeTokens.colorScheme.iconDefault
                    )
                }
            }
            // selected defaults to true, so rows show the divider unless callers pass false. The
            // divider is inset 16dp on each side.
            if (selected) {
                Divider(Modifier.padding(horizontal = 16.dp))
            }
        }
    }
}

@Composable
private fun ListItemContent(
    title: String?,
    caption: String?,
    modifier: Modifier = Modifier,
    trailing: @Composable (() -> Unit)?
) {
    // check throws IllegalStateException with this message when title and caption are both null.
    check(title != null || caption != null) {
        "At least one of title or caption must be provided."
    }

    Column(modifier = modifier) {
        title?.let {
            Text(
                text = it,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TallanoThemeTokens.typography.title
            )
        }

        // The 4dp gap is added only when both texts are shown, so a single text has no stray
        // space.
        if (title != null && caption != null) {
            Spacer(Modifier.height(4.dp))
        }

        caption?.let {
            Text(
                text = it,
                color = TallanoThemeTokens.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TallanoThemeTokens.typography.caption
            )
        }

        trailing?.let {
            Spacer(Modifier.height(8.dp))
            it()
        }
    }
}
