/*
 * Shows a modal bottom sheet whose body depends on the BriretroState passed in. Success shows a
 * scrollable list of rooms, Loading shows a padded spinner layout, Empty shows a message, and
 * Error shows the resolved error text. Row clicks, retries and dismissal are all passed back to
 * the caller through the three callbacks. The sheet holds no state of its own, so what it shows
 * changes only when the caller passes a new state.
 */
package app.attendance.submit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.Divider
import app.compose.ModalBottomSheet
import app.compose.Text
import app.compose.singletons.EmptyLayout
import app.compose.singletons.ErrorLayout
import app.compose.singletons.LoadingLayout
import errors.toErrorMessage
import app.res.primary.StringRefs
import app.theme.AppTheme
import ph.dranerex.tallano.briretro.api.data.presentation.BrireTro

@Composable
fun BriretroBottomSheet(
    onRetry: () -> Unit,
    onDismissRequest: () -> Unit,
    onItemClick: (BrireTro) -> Unit,
    briretroState: BriretroState,
    modifier: Modifier = Modifier
) {
    // Read once during composition because resolving the error message below needs a Context
    // outside any composable call.
    val context = LocalContext.current
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(StringRefs.briretroSheetTitle),
        modifier = modifier
    ) {
        when (briretroState) {
            is BriretroState.Success -> {
                val briretroList = briretroState.salesrooms
                LazyColumn(modifier = Modifier.fillMaxWidth()) {
                    // Each room becomes a full-width clickable text row with an inset divider. A
                    // null name gives blank text, but the row stays clickable.
                    items(briretroList) { room ->
                        Text(
                            text = room.name.orEmpty(),
                            modifier = Modifier
                                .clickable { onItemClick(room) }
                                .padding(horizontal = 16.dp, vertical = 22.dp)
                                .fillMaxWidth(),
                            style = AppTheme.typography.bodyLarge
                        )
                        Divider(modifier = Modifier.padding(horizontal = 16.dp))
                    }
                }
            }

            is BriretroState.Loading -> {
                LoadingLayout(modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp))
            }

            is BriretroState.Empty -> {
                // In this state the retry action calls onDismissRequest and closes the sheet
                // rather than calling onRetry.
                EmptyLayout(
                    title = stringResource(StringRefs.briretroEmptyTitle),
                    message = stringResource(StringRefs.briretroEmptyBody),
                    onRetry = onDismissRequest
                )
            }

            is BriretroState.Error -> {
                // The error is turned into a message and resolved to text with the context read
                // above.
                ErrorLayout(
                    message = briretroState.error.toErrorMessage().resolve(context),
                    onRetry = onRetry
                )
            }
        }
    }
}
