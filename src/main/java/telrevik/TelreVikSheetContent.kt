/*
 * Composables for a bottom sheet that lists declined reasons held by TelreVikViewModel. The
 * internal entry point collects the view model's state and places a header and a private list
 * overload inside BottomSheetScaffold. The private overload switches on the Resource state: an
 * error view whose retry calls viewModel.getDeclinedReasons(), a loading view, or one clickable
 * row per reason that passes the tapped string to onItemClick. DeclinedContent stands apart from
 * the sheet and shows a bold title above UpdateLeadTextField.
 */
package telrevik

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.camera3.BottomSheetScaffold
import app.compose.singletons.ErrorLayout as ErrorContent
import app.compose.singletons.LoadingLayout as LoadingContent
import app.common.Resource
import app.orbit.compose.collectAsState
import app.res.primary.StringRefs
import errors.ErrorMessages
import ph.dranerex.tallano.sa.leads.update.UpdateLeadTextField

@Composable
fun DeclinedContent(
    onDeclined: () -> Unit,
    text: String?,
    modifier: Modifier = Modifier,
) {
    // Reading through this holder hands UpdateLeadTextField the callback from the latest
    // recomposition.
    val currentOnDeclined by rememberUpdatedState(onDeclined)
    Column(modifier) {
        Text(
            text = stringResource(StringRefs.declinedTitle),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium,
        )
        Spacer(Modifier.height(16.dp))
        // A null text is replaced with the telreVik string resource, so the field always receives
        // a non-null string.
        UpdateLeadTextField(currentOnDeclined, text ?: stringResource(StringRefs.telreVik))
    }
}

/**
 * Shows the declined-reason sheet backed by TelreVikViewModel; onItemClick receives the
 * tapped reason string.
 */
@Composable
internal fun TelreVikSheetContent(
    onItemClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: TelreVikViewModel = viewModel<TelreVikViewModel>(),
) {
    // Reading this delegated value subscribes the composable, so each new TelreVikState recomposes
    // the sheet.
    val reasonsState by viewModel.collectAsState()
    // The content lambda reads this holder, so it always calls the caller's latest
    // onItemClick.
    val currentOnItemClick by rememberUpdatedState(onItemClick)
    // The caller's modifier is applied twice, to the header text and to the list, so any size or
    // padding it carries affects both.
    BottomSheetScaffold(
        headerContent = {
            Text(
                text = stringResource(StringRefs.telreVik),
                modifier = modifier.padding(16.dp),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleLarge,
            )
        },
        content = {
            val onDeclined: () -> Unit = remember(viewModel) { { viewModel.getDeclinedReasons() } }
            TelreVikSheetContent(
                onDeclined = onDeclined,
                onItemClick = currentOnItemClick,
                state = reasonsState,
                modifier = modifier,
            )
        },
    )
}

/**
 * Renders the list for one TelreVikState; it holds no state of its own and only forwards retry and
 * tap events upward.
 */
@Composable
private fun TelreVikSheetContent(
    onDeclined: () -> Unit,
    onItemClick: (String) -> Unit,
    state: TelreVikState,
    modifier: Modifier = Modifier,
) {
    // Error and loading placeholders share this padding, giving a one-item list visible height
    // while nothing is loaded.
    val stateModifier = Modifier.padding(vertical = 56.dp)
    LazyColumn(
        // The list of reasons keeps a minimum height once loaded
        modifier = (if (state.reasonsState is Resource.Success) modifier.heightIn(min = 256.dp) else modifier)
            .animateContentSize()
            .fillMaxWidth(),
    ) {
        // The when covers Error, Loading and Success; Error and Loading each emit one item, while
        // Success emits one row per reason string.
        when (val reasonsState = state.reasonsState) {
            is Resource.Error -> item {
                // The Resource error is turned into text with the current Context, and retry runs
                // the onDeclined lambda remembered per view model.
                ErrorContent(
                    message = ErrorMessages.getErrorMessage(reasonsState.error).resolve(LocalContext.current),
                    onRetry = onDeclined,
                    modifier = stateModifier.fillMaxWidth(),
                )
            }

            is Resource.Loading -> item {
                LoadingContent(
                    modifier = stateModifier.fillMaxWidth(),
                )
            }

            is Resource.Success -> items(reasonsState.data) { item ->
                val onClick = remember(onItemClick, item) { { onItemClick(item) } }
                // clickable comes before padding, so the whole padded row, not just the text,
                // responds to a tap with that row's item.
                Text(
                    text = item,
                    modifier = Modifier
                        .clickable(onClick = onClick)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    }
}
