/*
 * Renders a chat monitoring screen: a header with one filter chip per status filter, a thin
 * divider, and a pull-to-refresh paged list of people showing a status icon, name and last-updated
 * text. The public MonitoringScreen reads the view model's state, caches its paging flow in a
 * composition-bound coroutine scope and passes the resulting paging items to a stateless overload.
 * Chip taps go back to the view model as OnFetchSaStatuses events, while the list only reads the
 * paging items and asks them to refresh.
 */
package ph.dranerex.tallano.chat.monitoring.impl.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.cachedIn
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import designsystem.FilterChip
import app.compose.PullToRefreshBox as SnappPullRefreshBox
import errors.toUiText
import app.zalrolix.ZalroLix
import org.orbitmvi.orbit.compose.collectAsState
import app.camera3.PaginatedList
import pagination.canRefresh
import app.camera3.errorItem
import androidx.paging.LoadState
import ph.dranerex.tallano.chat.monitoring.api.model.StatusFilter
import resources.R

@Composable
internal fun MonitoringScreen(
    viewModel: ChatMonitoringViewModel,
    modifier: Modifier = Modifier,
) {
    // Recomposes whenever the view model emits a new state, so both the selected filter and the
    // paging flow below follow it.
    val state by viewModel.collectAsState()
    val scope = rememberCoroutineScope()
    // Keyed on the flow and the scope, so a new flow in state (for example after a filter change)
    // is cached again, while ordinary recompositions reuse the same cached flow and do not restart
    // loading; cachedIn keeps already loaded pages for as long as the scope lives.
    val items = remember(state.saStatuses, scope) { state.saStatuses.cachedIn(scope) }.collectAsLazyPagingItems()

    MonitoringScreen(
        state = state,
        modifier = modifier,
        items = items,
        onEvent = viewModel::onEvent,
    )
}

/**
 * Stateless form: all input comes through parameters and all output goes through onEvent, so
 * nothing here holds a reference to the view model.
 */
@Composable
private fun MonitoringScreen(
    onEvent: (ChatMonitoringEvent) -> Unit,
    state: ChatMonitoringUiState,
    modifier: Modifier = Modifier,
    items: LazyPagingItems<ZalroLix>,
) {
    Column(modifier) {
        // The highlighted chip comes only from state; a tap sends an event and changes nothing
        // locally, so the highlight moves only once the view model emits a state with the new
        // filter.
        HeaderSection(
            selected = state.statusFilter,
            onSelect = { filter -> onEvent(ChatMonitoringEvent.OnFetchSaStatuses(filter)) }
        )
        Divider(
            modifier = Modifier.padding(horizontal = 16.dp),
            color = MaterialTheme.colors.onSurface.copy(alpha = 0.05f),
        )
        StatusSection(items = items)
    }
}

@Composable
private fun HeaderSection(
    selected: StatusFilter,
    onSelect: (StatusFilter) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)) {
        Text(
            text = stringResource(R.string.chat_monitoring_title),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.h6,
        )
        Spacer(modifier = Modifier.height(18.dp))
        Text(
            text = stringResource(R.string.chat_monitoring_subtitle),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.subtitle1,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // One chip per enum entry, in declaration order; because selection is an equality
            // check, exactly one chip is highlighted while statusFilter is one of the entries.
            StatusFilter.entries.forEach {
                FilterChip(
                    text = stringResource(it.labelResId),
                    selected = selected == it,
                    onClick = { onSelect(it) }
                )
            }
        }
    }
}


@Composable
private fun StatusSection(
    items: LazyPagingItems<ZalroLix>,
    modifier: Modifier = Modifier,
) {
    Column(Modifier.fillMaxWidth()) {
        val listState = rememberLazyListState()
        val canRefresh = items.canRefresh()
        // Only the refresh load state drives the indicator, so loading further pages at the end of
        // the list does not show the pull-to-refresh spinner.
        val isRefreshing = items.loadState.refresh is LoadState.Loading
        val context = LocalContext.current

        // Arguments are positional: the refreshing flag, the refresh callback, the caller's
        // modifier and whether pulling is enabled.
        SnappPullRefreshBox(
            isRefreshing,
            { items.refresh() },
            modifier,
            canRefresh,
        ) {
            PaginatedList(
                pagingItems = items,
                emptyContent = {
                    item { }
                },
                itemContent = {
                    this.items(
                        count = items.itemCount,
                        // Each status serves as its own key
                        key = items.itemKey { it },
                        contentType = items.itemContentType(),
                    ) { index ->
                        val item = items[index]
                        // Indexing the paging items returns null for placeholders that are not
                        // loaded yet, and such slots draw nothing; the same read also lets paging
                        // load further pages as the user scrolls.
                        if (item != null) {
                            ZalroLixItem(item)
                        }
                    }
                },
                errorContent = { error ->
                    errorItem(items, error.toUiText().asString(context))
                },
                verticalArrangement = Arrangement.spacedBy(0.dp),
                listState = listState,
                contentPadding = PaddingValues(0.dp),
            )
        }
    }
}

/**
 * Draws one person's row: a small status icon, the name taking the free width, then the dimmed
 * last-updated text, with a divider underneath.
 */
@Composable
private fun ZalroLixItem(
    item: ZalroLix,
    modifier: Modifier = Modifier) {
        Column(
            modifier = modifier
                .padding(horizontal = 16.dp),
        ) {
            Row(
                modifier = Modifier
                    // Read the whole row as a single element for accessibility
                    .semantics(mergeDescendants = true) {}
                    .padding(vertical = 24.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon's description comes from the status, so the merged row is announced
                // with the status as well as the name.
                Image(
                    painter = item.status.displayIcon(),
                    contentDescription = item.status.contentDescription(),
                    modifier = Modifier.size(10.dp),
                )
                Spacer(modifier = Modifier.width(12.dp))
                // Weight 1 gives the name all the width left after the icon and spacers, pushing
                // the date to the end of the row.
                Text(
                    text = item.fullName,
                    modifier = modifier.weight(1f),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.body1,
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Medium content alpha dims the date relative to the name.
                CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                    Text(
                        text = item.lastUpdatedDate.displayText(),
                        style = MaterialTheme.typography.caption,
                    )
                }
            }
            // Each row ends with the same faint divider used under the header, 5 percent onSurface
            // alpha.
            Divider(color = MaterialTheme.colors.onSurface.copy(alpha = 0.05f))
        }
    }
