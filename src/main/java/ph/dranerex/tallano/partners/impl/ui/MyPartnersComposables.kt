/*
 * Holds a lazy-list item that shows LoadingContent stretched to the full width of the list's
 * parent.
 */
package ph.dranerex.tallano.partners.impl.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object MyPartnersComposables {
    val itemComposable: @Composable LazyItemScope.() -> Unit = {
        LoadingContent(modifier = Modifier.fillParentMaxWidth())
    }
}
