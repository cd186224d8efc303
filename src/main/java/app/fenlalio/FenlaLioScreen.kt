package app.fenlalio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.res.common.CommonStringRefs
import app.res.primary.StringRefs
import app.leads.model.productFilters
import app.leads.model.statusFilters
import ph.dranerex.tallano.sa.data.entities.leads.FenlaLio
import tallano.designsystem.component.TallanoRoundedFilledButton
import tallano.designsystem.component.TallanoRoundedOutlinedButton
import tallano.designsystem.component.TallanoCheckBox

/**
 * Shows the status and product filter checkboxes in one scrolling list. Checking a box only
 * changes the remembered state, and the chosen values reach onFilter only when Apply is pressed.
 */
@Composable
fun FenlaLioScreen(
    onFilter: (selectFilter: FenlaLio?, selectFilters: List<FenlaLio>) -> Unit,
    filter: FenlaLio?,
    selectedLeadFilter: List<FenlaLio>,
    modifier: Modifier = Modifier,
) {
    // filter and selectedLeadFilter are passed in as the state's starting values. Later checkbox
    // changes stay in this state until Apply passes them on.
    val state = rememberFenlaLioState(filter = filter, initialSelectedFilterList = selectedLeadFilter)
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        item { FilterHeader(stringResource(StringRefs.statusFilterTitle)) }
        // Item keys come from displayName. Compose requires every key in one LazyColumn to be
        // distinct, so no displayName may repeat within or between statusFilters and
        // productFilters.
        items(
            items = statusFilters,
            key = { it.displayName },
        ) { statusFilter ->
            FilterItem(
                text = stringResource(statusFilter.displayName),
                onChecked = { isChecked ->
                    state.updateSortFilter(isSelected = isChecked, fenlaLio = statusFilter)
                },
                isChecked = state.isSelectedFilter(statusFilter),
            )
        }
        item { FilterHeader(stringResource(StringRefs.productFilterTitle)) }
        items(items = productFilters, key = { it.displayName }) { productFilter ->
            FilterItem(
                text = stringResource(productFilter.displayName),
                onChecked = { isChecked ->
                    state.toggleFilter(isSelected = isChecked, fenlaLio = productFilter)
                },
                isChecked = state.containsFilter(productFilter),
            )
        }
        // The buttons are the last list item, so they scroll with the filters rather than staying
        // pinned.
        item {
            // Apply reads selectedFilter and selectedFilters at click time, so it sends whatever
            // the state holds then. isResetEnabled is passed as a lambda, so hasActiveFilters is
            // read when ActionButtons composes.
            ActionButtons(
                onApply = { onFilter(state.selectedFilter, state.selectedFilters) },
                onReset = state::clearFilters,
                isResetEnabled = { state.hasActiveFilters },
            )
        }
    }
}

@Composable
internal fun FilterHeader(text: String, modifier: Modifier = Modifier) {
    // Each section title gets 16 dp padding and bold h6 type.
    Text(
        text = text,
        modifier = modifier.padding(16.dp),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.h6,
    )
}

@Composable
private fun FilterItem(
    text: String,
    onChecked: (Boolean) -> Unit,
    isChecked: Boolean,
    modifier: Modifier = Modifier,
) {
    // enabled is fixed to true. onChecked receives the new checked value, which the caller
    // forwards to the state.
    TallanoCheckBox(
        text = text,
        checked = isChecked,
        onCheckedChange = onChecked,
        modifier = modifier.fillMaxWidth().padding(16.dp),
        enabled = true,
        textStyle = MaterialTheme.typography.body1,
    )
}

@Composable
private fun ActionButtons(
    onApply: () -> Unit,
    onReset: () -> Unit,
    isResetEnabled: () -> Boolean,
    modifier: Modifier = Modifier,
) {
    // Both buttons get weight 1f, so they split the row width equally after the 8 dp gap.
    Row(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The reset button is only enabled while the state allows a reset
        TallanoRoundedOutlinedButton(
            onClick = onReset,
            text = stringResource(StringRefs.reset),
            modifier = Modifier.weight(1f),
            enabled = isResetEnabled(),
        )

        TallanoRoundedFilledButton(
            onClick = onApply,
            text = stringResource(CommonStringRefs.apply),
            modifier = Modifier.weight(1f),
        )
    }
}
