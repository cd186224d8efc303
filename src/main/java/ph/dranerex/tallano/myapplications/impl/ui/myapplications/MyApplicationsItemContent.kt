/*
 * Draws a fixed informational message as a lazy-list item, using the item title and message
 * strings.
 */
package ph.dranerex.tallano.myapplications.impl.ui.myapplications

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import components.InfoMessage as MessageContent

internal object MyApplicationsItemContent {
    @Composable
    fun LazyItemScope.drawItem() {
        // fillParentMaxWidth is available only inside LazyItemScope, which is why drawItem is
        // declared as an extension on it.
        MessageContent(
            Modifier.fillParentMaxWidth(),
            stringResource(R.string.item_title),
            stringResource(R.string.item_message)
        )
    }

}
