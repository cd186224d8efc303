/*
 * Renders a paged list of sales leads as expandable cards and sends every user action to the view
 * model as a LeadEvent, while the view model supplies state through orbit's collectAsState. The
 * public composable only collects state and hands it to a private overload. That overload owns the
 * screen-local state: a SalesLeadsStateHolder for the selected lead, the open sheet field and the
 * alert dialog, plus a modal bottom sheet state and a coroutine scope that are passed down to
 * every card. Cards open the update-status panel or a bottom sheet by writing to the state holder
 * and showing the sheet; sheet callbacks hide the sheet, clear the field and emit events. Errors
 * in the UI state appear as a snackbar, and a refresh event is sent once it is dismissed.
 */
package ph.dranerex.tallano.sa.leads

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import app.leads.commodity.editCommoditySheetContent as EditCommodityContent
import common.R as CommonR
import components.AppAlertDialog
import components.ActionButton as AppButton
import designsystem.SnappCard as AppCard
import components.AppChip
import components.AppSnackbarHost
import telrevik.TelreVikSheetContent as DeclinedReasonContent
import errors.toUiText
import app.compose.extension.debouncedClickable as debounceClickable
import app.compose.extension.toAnnotatedString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import loading.BusyDialog as LoadingOverlay
import org.orbitmvi.orbit.compose.collectAsState
import app.ui.additionalnotes.AdditionalNotesSheetContent as AdditionalNotesContent
import app.compose.singletons.LazyPaging
import pagination.isRefreshing
import ph.dranerex.tallano.common.data.entities.LeadStatus
import ph.dranerex.tallano.model.leads.LeadCategory
import ph.dranerex.tallano.sa.data.entities.leads.CaltaLin
import ph.dranerex.tallano.sa.data.entities.leads.SalesLeadsDialog
import progress.ProgressStyle
import salesapp.R
import status.UpdateStatusContent
import status.rememberUpdateStatusState
import theme.chipDisabledBackground
import theme.glPosBadgeBackground
import theme.onStatusInterested
import theme.statusApproved
import theme.statusContacted
import theme.statusDeclined
import theme.statusForApplication
import theme.statusInterested
import theme.statusNew
import theme.statusNotInterested

/**
 * Stateful entry point: it collects the view model's state and passes events by method reference,
 * so the overload below works only with plain values and callbacks.
 */
@Composable
fun SalesLeadsScreen(
    viewModel: SalesLeadsViewModel,
    modifier: Modifier = Modifier,
) {
    // Orbit's collectAsState recomposes this function each time the container's state emits.
    val uiState by viewModel.collectAsState()

    SalesLeadsScreen(
        onEvent = viewModel::onEvent,
        uiState = uiState,
        modifier = modifier,
    )
}

/**
 * Builds the screen from a state snapshot and keeps UI-only state locally, so it does not go
 * through the view model.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SalesLeadsScreen(
    onEvent: (LeadEvent) -> Unit,
    uiState: SalesLeadsUiState,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // Turns the paging flow into items that load further pages as the list reads them.
    val lazyItems = uiState.salesLeads.collectAsLazyPagingItems()
    val stateHolder = rememberSalesLeadsState()
    // Keyed on the selected lead; the TelreVik sheet writes its chosen reason into this state
    // instead of sending an event.
    val updateStatusState = rememberUpdateStatusState(stateHolder.selectedLead)
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

    // Drop the sheet content once the sheet is closed
    LaunchedEffect(sheetState.isVisible) {
        if (!sheetState.isVisible) {
            stateHolder.clearEditField()
        }
    }

    // Keyed on the flag: setting shouldRefreshLead to true restarts the effect, which sends
    // RefreshLead and resets the flag; that reset restarts the effect once more, and this time it
    // does nothing. requireNotNull throws if the flag is set while no lead is selected.
    LaunchedEffect(stateHolder.shouldRefreshLead) {
        if (stateHolder.shouldRefreshLead) {
            onEvent(LeadEvent.RefreshLead(requireNotNull(stateHolder.selectedLead)))
            stateHolder.shouldRefreshLead = false
        }
    }

    Box(modifier = modifier.fillMaxSize()) {
        // The overlays are mutually exclusive in this order: loading beats the call log dialog,
        // which beats the update-status panel. The sheet layout and list below are drawn in every
        // case.
        if (uiState.isLoading) {
            LoadingOverlay(style = ProgressStyle.Default)
        } else if (uiState.isCallLogDialogVisible) {
            // The call log dialog depends on callEvent being set whenever it is visible; a null
            // value throws during composition.
            CallLogDialog(onEvent, requireNotNull(uiState.callEvent))
        } else if (stateHolder.isUpdateStatusVisible) {
            val lead = requireNotNull(stateHolder.selectedLead)
            // The callbacks are positional: the first closes the panel, the second opens the
            // TelreVik sheet, the third sends the updated lead, and the fourth raises an alert
            // dialog.
            UpdateStatusContent(
                {
                    stateHolder.selectedLead = null
                    stateHolder.isUpdateStatusVisible = false
                },
                {
                    // show() suspends while the sheet animates, so it runs in the remembered
                    // scope; openTelreVik is called without waiting for the animation to finish.
                    scope.launch { sheetState.show() }
                    stateHolder.openTelreVik()
                },
                { onEvent(LeadEvent.OnUpdateCaltaLin(it)) },
                { title, message -> stateHolder.dialog = SalesLeadsDialog(title, message) },
                lead,
                updateStatusState,
            )
        }

        // A non-null dialog shows an alert; both confirm and dismiss set it back to null, which
        // removes the alert on the next composition.
        stateHolder.dialog?.let {
            AppAlertDialog(
                confirmText = stringResource(CommonR.string.ok),
                title = it.title,
                message = it.message,
                onConfirm = { stateHolder.dialog = null },
                onDismiss = { stateHolder.dialog = null },
            )
        }

        // The sheet content follows editField. A null field renders an empty sheet, which is the
        // state the closing effect above restores.
        ModalBottomSheetLayout(
            sheetContent = {
                when (stateHolder.editField) {
                    SalesLeadsStateHolder.LeadEditField.AdditionalNotes ->
                        AdditionalNotesContent(stateHolder.selectedLead?.notes ?: "")

                    // When a reason is picked, the sheet hides, the field is cleared and the
                    // reason goes to updateStatusState, not to the view model.
                    SalesLeadsStateHolder.LeadEditField.TelreVik ->
                        DeclinedReasonContent({ reason ->
                            scope.launch { sheetState.hide() }
                            stateHolder.clearEditField()
                            updateStatusState.setTelreVik(reason)
                        })

                    // requireNotNull throws if editField is EditCommodity while no lead is
                    // selected; a saved commodity is sent on as OnUpdateCaltaLin and errors as
                    // OnError.
                    SalesLeadsStateHolder.LeadEditField.EditCommodity ->
                        EditCommodityContent(
                            { caltaLin ->
                                scope.launch { sheetState.hide() }
                                stateHolder.clearEditField()
                                onEvent(LeadEvent.OnUpdateCaltaLin(caltaLin))
                            },
                            { onEvent(LeadEvent.OnError(it)) },
                            requireNotNull(stateHolder.selectedLead),
                        )

                    null -> Unit
                }
            },
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        ) {
            // The list is the sheet layout's body, so the sheet's scrim covers it while a sheet is
            // open.
            CaltaLinContent(onEvent, sheetState, scope, lazyItems, stateHolder, uiState)
        }

        // It is the last child of the Box, so the snackbar draws above both the overlays and the
        // sheet layout.
        AppSnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }

    // rememberUpdatedState lets an error effect that is already running call the latest onEvent,
    // even after a recomposition.
    val onErrorShown by rememberUpdatedState { onEvent(LeadEvent.OnRefresh) }
    val okLabel = stringResource(CommonR.string.ok)
    uiState.currentError?.let { error ->
        val message = error.toUiText().asString(context)
        // Keyed on the message: a new error text restarts the effect, but the same text with the
        // same host is not shown again. showSnackbar suspends until the snackbar is dismissed, and
        // only then does onErrorShown send OnRefresh.
        LaunchedEffect(snackbarHostState, message) {
            snackbarHostState.showSnackbar(message, okLabel)
            onErrorShown()
        }
    }
}

/**
 * Shows the paged lead cards. Per-card flags are passed as lambdas that read uiState, so each card
 * reads them during its own composition.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun CaltaLinContent(
    onEvent: (LeadEvent) -> Unit,
    sheetState: ModalBottomSheetState,
    scope: CoroutineScope,
    lazyItems: LazyPagingItems<CaltaLin>,
    stateHolder: SalesLeadsStateHolder,
    uiState: SalesLeadsUiState,
    modifier: Modifier = Modifier,
) {
    val listState = rememberLazyListState()
    // A fresh list state is used while the paged data refreshes, so the list starts at the top
    val currentListState by remember(lazyItems) {
        derivedStateOf { if (lazyItems.isRefreshing()) LazyListState() else listState }
    }

    LazyPaging(
        lazyItems,
        { onEvent(LeadEvent.FetchSalesLeads) },
        {
            items(
                count = lazyItems.itemCount,
                key = lazyItems.itemKey { it.leadId },
            ) { index ->
                val caltaLin = lazyItems[index] ?: return@items
                CaltaLinCardItem(
                    onCallClick = { onEvent(LeadEvent.OnCall(caltaLin)) },
                    onExpandToggle = { onEvent(LeadEvent.ToggleExpanded(caltaLin)) },
                    isExpanded = { uiState.expandedLeadId == caltaLin.leadId },
                    stateHolder = stateHolder,
                    isCallEnabled = { !uiState.isCalling },
                    showPhoneNumber = { uiState.isPhoneNumberVisible },
                    lead = { caltaLin },
                    sheetState = sheetState,
                    scope = scope,
                )
            }
        },
        modifier.fillMaxSize(),
        currentListState,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    )
}

/**
 * Draws one lead card: a header that toggles expansion, a status chip that opens the update-status
 * panel, and an animated details section.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun CaltaLinCardItem(
    onCallClick: () -> Unit,
    onExpandToggle: () -> Unit,
    isExpanded: () -> Boolean,
    stateHolder: SalesLeadsStateHolder,
    isCallEnabled: () -> Boolean,
    showPhoneNumber: () -> Boolean,
    lead: () -> CaltaLin,
    sheetState: ModalBottomSheetState,
    scope: CoroutineScope,
    modifier: Modifier = Modifier,
) {
    val caltaLin = lead()
    // Animates the arrow between 0 and 180 degrees; the label is suffixed with leadId so each
    // card's animation has its own label.
    val rotation by animateFloatAsState(
        targetValue = if (isExpanded()) 180f else 0f,
        label = "rotation_animation" + caltaLin.leadId,
    )
    val arrowDescription = if (isExpanded()) R.string.collapse_details else R.string.expand_details

    AppCard(modifier, RoundedCornerShape(8.dp)) {
        Column {
            Column(
                modifier = Modifier
                    .clickable { onExpandToggle() }
                    .padding(bottom = 16.dp),
                horizontalAlignment = Alignment.End,
            ) {
                // The Column aligns its children to End, so the GL POS badge sits at the card's
                // top-right with its bottom-left corner rounded; without a badge, a 16dp spacer
                // takes its place.
                if (caltaLin.isGlPosLoan) {
                    Text(
                        text = stringResource(R.string.gl_pos_loan),
                        modifier = Modifier
                            .heightIn(min = 20.dp)
                            .clip(RoundedCornerShape(bottomStart = 8.dp))
                            .background(MaterialTheme.colors.glPosBadgeBackground)
                            .padding(horizontal = 8.dp)
                            .wrapContentHeight(),
                        color = MaterialTheme.colors.onPrimary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.caption,
                    )
                    Spacer(Modifier.size(8.dp))
                } else {
                    Spacer(Modifier.size(16.dp))
                }

                Row(
                    modifier = Modifier
                        .height(IntrinsicSize.Min)
                        .padding(horizontal = 16.dp),
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        Text(
                            text = caltaLin.customerName,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(end = 8.dp)
                                .defaultMinSize(minHeight = 24.dp)
                                .wrapContentHeight(),
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.subtitle1,
                        )
                        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                            Text(
                                text = caltaLin.leadCategory?.name.orEmpty(),
                                style = MaterialTheme.typography.caption,
                            )
                        }
                    }

                    Box(
                        modifier = Modifier.fillMaxHeight(),
                        contentAlignment = Alignment.TopEnd,
                    ) {
                        // The chip is clickable through a debounced handler, and only when
                        // canUpdateStatus is true; a click asks the state holder to show the
                        // update-status panel for this lead.
                        AppChip(
                            modifier = Modifier
                                .defaultMinSize(minWidth = 46.dp, minHeight = 24.dp)
                                .debounceClickable(
                                    enabled = caltaLin.canUpdateStatus,
                                    onClick = { stateHolder.showUpdateStatus(caltaLin) },
                                ),
                            enabled = caltaLin.canUpdateStatus,
                            colors = ChipDefaults.chipColors(
                                disabledBackgroundColor = MaterialTheme.colors.chipDisabledBackground,
                                disabledContentColor = LocalContentColor.current.copy(alpha = ContentAlpha.medium),
                                backgroundColor = when (caltaLin.status) {
                                    LeadStatus.NEW -> MaterialTheme.colors.statusNew
                                    LeadStatus.CONTACTED -> MaterialTheme.colors.statusContacted
                                    LeadStatus.INTERESTED -> MaterialTheme.colors.statusInterested
                                    LeadStatus.NOT_INTERESTED -> MaterialTheme.colors.statusNotInterested
                                    LeadStatus.FOR_APPLICATION -> MaterialTheme.colors.statusForApplication
                                    LeadStatus.APPROVED -> MaterialTheme.colors.statusApproved
                                    LeadStatus.DECLINED -> MaterialTheme.colors.statusDeclined
                                    LeadStatus.CLOSED -> Color.Unspecified
                                    else -> Color.Unspecified
                                },
                                contentColor = when (caltaLin.status) {
                                    // Only INTERESTED uses its own content color; every other
                                    // status uses onPrimary.
                                    LeadStatus.INTERESTED -> MaterialTheme.colors.onStatusInterested
                                    else -> MaterialTheme.colors.onPrimary
                                },
                            ),
                        ) {
                            Text(
                                text = caltaLin.status.name,
                                style = MaterialTheme.typography.caption,
                            )
                        }

                        Image(
                            painter = painterResource(R.drawable.ic_arrow_down),
                            contentDescription = stringResource(arrowDescription),
                            modifier = Modifier
                                .rotate(rotation)
                                .align(Alignment.BottomEnd),
                        )
                    }
                }
            }

            AnimatedVisibility(visible = isExpanded()) {
                ExpandedCaltaLinSection(
                    onCallClick = onCallClick,
                    onEditCommodityClick = {
                        stateHolder.openEditCommodity(caltaLin)
                        scope.launch { sheetState.show() }
                    },
                    onNotesClick = {
                        stateHolder.openAdditionalNotes(caltaLin)
                        scope.launch { sheetState.show() }
                    },
                    isCallEnabled = isCallEnabled,
                    showPhoneNumber = showPhoneNumber,
                    lead = lead,
                )
            }
        }
    }
}

/**
 * Shows the expanded details: category-specific figures, then a wrapping row of action buttons.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun ExpandedCaltaLinSection(
    onCallClick: () -> Unit,
    onEditCommodityClick: () -> Unit,
    onNotesClick: () -> Unit,
    isCallEnabled: () -> Boolean,
    showPhoneNumber: () -> Boolean,
    lead: () -> CaltaLin,
    modifier: Modifier = Modifier,
) {
    val caltaLin = lead()

    Column(modifier = modifier.padding(horizontal = 16.dp)) {
        Divider()
        Spacer(Modifier.size(16.dp))

        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
            // The category picks the detail block; a null category shows no details, only the
            // buttons.
            when (caltaLin.leadCategory) {
                LeadCategory.CASH_LOAN -> CashLoanContent(lead)
                LeadCategory.CREDIT_CARD -> CreditCardContent(
                    { caltaLin.offerAmount },
                    { caltaLin.interestRate },
                )
                LeadCategory.POS_LOAN -> PosLoanContent({ caltaLin.commodity?.name })
                null -> Unit
            }
        }

        Spacer(Modifier.size(12.dp))

        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // The call button appears only when isUpdatableStatus is true. Its label is the
            // formatted number when phone numbers are visible, or the generic call text otherwise,
            // and it is enabled only while no call is in progress.
            if (caltaLin.isUpdatableStatus) {
                AppButton(
                    onCallClick,
                    if (showPhoneNumber()) caltaLin.formattedPhoneNumber else stringResource(R.string.call),
                    Modifier.defaultMinSize(minWidth = 58.dp, minHeight = 36.dp),
                    isCallEnabled(),
                )
            }

            val notes = caltaLin.notes
            // The notes button is hidden for both null and blank notes.
            if (!notes.isNullOrBlank()) {
                AppButton(
                    onNotesClick,
                    stringResource(R.string.notes),
                    Modifier.defaultMinSize(minHeight = 36.dp),
                )
            }

            // Edit commodity appears only for GL POS loans; canEditCommodity controls whether it
            // is enabled.
            if (caltaLin.isGlPosLoan) {
                AppButton(
                    onEditCommodityClick,
                    stringResource(R.string.edit_commodity),
                    Modifier.defaultMinSize(minHeight = 36.dp),
                    caltaLin.canEditCommodity,
                )
            }
        }
    }
}

/**
 * Lists the cash loan figures, with the amount taken rendered from an HTML-formatted string
 * resource.
 */
@Composable
private fun CashLoanContent(
    lead: () -> CaltaLin,
    modifier: Modifier = Modifier,
) {
    val caltaLin = lead()
    // The value is formatted into the resource, parsed as HTML in legacy mode with no image getter
    // or tag handler, then converted to an AnnotatedString so its styling carries into Text.
    val amountTaken = HtmlCompat.fromHtml(
        stringResource(R.string.amount_taken, caltaLin.amountTaken.orNotApplicable()),
        HtmlCompat.FROM_HTML_MODE_LEGACY,
        null,
        null,
    ).toAnnotatedString()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(
            text = amountTaken,
            style = MaterialTheme.typography.body2,
        )
        // Each line formats its label resource with the value, or with orNotApplicable's fallback
        // when the value is missing.
        LeadInfoText(R.string.offer_amount, caltaLin.offerAmount)
        LeadInfoText(R.string.cuid, caltaLin.cuid)
        LeadInfoText(R.string.offer_term, caltaLin.offerTermMonths)
        LeadInfoText(R.string.interest_rate, caltaLin.interestRate)
        LeadInfoText(R.string.monthly_installment, caltaLin.monthlyInstallment)
    }
}

/**
 * Shows the credit card heading; the lead's offer amount is displayed under the credit limit
 * label.
 */
@Composable
private fun CreditCardContent(
    offerAmount: () -> String?,
    interestRate: () -> String?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(
            text = stringResource(R.string.credit_card),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.body2,
        )
        LeadInfoText(R.string.credit_limit, offerAmount())
        LeadInfoText(R.string.credit_card_interest_rate, interestRate())
    }
}

/**
 * Shows the commodity name, which can be null when the lead has no commodity.
 */
@Composable
private fun PosLoanContent(
    commodity: () -> String?,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        LeadInfoText(R.string.commodity, commodity())
    }
}

/**
 * Formats a label resource with one argument, the value passed through orNotApplicable, so a null
 * value never reaches the format string as is.
 */
@Composable
internal fun LeadInfoText(@StringRes label: Int, value: Any?) {
    Text(
        text = stringResource(label, value.orNotApplicable()),
        style = MaterialTheme.typography.body2,
    )
}

/**
 * Like LeadInfoText, but for a non-null Int that is passed straight into the format string with no
 * fallback.
 */
@Composable
internal fun LeadInfoNumber(@StringRes label: Int, value: Int) {
    Text(
        text = stringResource(label, value),
        style = MaterialTheme.typography.body2,
    )
}
