/*
 * Holds composable lambdas for bottom sheets: one draws only a drag handle, one lists ten text
 * rows, and one opens a modal sheet around that list.
 */
package app.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ModalSheetComposables {
    val emptySheetContent: @Composable () -> Unit = {
        TallanoBottomSheetDefaults.DragHandle()
    }

    val itemSheetContent: @Composable ColumnScope.() -> Unit = {
        Column(modifier = Modifier) {
            // The index runs 0 to 9, so the rows read "Item 0" through "Item 9".
            repeat(10) {
                Text("Item $it")
            }
        }
    }

    /**
     * The dismiss handler is empty, so nothing here reacts to a dismiss request.
     */
    val showSheetButton: @Composable () -> Unit = {
        ModalBottomSheet(
            onDismissRequest = {},
            title = "Bottom Sheet",
            content = itemSheetContent,
        )
    }
}
