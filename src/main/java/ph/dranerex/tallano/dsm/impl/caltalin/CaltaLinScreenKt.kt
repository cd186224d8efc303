/*
 * Shows sales leads as a tab row over a horizontal pager, with one tab for each CaltaLinTab entry
 * and three paged lead lists that fill pages 0, 1 and 2. The public entry point observes the view
 * model's LiveData state and hands it to an internal overload that holds all the layout. That
 * overload collects the three paging flows, keeps the tab selection in step with the pager, and
 * gives each page a PaginatedList. Each CaltaLin item becomes a card with a header, a dimmed
 * summary and a wrapping row of coloured count chips.
 */
package ph.dranerex.tallano.dsm.impl.caltalin

import androidx.annotation.StringRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import designsystem.ClickableCard as AppCard
import app.util.formatTemporal
import errors.toErrorText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.LocalDate
import app.sales.CaltaLin
import app.sales.LeadType as CaltaLinTab
import app.camera3.PaginatedList
import app.camera3.errorItem
import resources.R
import theme.cardHighlight
import viewmodel.uiState

@Composable
fun CaltaLinScreen(
    viewModel: CaltaLinViewModel,
    initialPage: Int,
    modifier: Modifier = Modifier
) {
    // observeAsState subscribes to the LiveData for as long as this composable is composed, so
    // each new state posted by the view model triggers a recomposition.
    val uiState by viewModel.uiState.observeAsState()
    // The overload that takes the state directly holds all of the layout logic.
    CaltaLinScreen(initialPage, uiState as CaltaLinUiState, modifier)
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun CaltaLinScreen(
    initialPage: Int,
    uiState: CaltaLinUiState,
    modifier: Modifier = Modifier,
    coroutineScope: CoroutineScope = rememberCoroutineScope()
) {
    // The page count comes from the same entries list that the tab row iterates, so the pager and
    // the tabs always agree on how many pages exist.
    val pagerState = rememberPagerState(initialPage = initialPage) { CaltaLinTab.entries.size }
    // Collecting here, outside the pager's page lambda, keeps each list's loaded items when its
    // page leaves the pager's composition.
    val firstTabItems = uiState.clxLeads.collectAsLazyPagingItems()
    val secondTabItems = uiState.posLeads.collectAsLazyPagingItems()
    val thirdTabItems = uiState.ccLeads.collectAsLazyPagingItems()
    Column(modifier = modifier) {
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            backgroundColor = MaterialTheme.colors.surface,
            contentColor = MaterialTheme.colors.primary
        ) {
            // The selected state reads pagerState.currentPage, so swiping the pager also moves the
            // tab indicator. A click launches a coroutine because animateScrollToPage is a suspend
            // function.
            CaltaLinTab.entries.forEachIndexed { index, tab ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                    text = { Text(stringResource(tab.label)) }
                )
            }
        }
        // Pages are matched to tabs by index, so the three branches must follow the order of
        // CaltaLinTab.entries. An index with no branch shows an empty page.
        HorizontalPager(state = pagerState) { page ->
            when (page) {
                0 -> SalesLeadsPage(firstTabItems)
                1 -> SalesLeadsPage(secondTabItems)
                2 -> SalesLeadsPage(thirdTabItems)
            }
        }
    }
}

@Composable
private fun SalesLeadsPage(
    pagingItems: LazyPagingItems<CaltaLin>,
    modifier: Modifier = Modifier
) {
    // The context is read here because the error lambda below turns the error text into a plain
    // String with it.
    val context = LocalContext.current
    // The three lambdas are passed by position. From their contents, they supply the empty-state
    // item, the list items and the error item, in that order.
    PaginatedList(
        pagingItems,
        { item { EmptyLeadsSection() } },
        {
            // Reading pagingItems[index] is what tells paging to load data near that index. An
            // index that has not loaded yet returns null, and the safe call draws nothing for it.
            items(
                count = pagingItems.itemCount,
                key = pagingItems.itemKey(),
                contentType = pagingItems.itemContentType()
            ) { index ->
                pagingItems[index]?.CaltaLinCardItem()
            }
        },
        { errorItem(pagingItems, it.toErrorText().asString(context)) },
        modifier
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun CaltaLin.CaltaLinCardItem(modifier: Modifier = Modifier) {
    AppCard(onClick = {}, modifier = modifier) {
        Column {
            CardHeaderSection()
            CardSubHeaderSection()
            FlowRow(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // One chip is drawn for each leadItems entry. FlowRow moves chips onto a new line
                // when the row runs out of width, with 8dp between chips on a line.
                leadItems.forEach { item ->
                    LeadItem(
                        count = item.count,
                        colorArgb = item.color,
                        placeholderResource = item.placeholderResource
                    )
                }
            }
        }
    }
}

@Composable
private fun CaltaLin.CardHeaderSection(modifier: Modifier = Modifier) {
    Row(modifier = modifier) {
        // weight(1f) gives the name column all the width that is left over, which pushes the total
        // box to the right edge at the width of its content.
        Column(modifier = Modifier.weight(1f).padding(16.dp)) {
            Text(text = fullName, style = MaterialTheme.typography.subtitle1)
            Text(text = codeEmployee, style = MaterialTheme.typography.body2)
        }

        // The background comes before the padding, so the highlight colour also fills the 8dp
        // padding around the total.
        Column(
            modifier = Modifier.background(MaterialTheme.colors.cardHighlight).padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = countTotal.toString(),
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.h5
            )
            Text(
                text = stringResource(R.string.sales_lead_total_label),
                color = Color.White,
                style = MaterialTheme.typography.caption
            )
        }
    }
}

@Composable
private fun CaltaLin.CardSubHeaderSection(modifier: Modifier = Modifier) {
    // Month name is computed once per composition
    val month = remember { LocalDate.now().formatTemporal("MMMM") }
    Column(modifier.padding(horizontal = 16.dp)) {
        // Medium content alpha dims these three summary lines compared with the header texts above
        // them.
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
            Text(
                text = stringResource(R.string.sales_lead_detail_format, countActive),
                style = MaterialTheme.typography.body2
            )
            // The arguments go in the order month, then countExpired, and this order has to match
            // the placeholders in the format resource.
            Text(
                text = stringResource(R.string.sales_lead_monthly_format, month, countExpired),
                style = MaterialTheme.typography.body2
            )
            Text(
                text = stringResource(R.string.sales_lead_summary_format, rateLeadsConversion),
                style = MaterialTheme.typography.body2
            )
        }
    }
}

@Composable
private fun LeadItem(
    count: Int,
    colorArgb: Color,
    @StringRes placeholderResource: Int,
    modifier: Modifier = Modifier
) {
    // placeholderResource must be a format string that takes count as its only argument. The outer
    // vertical padding sits outside the rounded background and spaces chips apart, while the inner
    // padding sits inside the pill around the text.
    Text(
        text = stringResource(placeholderResource, count),
        modifier = modifier
            .padding(vertical = 4.dp)
            .background(colorArgb, RoundedCornerShape(20.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        color = Color.White,
        style = MaterialTheme.typography.body2
    )
}

@Composable
internal fun EmptyLeadsSection(modifier: Modifier = Modifier) {
    // fillMaxWidth together with horizontal centring puts both texts in the middle of the width.
    // The vertical centring only has an effect if the parent gives this column more height than
    // its content needs.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.sales_lead_empty_title),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.h6
        )
        Text(
            text = stringResource(R.string.sales_lead_empty_description),
            style = MaterialTheme.typography.body1
        )
    }
}
