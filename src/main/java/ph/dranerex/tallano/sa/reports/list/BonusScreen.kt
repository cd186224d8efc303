/*
 * Shows the bonus reports held by a view model as a Compose screen. The public BonusScreen
 * collects the view model's state flow, casts it to BonusUiState and binds a retry callback to
 * fetchBonusReport. It then hands these to a private overload. That overload chooses one section
 * from the report AsyncState: an error message with a retry button, a loading spinner, an
 * empty-state message, or a lazy list of clickable report cards. A tap on a card calls the
 * caller's onItemClick with that card's report.
 */
package ph.dranerex.tallano.sa.reports.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.common.AsyncState
import designsystem.ClickableCard
import tallano.designsystem.component.TallanoLabeledTextButton as SnappLabeledTextButton
import tallano.designsystem.component.TallanoCircularProgressIndicator as snappCircularProgressIndicator
import errors.ErrorMessages
import ph.dranerex.tallano.sa.data.entities.reports.BonusReport
import app.res.primary.StringRefs
import resources.StringIds

/**
 * Screen for displaying the list of bonus reports fetched from the data source.
 *
 * @param viewModel ViewModel that manages list state.
 * @param onItemClick Callback triggered when a report item is clicked.
 */
@Composable
fun BonusScreen(
    viewModel: BonusViewModel, 
    onItemClick: (BonusReport) -> Unit
) {
    // collectAsState subscribes for as long as this composable stays in composition, and each new
    // emission triggers recomposition with the new value.
    val state by viewModel.stateFlow.collectAsState()
    // Reading .value on the next line passes on the lambda given by the most recent composition of
    // this function.
    val currentOnItemClick = rememberUpdatedState(onItemClick)
    // This is an unchecked cast, so the flow must emit BonusUiState instances or composition
    // throws ClassCastException.
    val uiState = state as BonusUiState
    
    // Keying remember on viewModel keeps the same function reference across recompositions and
    // rebinds it only when a different view model instance is passed in.
    val onRetry = remember(viewModel) { viewModel::fetchBonusReport }

    BonusScreen(uiState = uiState, onRetry = onRetry, onItemClick = currentOnItemClick.value)
}

@Composable
private fun BonusScreen(uiState: BonusUiState, onRetry: () -> Unit, onItemClick: (BonusReport) -> Unit) {
    // The list shown comes from uiState.reports, not from the Success value, so reportState only
    // decides which section appears.
    when (val state = uiState.reportState) {
        is AsyncState.Error -> {
            // ErrorMessages turns the error into a resolvable message, and the current
            // composition's Context resolves it to text, so the message follows the active locale
            // and configuration.
            val msg = ErrorMessages.getErrorMessage(state.error).resolve(LocalContext.current)
            BonusErrorSection(message = msg, onRetry = onRetry)
        }
        is AsyncState.Loading -> {
            BonusLoadingSection()
        }
        is AsyncState.Success -> {
            // For example, Success with zero reports shows the empty-state text, while Success
            // with three reports shows three cards.
            if (uiState.reports.isNotEmpty()) {
                BonusReportsSection(reports = uiState.reports, onItemClick = onItemClick)
            } else {
                BonusEmptyStateSection()
            }
        }
    }
}

@Composable
private fun BonusEmptyStateSection() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(StringRefs.bonusEmptyState),
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

@Composable
private fun BonusErrorSection(message: String, onRetry: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = message,
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center
        )
        // An 8dp gap separates the error text from the retry button.
        Spacer(modifier = Modifier.height(8.dp))
        // From the public overload, a click here calls viewModel.fetchBonusReport directly.
        SnappLabeledTextButton(
            onClick = onRetry,
            text = stringResource(StringIds.retry)
        )
    }
}

@Composable
private fun BonusLoadingSection(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        snappCircularProgressIndicator()
    }
}

@Composable
private fun BonusReportsSection(
    reports: List<BonusReport>, 
    onItemClick: (BonusReport) -> Unit, 
    modifier: Modifier = Modifier
) {
    // The list has 16dp padding around it, and the cards are spaced 16dp apart.
    LazyColumn(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Items are keyed by their position in the list.
        itemsIndexed(reports, key = { index, _ -> index }) { _, report ->
            Column(
                modifier = modifier
            ) {
                // Each card gets the same onItemClick and reports its own item back through it.
                BonusReportItem(report = report, onItemClick = onItemClick)
            }
        }
    }
}

@Composable
private fun BonusReportItem(report: BonusReport, onItemClick: (BonusReport) -> Unit, modifier: Modifier = Modifier) {
    // The lambda captures this item's report, so the callback receives the report that was tapped.
    ClickableCard(
        onClick = { onItemClick(report) }
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // With weight 1f, the period text gets whatever width is left after the unweighted
            // amount is measured, so the amount stays at the row's end.
            Text(
                text = report.reportDatePeriod,
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyLarge
            )
            // The Text below sets no color, so it picks up this provided primary color from
            // LocalContentColor.
            CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.primary) {
                Text(
                    text = report.totalBonusEarnedAmount,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}
