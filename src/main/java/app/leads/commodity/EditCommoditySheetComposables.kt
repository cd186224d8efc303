/*
 * Holds the loading and empty slot content for the paged category list in the edit sheet. Each is
 * a composable lambda with a lazy-list item receiver.
 */
package app.leads.commodity

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.singletons.EmptyLayout
import app.compose.singletons.TallanoPagingDefaults
import app.res.primary.StringRefs
import androidx.compose.foundation.lazy.LazyItemScope as CaptureEvent

/**
 * A singleton, so each lambda is created once and shared by every caller.
 */
object EditCommoditySheetComposables {

    /**
     * Fills the row width with the shared paging loading content.
     */
    val loadingPlaceholder: @Composable CaptureEvent.() -> Unit = {
        TallanoPagingDefaults.LoadingContent(
            Modifier.fillMaxWidth()
        )
    }

    /**
     * Shown when the category list is empty, with its icon turned off.
     */
    val emptyPlaceholder: @Composable CaptureEvent.() -> Unit = {
        val message = stringResource(StringRefs.emptyCommodityCategories)
        EmptyLayout(
            modifier = Modifier.fillMaxWidth(),
            message = message,
            showIcon = false
        )
    }
}
