/*
 * Lays out a list row inside a Surface2 whose descendants merge into one accessibility node. The
 * row holds a leading slot that takes all spare width, and an optional supporting slot after a
 * 16dp gap. An optional inset divider sits below the row. The verticalAlignment parameter also
 * decides whether the two slots line up on their first text baselines.
 */
package app.compose

import app.theme.TallanoThemeTokens
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

@Composable
fun InfoListItem(
    modifier: Modifier = Modifier,
    leadingContent: @Composable () -> Unit,
    supportingContent: @Composable (() -> Unit)? = null,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    showDivider: Boolean = true,
) {
    Surface2(
        modifier = Modifier
            .semantics(mergeDescendants = true) {}
            .then(modifier)
    ) {
        Column {
            // The 16dp padding on every side surrounds both slots, while the divider below sits
            // outside this padding.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = verticalAlignment
            ) {
                // With centered rows the slots line up on their text baselines.
                val slotModifier = if (verticalAlignment == Alignment.CenterVertically) {
                    Modifier.alignByBaseline()
                } else {
                    Modifier
                }
                // weight(1f) gives the leading slot all width left after the spacer and supporting
                // slot are measured, which pushes any supporting content to the end edge.
                Box(
                    modifier = slotModifier.weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    // The leading content gets onSurface as its default content color, while the
                    // supporting slot keeps whatever content color it inherits.
                    CompositionLocalProvider(
                        LocalContentColor provides TallanoThemeTokens.colors.onSurface,
                        content = leadingContent
                    )
                }
                if (supportingContent != null) {
                    Spacer(modifier = Modifier.width(16.dp))
                    Box(
                        modifier = slotModifier,
                        contentAlignment = Alignment.Center
                    ) {
                        supportingContent.invoke()
                    }
                }
            }
            // The divider is inset 16dp on both sides to match the row's content padding.
            if (showDivider) Divider(modifier = Modifier.padding(horizontal = 16.dp))
        }
    }
}
