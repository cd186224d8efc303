/*
 * Shows a bottom sheet of paged commodity categories and lets the user pick one as the new
 * category for the given CaltaLin. The public composable reads the view model's paging flow and
 * state, and turns a pick into an EditCommodity event. It passes the view model's side effects
 * back to the caller as onCommodityUpdated or onError. The private list composable collects the
 * paging flow and lets LazyPaging choose between the loading, empty, error and item content. Each
 * row is a clickable list item with its own divider.
 */
package app.leads.commodity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ListItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import kotlinx.coroutines.flow.Flow
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import ph.dranerex.tallano.sa.data.entities.leads.CommodityCategory
import ph.dranerex.tallano.sa.data.entities.leads.CaltaLin
import app.design.BottomSheetContent
import app.design.DialogDefaults
import app.dialog.BusyDialog
import app.compose.extension.debouncedClickable as debounceClickable
import app.res.R
import app.compose.singletons.LazyPaging
import app.compose.singletons.TallanoPagingDefaults as LazyPagingDefaults
import app.leads.commodity.CommodityCategoryResult.CommodityCategoryUpdated
import app.leads.commodity.CommodityCategoryResult.Error as CommodityCategoryError
import app.leads.commodity.CommodityEvent.EditCommodity

/**
 * Picking a category sends EditCommodity for caltaLin, and the outcome returns through the side
 * effects.
 */
@Composable
fun editCommoditySheetContent(
    onCommodityUpdated: (CaltaLin) -> Unit,
    onError: (Throwable) -> Unit,
    caltaLin: CaltaLin,
    modifier: Modifier = Modifier,
    viewModel: CommodityCategoryViewModel = hiltViewModel()
) {
    val commodities = viewModel.commodities
    val state by viewModel.collectAsState()
    // Side effects are collected while this composable is in composition. An updated result hands
    // the caller the returned CaltaLin and an error hands over its throwable, so the caller, not
    // this sheet, reacts to the outcome.
    viewModel.collectSideEffect {
        when (it) {
            is CommodityCategoryUpdated -> onCommodityUpdated(it.caltaLin)
            is CommodityCategoryError -> onError(it.throwable)
        }
    }
    // The busy dialog is drawn on top of the sheet rather than in place of it, so the list stays
    // composed underneath while state.isLoading is true.
    if (state.isLoading) {
        BusyDialog(properties = DialogDefaults.properties)
    }
    // The same caller modifier is used for both the title text and the list, so anything a caller
    // adds to it applies to both.
    BottomSheetContent(
        title = {
            Text(
                stringResource(id = R.string.commodity_category_title),
                modifier = modifier.padding(16.dp),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.h6
            )
        },
        content = {
            showCommodityCategorySheet(
                commodities = commodities,
                onSelect = {
                    viewModel.onEvent(EditCommodity(caltaLin, it))
                },
                modifier = modifier
            )
        }
    )
}

@Composable
private fun showCommodityCategorySheet(
    commodities: Flow<PagingData<CommodityCategory>>,
    onSelect: (CommodityCategory) -> Unit,
    modifier: Modifier = Modifier
) {
    // Calling refresh on these items is what the LazyPaging onRefresh hook triggers, which asks
    // the pager to reload from the first page.
    val lazyPagingItems = commodities.collectAsLazyPagingItems()
    // The minimum height of 256dp keeps the sheet at least that tall even when it shows only the
    // loading, empty or error content.
    LazyPaging(
        lazyPagingItems = lazyPagingItems,
        onRefresh = lazyPagingItems::refresh,
        content = {
            // Each loaded category is its own item key
            items(count = lazyPagingItems.itemCount, key = lazyPagingItems.itemKey { it }) { index ->
                val category = lazyPagingItems[index]
                // Paging returns null for slots whose page has not loaded yet, so such indexes
                // render nothing instead of an empty row.
                if (category != null) {
                    // A category with a null name shows as blank text. The click passes the whole
                    // category object, not just its name, on to onSelect.
                    commodityCategoryListItem(
                        text = category.name.orEmpty(),
                        onClick = { onSelect(category) }
                    )
                }
            }
        },
        modifier = modifier.heightIn(min = 256.dp),
        initialLoadingContent = { LazyPagingDefaults.LoadingContent() },
        emptyContent = { LazyPagingDefaults.EmptyContent() },
        errorContent = { error ->
            LazyPagingDefaults.PagingErrorContent(lazyPagingItems, error, Modifier.fillMaxSize(), false)
        },
        horizontalAlignment = Alignment.CenterHorizontally
    )
}

/**
 * ListItem is an experimental Material API, so the opt-in is required to call it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun commodityCategoryListItem(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        // The row fills the full width, so a tap anywhere across the sheet selects the category.
        ListItem(
            modifier = Modifier
                .fillMaxWidth()
                .debounceClickable(onClick = onClick),
            text = {
                Text(
                    text,
                    style = MaterialTheme.typography.body1
                )
            }
        )
        // Dividers are drawn per item because LazyPaging draws none of its own. They are
        // inset 16dp on each side at 7% onSurface alpha.
        Divider(
            modifier = Modifier.padding(horizontal = 16.dp),
            color = MaterialTheme.colors.onSurface.copy(alpha = 0.07f)
        )
    }
}
