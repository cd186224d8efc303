/*
 * Draws a compact label chip: a Surface2 shaped by TallanoSimpleChipDefaults and colored from
 * ChipColors, holding a row with an optional leading icon followed by the label. Whether
 * leadingIconRes is null decides the chip height, the 1dp downward nudge of the content, and
 * whether the icon and its 2dp spacer are emitted at all.
 */
package app.compose

import app.theme.TallanoThemeTokens
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun SimpleChip(
    label: String,
    colors: ChipColors,
    modifier: Modifier = Modifier,
    leadingIconRes: Int? = null
) {
    val hasLeadingIcon = leadingIconRes != null

    // The chip and its children form a single accessibility node.
    val chipModifier = Modifier
        .semantics(mergeDescendants = true) {}
        .then(modifier)
        .height(TallanoSimpleChipDefaults.getChipHorizontalPadding(hasLeadingIcon))

    Surface2(
        modifier = chipModifier,
        shape = TallanoSimpleChipDefaults.shape,
        color = colors.containerColor,
        contentColor = colors.labelColor
    ) {
        // Nudges the content down by 1dp when an icon is shown.
        val topPadding = (if (hasLeadingIcon) 1 else 0).dp
        Row(
            modifier = Modifier.padding(
                start = TallanoSimpleChipDefaults.getContentHorizontalPadding(),
                top = topPadding,
                end = TallanoSimpleChipDefaults.getContentHorizontalPadding()
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (leadingIconRes != null) {
                // With a null content description the icon adds nothing to the merged node, so
                // only the label is announced.
                Icon(
                    painter = painterResource(leadingIconRes),
                    contentDescription = null,
                    tint = colors.leadingIconColor
                )
                Spacer(modifier = Modifier.width(2.dp))
            }

            // This top padding stacks with the row's, so with an icon the label sits 2dp below the
            // row's top edge while the icon sits 1dp below; the 12sp line height with centered,
            // untrimmed alignment keeps the label's box a fixed size around its glyphs.
            Text(
                text = label,
                modifier = Modifier.padding(top = topPadding),
                style = TallanoThemeTokens.typography.labelLarge.copy(
                    lineHeight = 12.sp,
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.None
                    )
                )
            )
        }
    }
}
