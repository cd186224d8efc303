/*
 * Shows a paged list of applications grouped under sticky date headers, with pull-to-refresh, a
 * loading footer, an error view and a maintenance dialog. The public composable reads the view
 * model's orbit state only to show or hide the dialog, then passes the paging flow and side-effect
 * callback to a private overload. That overload collects the paging items, groups the loaded
 * indices by date, and fills the Pagination item and error slots. Each card lays out contract
 * details with a ConstraintSet built from which optional fields are present. Below them come an
 * optional transition reason, eligibility lines and a details button.
 */
@file:OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)

package ph.dranerex.tallano.myapplications.impl.ui.myapplications

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ChipDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.util.formatTemporal
import designsystem.SnappCard
import designsystem.SnappChip
import designsystem.SnappDialog
import app.compose.PullToRefreshBox as SnappPullRefreshBox
import designsystem.SnappTextButton
import errors.toUiText as toDisplayableError
import app.ui.util.isServiceUnavailable
import app.ui.util.getServiceUnavailableMessage
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import applicationmodel.ApplicationSummary as ApplicationItem
import applicationmodel.ApplicationDetails as ApplicationListItem
import org.orbitmvi.orbit.compose.collectAsState
import app.camera3.PaginatedList as Pagination
import app.camera3.ErrorView as PaginationError
import pagination.canRefresh as isRefreshEnabled
import pagination.isRefreshing
import ph.dranerex.tallano.application.base.model.ApplicationStatus
import resources.R
import theme.textSecondary

/**
 * Main My Applications screen with paging component.
 */
@Composable
fun MyApplicationsScreen(
    viewModel: MyApplicationsViewModel,
    onApplicationItemClick: (ApplicationItem) -> Unit,
    onBackToDashboard: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Subscribes to the view model's orbit state, so this composable recomposes when
    // maintenanceDialogState changes.
    val uiState by viewModel.collectAsState()
    // Holding the callbacks as State means the dialog and the list always invoke the latest
    // lambdas the caller supplied, even if the caller recomposes with new ones.
    val currentOnApplicationItemClick by rememberUpdatedState(onApplicationItemClick)
    val currentOnBackToDashboard by rememberUpdatedState(onBackToDashboard)

    // The only non-empty callback given to the dialog navigates back to the dashboard, and a
    // Visible state with a null message shows an empty string.
    when (val dialogState = uiState.maintenanceDialogState) {
        MaintenanceDialogState.Hidden -> Unit
        is MaintenanceDialogState.Visible -> SnappDialog(
            {},
            currentOnBackToDashboard,
            dialogState.message ?: "",
            stringResource(R.string.my_applications_dialog_title),
        )
    }

    // viewModel.uiState here is the paging flow, separate from the orbit state collected above.
    MyApplicationsScreen(
        applications = viewModel.uiState,
        onSideEffect = viewModel::onSideEffect,
        onApplicationItemClick = currentOnApplicationItemClick,
        modifier = modifier,
    )
}

@Composable
private fun MyApplicationsScreen(
    applications: Flow<PagingData<ApplicationListItem>>,
    onSideEffect: (MyApplicationsSideEffect) -> Unit,
    onApplicationItemClick: (ApplicationItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    val pagingItems = applications.collectAsLazyPagingItems()
    val lazyListState = rememberLazyListState()
    // Both flags are read from the paging items and feed the pull-to-refresh box, which only
    // allows a pull while refresh is enabled.
    val isRefreshEnabled = pagingItems.isRefreshEnabled()
    val isRefreshing = pagingItems.isRefreshing()

    // Indices of the loaded items, grouped by their date in loading order
    val groupedIndices by remember(pagingItems) {
        // derivedStateOf re-runs when the item count or the peeked items change. peek reads a
        // loaded item without triggering a page load. LinkedHashMap keeps dates in first-seen
        // order and merges non-adjacent rows that share a date. For example, dates [A, A, B, A]
        // become {A: [0, 1, 3], B: [2]}, so index 3 is listed under A's header.
        derivedStateOf {
            val map = LinkedHashMap<LocalDate, MutableList<Int>>()
            for (index in 0 until pagingItems.itemCount) {
                val date = pagingItems.peek(index)!!.application.date
                map.getOrPut(date) { ArrayList() }.add(index)
            }
            map
        }
    }

    // A pull calls pagingItems.refresh(), which reloads the paging source from the start.
    SnappPullRefreshBox(
        isRefreshing,
        { pagingItems.refresh() },
        modifier,
        isRefreshEnabled,
    ) {
        // The grouping is passed as a lambda, so itemContent reads the current derived map each
        // time the list content is rebuilt.
        Pagination(
            pagingItems,
            emptyContent = {},
            loadingContent = {
                item {
                    // fillParentMaxWidth centres the spinner across the list's full width as a
                    // single list entry.
                    Box(
                        modifier = Modifier
                            .fillParentMaxWidth()
                            .padding(16.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator()
                    }
                }
            },
            itemContent = {
                itemContent(pagingItems, { groupedIndices }, lazyListState, onApplicationItemClick)
            },
            errorContent = { error ->
                errorContent(error, onSideEffect, pagingItems)
            },
            verticalArrangement = Arrangement.spacedBy(8.dp),
            listState = lazyListState,
            contentPadding = PaddingValues(bottom = 16.dp),
        )
    }
}

/**
 * A service-unavailable error adds no list entry. Instead it sends a side effect carrying the
 * unavailability message to the view model. Any other error adds one entry with a retry action.
 */
private fun LazyListScope.errorContent(
    error: Throwable,
    onSideEffect: (MyApplicationsSideEffect) -> Unit,
    pagingItems: LazyPagingItems<ApplicationListItem>,
) {
    if (isServiceUnavailable(error)) {
        onSideEffect(MyApplicationsSideEffect.OnShowMaintenanceDialog(getServiceUnavailableMessage(error)))
    } else {
        item {
            Column(
                modifier = if (pagingItems.itemCount == 0) {
                    Modifier.fillParentMaxSize()
                } else {
                    Modifier.padding(top = 16.dp)
                },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The retry callback asks Paging to repeat the failed load.
                PaginationError(
                    error.toDisplayableError().asString(LocalContext.current),
                    { pagingItems.retry() },
                )
            }
        }
    }
}

/**
 * For each date group, emits one sticky header keyed by the date and then one row per index. The
 * header keys are unique because they come from the map's keys.
 */
private fun LazyListScope.itemContent(
    pagingItems: LazyPagingItems<ApplicationListItem>,
    groupedIndices: () -> Map<LocalDate, List<Int>>,
    lazyListState: LazyListState,
    onApplicationItemClick: (ApplicationItem) -> Unit,
) {
    groupedIndices().forEach { (date, indices) ->
        stickyHeader(key = date) {
            // The header is elevated while it sticks to the top of the list
            val isStuck by remember {
                // The header counts as stuck only when it is the first visible entry and the list
                // has scrolled past its top by at least one pixel. At offset 0 it sits in its
                // natural place and stays flat.
                derivedStateOf {
                    lazyListState.layoutInfo.visibleItemsInfo.firstOrNull()?.key == date &&
                        lazyListState.firstVisibleItemScrollOffset > 0
                }
            }
            Surface(
                modifier = Modifier.fillMaxWidth(),
                elevation = (if (isStuck) 4 else 0).dp,
            ) {
                Text(
                    text = displayText(date),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                )
            }
        }

        // Indexing pagingItems, unlike peek, registers access, so Paging can load further pages as
        // rows near the end appear. A row that is not yet loaded renders nothing.
        items(indices) { index ->
            val item = pagingItems[index]
            if (item != null) {
                MyApplicationItem(item, onApplicationItemClick)
            }
        }
    }
}

@Composable
private fun MyApplicationItem(
    item: ApplicationListItem,
    onApplicationItemClick: (ApplicationItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    SnappCard(
        modifier.padding(horizontal = 16.dp),
        RoundedCornerShape(8.dp),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            val application = item.application
            ContractInfo(
                contractNumber = application.contractNumber,
                lastUpdated = application.lastUpdated,
                customerName = item.customerName,
                commodity = application.commodity,
                status = application.status,
            )

            // Copied to a local so the null check smart-casts the value to a non-null String.
            val transitionReason = application.transitionReason
            if (transitionReason != null) {
                Spacer(modifier = Modifier.height(16.dp))
                TransitionReason(text = transitionReason)
            }

            if (application.showEligibilities) {
                ContractEligibilities(
                    eligibilityMessage = application.eligibilityMessage,
                    eligibility = application.eligibility,
                )
            }

            // The click handler receives the summary inside the list item, not the whole item.
            if (item.hasAction) {
                Spacer(modifier = Modifier.height(16.dp))
                SnappTextButton(
                    { onApplicationItemClick(item.application) },
                    stringResource(R.string.view_details),
                )
            }
        }
    }
}

/**
 * Builds the layout for the card's top block. The reference names must match the layoutId strings
 * set in ContractInfo. The contract number text is made Gone only when both the number and the
 * status are absent, because the status chip is placed relative to its bottom. When only the
 * number is missing, the empty text still sits in the layout and positions the chip row.
 */
private fun contractInfoConstraints(
    hasContractNumber: Boolean,
    hasStatus: Boolean,
    hasCommodity: Boolean,
): ConstraintSet = ConstraintSet {
    val contractNumberText = createRefFor("ContractNumberText")
    val lastUpdatedTimeText = createRefFor("LastUpdatedTimeText")
    val customerNameText = createRefFor("CustomerNameText")
    val applicationStatusChip = createRefFor("ApplicationStatusChip")
    val commodityText = createRefFor("CommodityText")

    constrain(contractNumberText) {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
        if (!hasContractNumber && !hasStatus) {
            visibility = Visibility.Gone
        }
    }

    constrain(lastUpdatedTimeText) {
        top.linkTo(parent.top)
        end.linkTo(parent.end)
    }

    constrain(customerNameText) {
        width = Dimension.fillToConstraints
        start.linkTo(parent.start)
        val margin = 4.dp
        // Three layouts are possible. With a status, the name shares the chip's row and stops 4dp
        // before it. With only a contract number, the name sits 8dp below the number and spans to
        // the parent's end. With neither, the name takes the top row and stops 4dp before the
        // last-updated time.
        if (hasStatus) {
            top.linkTo(applicationStatusChip.top)
            end.linkTo(applicationStatusChip.start, margin)
            bottom.linkTo(applicationStatusChip.bottom)
        } else if (hasContractNumber) {
            top.linkTo(contractNumberText.bottom, 8.dp)
            end.linkTo(parent.end)
        } else {
            top.linkTo(parent.top)
            end.linkTo(lastUpdatedTimeText.start, margin)
        }
    }

    constrain(applicationStatusChip) {
        // Gone keeps the reference resolvable for the other constraints while hiding the chip and
        // taking no space.
        visibility = if (hasStatus) Visibility.Visible else Visibility.Gone
        top.linkTo(contractNumberText.bottom, 8.dp)
        end.linkTo(parent.end)
    }

    constrain(commodityText) {
        visibility = if (hasCommodity) Visibility.Visible else Visibility.Gone
        width = Dimension.fillToConstraints
        start.linkTo(parent.start)
        end.linkTo(applicationStatusChip.start, 4.dp)
        // The commodity line sits 8dp below whichever element ends the row above: the chip when a
        // status exists, otherwise the customer name.
        top.linkTo(if (hasStatus) applicationStatusChip.bottom else customerNameText.bottom, 8.dp)
    }
}

@Composable
private fun ContractInfo(
    contractNumber: String?,
    lastUpdated: String,
    customerName: String,
    commodity: ApplicationItem.CommodityInfo?,
    status: ApplicationStatus?,
) {
    // The flags come only from nullability, so an empty but non-null string still counts as
    // present.
    val constraintSet = contractInfoConstraints(
        hasContractNumber = contractNumber != null,
        hasStatus = status != null,
        hasCommodity = commodity != null,
    )

    ConstraintLayout(
        constraintSet = constraintSet,
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Medium content alpha dims the contract number and the timestamp relative to the bold
        // customer name.
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
            Text(
                text = contractNumber.orEmpty(),
                modifier = Modifier.layoutId("ContractNumberText"),
                style = MaterialTheme.typography.caption,
            )
            Text(
                text = lastUpdated,
                modifier = Modifier.layoutId("LastUpdatedTimeText"),
                style = MaterialTheme.typography.caption,
            )
        }

        Text(
            text = customerName,
            modifier = Modifier.layoutId("CustomerNameText"),
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.body2,
        )

        // The commodity Text is added only when present. Its Gone constraint covers the case where
        // it is absent.
        if (commodity != null) {
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                Text(
                    text = commodity.name,
                    modifier = Modifier.layoutId("CommodityText"),
                    style = MaterialTheme.typography.caption,
                )
            }
        }

        if (status != null) {
            // The chip's background comes from the status's colour resource, with white text.
            SnappChip(
                Modifier
                    .layoutId("ApplicationStatusChip")
                    .height(24.dp),
                colors = ChipDefaults.chipColors(
                    backgroundColor = colorResource(status.colorResId),
                    contentColor = Color.White,
                ),
            ) {
                Text(
                    text = status.status,
                    style = MaterialTheme.typography.caption,
                )
            }
        }
    }
}

@Composable
private fun TransitionReason(text: String, modifier: Modifier = Modifier) {
    // Draws the reason on a faint tint, 5% alpha of onSurface, with rounded corners and dimmed
    // text.
    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
        Text(
            text = text,
            modifier = modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(2.dp))
                .background(MaterialTheme.colors.onSurface.copy(alpha = 0.05f))
                .padding(8.dp),
            style = MaterialTheme.typography.caption,
        )
    }
}

@Composable
private fun ContractEligibilities(
    eligibilityMessage: String?,
    eligibility: ApplicationItem.OfferInfo?,
    modifier: Modifier = Modifier,
) {
    // The first visible line gets 16dp above it and later lines get 4dp. For example, with no
    // message but both values present, the spacers are 16dp then 4dp. When only the secondary
    // value is present, it gets 4dp.
    Column {
        if (eligibilityMessage != null) {
            Spacer(modifier = modifier.height(16.dp))
            EligibilityItem(text = eligibilityMessage)
        }

        val primaryValue = eligibility?.primaryValue
        if (primaryValue != null) {
            Spacer(modifier = modifier.height(if (eligibilityMessage == null) 16.dp else 4.dp))
            EligibilityItem(text = stringResource(R.string.eligibility_primary_format, primaryValue))
        }

        val secondaryValue = eligibility?.secondaryValue
        if (secondaryValue != null) {
            Spacer(modifier = modifier.height(4.dp))
            EligibilityItem(text = stringResource(R.string.eligibility_secondary_format, secondaryValue))
        }
    }
}

@Composable
private fun EligibilityItem(text: String, modifier: Modifier = Modifier) {
    // Merging descendants makes the icon and the text a single accessibility node. The icon has no
    // description, so only the text is announced.
    Row(
        modifier = modifier
            .semantics(mergeDescendants = true) {}
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painterResource(R.drawable.ic_eligibility), contentDescription = null)
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = text,
            color = MaterialTheme.colors.textSecondary,
            style = MaterialTheme.typography.body2,
        )
    }
}

@Composable
private fun displayText(date: LocalDate): String {
    // LocalDate.now() uses the system default time zone. Only an exact match with today's date
    // shows the "today" label.
    return if (date == LocalDate.now()) {
        stringResource(R.string.today)
    } else {
        // Every other date goes through formatTemporal with this pattern string.
        date.formatTemporal("EEEE, dd MMM yyyy")
    }
}
