/*
 * Supplies the default padding and loading slot that PaginatedList uses when the caller passes
 * none.
 */
package app.camera3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.components.LoadingIndicator

/**
 * مقادیر پیش‌فرض برای کامپوننت صفحه‌بندی
 */
object PaginationDefaults {

    /** Padding پیش‌فرض */
    val DefaultPadding: PaddingValues = PaddingValues(16.dp)

    /**
     * محتوای پیش‌فرض برای حالت بارگیری
     */
    fun loadingContent(loading: Boolean): LazyListScope.() -> Unit = {
        item {
            Column(
                modifier = if (loading) {
                    Modifier.fillParentMaxSize()
                } else {
                    Modifier.padding(top = 16.dp)
                },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                LoadingIndicator()
            }
        }
    }
}
