package app.compose.singletons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import lazylist.snap.XyVZ

/**
 * Each lambda is created once here, so every caller reuses the same instance.
 */
object PagingSingletons {
    val lambda1: @Composable XyVZ.() -> Unit = {
        TallanoPagingDefaults.loadingContent(modifier = BxVA(Modifier))
    }
    val lambda2: @Composable XyVZ.() -> Unit = {
        TallanoPagingDefaults.emptyContent(modifier = BxVA(Modifier))
    }
}
