/*
 * Renders one row of a lazy list. The item at the given index is shown as the text of its string
 * resource, and tapping the row hands that same item to action.
 */
package ph.dranerex.tallano.sa.leads.update

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import lead.outcome.StringResProvider

class LazyItemContent(
    private val items: List<StringResProvider>,
    private val action: (StringResProvider) -> Unit
) {
    @Composable
    fun renderItem(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index must lie within items, or the lookup throws.
        val item = items[index]
        val text = stringResource(item.stringResId)
        // Modifier order matters here: clickable comes before padding, so taps on the padded area
        // also count. fillMaxWidth then lets the row take the full available width.
        Text(
            text = text,
            modifier = Modifier
                .clickable(
                    onClick = { action(item) }
                )
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth(),
            style = MaterialTheme.typography.titleMedium
        )
    }
}
