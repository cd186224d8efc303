/*
 * Lays out caller-drawn tool buttons in a horizontally scrolling row, handing each list element to
 * the item lambda to draw.
 */
package app.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A row of tool buttons, one per item, each drawn by [itemContent]. */
@Composable
fun <T> ActionButtons(
    items: List<T>,
    modifier: Modifier = Modifier,
    itemContent: @Composable LazyItemScope.(T) -> Unit,
) {
    // spacedBy puts 8dp only between neighbours, not before the first item or after the last.
    LazyRow(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Items get no key, so each one is identified by its position in the list.
        items(items) { item -> itemContent(item) }
    }
}
