/*
 * Shows a modal bottom sheet that lists attendance cut-offs for filtering time entries. The public
 * composable collects the injected view model's state and passes it to a private content
 * composable, which shows a loading layout, a tappable list of cut-offs, or an error with retry,
 * depending on the Resource it holds. Tapping a cut-off calls the caller's onDateRangeSelected
 * directly and does not close the sheet. Retry goes back to the view model as an OnFetchCutOffs
 * event.
 */
package app.attendance.filter

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.attendance.extension.toDateRange
import app.common.Resource
import app.compose.ModalBottomSheet
import app.compose.singletons.ErrorLayout
import app.compose.singletons.LoadingLayout
import app.common.StringIds
import androidx.hilt.navigation.compose.hiltViewModel as injectViewModel
import app.orbit.compose.collectAsState
import errors.ErrorMessages
import ph.dranerex.tallano.attendance.impl.data.model.presentation.AttendanceCutOff
import app.compose.SheetItem

@Composable
fun TimeEntriesFilterBottomSheet(
    onDismissRequest: () -> Unit,
    onDateRangeSelected: (AttendanceCutOff) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: TimeEntriesFilterViewModel = injectViewModel()
) {
    val uiState by viewModel.collectAsState()
    // The event lambda is remembered per view model, so the content gets the same function
    // instance across recompositions instead of a new one each time.
    TimeEntriesFilterContent(
        onDismissRequest = onDismissRequest,
        onDateRangeSelected = onDateRangeSelected,
        onEvent = remember<(Event) -> Unit>(viewModel) { { viewModel.onEvent(it) } },
        uiState = uiState,
        modifier = modifier
    )
}

@Composable
private fun TimeEntriesFilterContent(
    onDismissRequest: () -> Unit,
    onDateRangeSelected: (AttendanceCutOff) -> Unit,
    onEvent: (Event) -> Unit,
    uiState: TimeEntriesFilterUiState,
    modifier: Modifier = Modifier
) = ModalBottomSheet(
    onDismissRequest = onDismissRequest,
    title = stringResource(StringIds.time_entries_filter_title),
    modifier = modifier
) {
    when (val contentState = uiState.contentState) {
        is Resource.Loading -> {
            LoadingLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp)
            )
        }
        is Resource.Success -> {
            LazyColumn(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Each cut-off is its own item key, so the list must not hold equal cut-offs.
                // Every row but the last gets a divider, so with three rows only indices 0 and 1
                // get one.
                itemsIndexed(
                    items = contentState.data,
                    key = { _, item -> item }
                ) { index, item ->
                    SheetItem(
                        onClick = { onDateRangeSelected(item) },
                        text = item.toDateRange(),
                        showDivider = index != contentState.data.lastIndex
                    )
                }
            }
        }
        is Resource.Error -> {
            val context = LocalContext.current
            // The error is mapped to a message, which is resolved into text against the current
            // context.
            val message = ErrorMessages.getErrorMessage(contentState.error).resolve(context)
            ErrorLayout(
                onRetry = { onEvent(Event.OnFetchCutOffs) },
                message = message,
                modifier = modifier
            )
        }
    }
}
