/*
 * Holds two composable lazy-list item lambdas, one for loading content and one for empty content,
 * each sized to fill the list's parent; being object fields, each lambda is a single shared
 * instance.
 */
package app.compose.singletons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope

object PagingSingletons {
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        TallanoPagingDefaults.LoadingContent(modifier = Modifier.fillParentMaxSize())
    }
    val lambda2: @Composable LazyItemScope.() -> Unit = {
        TallanoPagingDefaults.EmptyContent(modifier = Modifier.fillParentMaxSize())
    }
}
