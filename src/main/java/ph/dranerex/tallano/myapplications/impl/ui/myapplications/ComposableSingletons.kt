/*
 * Holds a single reusable composable lambda for lazy-list items that draws
 * MyApplicationsItemContent's item.
 */
package ph.dranerex.tallano.myapplications.impl.ui.myapplications

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    val itemComposable: @Composable LazyItemScope.() -> Unit = {
        with(MyApplicationsItemContent) { drawItem() }
    }
}
