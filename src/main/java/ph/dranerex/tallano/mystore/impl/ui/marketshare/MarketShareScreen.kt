/*
 * Renders one store's market share form from an Orbit view model. MarketShareScreen collects the
 * state, shows each error and message once as a snackbar, and shows a spinner, an error view with
 * retry, or the form. MarketShareContent keeps an editor built from the loaded MarketShare, plus
 * local flags for the summary, calendar and add-competitor dialogs. It sends draft, publish and
 * date events back through the view model's dispatch. The field and button composables read values
 * through getter lambdas and report edits through callbacks, which write into that editor.
 */
package ph.dranerex.tallano.mystore.impl.ui.marketshare

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.camera3.ErrorView
import app.common.Resource
import app.orbit.compose.collectSideEffect
import errors.ErrorMessages
import java.math.BigDecimal
import java.time.LocalDate
import marketshare.calendar.MarketShareCalendarDialog
import marketshare.calendar.displayText
import org.orbitmvi.orbit.compose.collectAsState
import ph.dranerex.tallano.mystore.impl.model.presentation.MarketShare
import ph.dranerex.tallano.mystore.impl.model.presentation.MyStore
import resources.R
import tallano.designsystem.component.TallanoAlertDialog
import tallano.designsystem.component.TallanoOutlinedButton
import tallano.designsystem.component.TallanoRoundedContentButton

/**
 * The market share form of one store for the selected period: loads it through the view model,
 * lets the user fill in the retail sales, the shares and the competitors, and saves it as a
 * draft or publishes it after the summary is confirmed. A published form goes back through
 * [onPublished] with the server's message. Back is ignored while a save runs.
 */
@Composable
internal fun MarketShareScreen(
    onPublished: (String) -> Unit,
    onBack: () -> Unit,
    viewModel: MarketShareViewModel,
    myStore: MyStore,
    modifier: Modifier = Modifier,
) {
    // Delegated state: every new state the view model emits recomposes the screen.
    val uiState by viewModel.collectAsState()
    val scaffoldState = rememberScaffoldState()
    val context = LocalContext.current

    // The when handles Published, whose server message is handed to onPublished so the caller can
    // leave the screen.
    viewModel.collectSideEffect { event ->
        when (event) {
            is MarketShareEvent.Published -> onPublished(event.message)
        }
    }

    // Errors of a save and messages of a draft are shown once, then cleared in the view model.
    val currentError = uiState.currentError
    // The effect is keyed on the error itself, so it restarts when a different error arrives.
    // showSnackbar suspends until the snackbar leaves, so OnErrorShown goes out only afterwards.
    // If the key changes first, the coroutine is cancelled and that dispatch is skipped.
    LaunchedEffect(currentError) {
        if (currentError != null) {
            scaffoldState.snackbarHostState.showSnackbar(
                ErrorMessages.getErrorMessage(currentError).asString(context)
            )
            viewModel.dispatch(MarketShareEvent2.OnErrorShown)
        }
    }
    val snackbarMessage = uiState.currentSnackbarMessage
    // Works like the error effect, but shows the plain message string and acknowledges it with
    // OnSnackbarShown.
    LaunchedEffect(snackbarMessage) {
        if (snackbarMessage != null) {
            scaffoldState.snackbarHostState.showSnackbar(snackbarMessage)
            viewModel.dispatch(MarketShareEvent2.OnSnackbarShown)
        }
    }

    // Only one of the two handlers is enabled at a time. While a save runs, this empty handler
    // swallows the back press; otherwise the next handler calls onBack.
    BackHandler(enabled = uiState.isLoading) {}
    BackHandler(enabled = !uiState.isLoading, onBack = onBack)

    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        snackbarHost = { SnackbarHost(it) },
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            // Only a successful load shows the form. An error keeps the form hidden and offers a
            // retry that dispatches OnRetry to the view model.
            when (val state = uiState.marketShareState) {
                is Resource.Loading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                is Resource.Error -> ErrorView(
                    message = ErrorMessages.getErrorMessage(state.error).asString(context),
                    onRetry = { viewModel.dispatch(MarketShareEvent2.OnRetry) },
                    modifier = Modifier.align(Alignment.Center),
                )
                is Resource.Success -> MarketShareContent(
                    marketShare = state.data,
                    myStore = myStore,
                    selectedDate = uiState.selectedDate,
                    isLoading = uiState.isLoading,
                    onEvent = viewModel::dispatch,
                )
            }
        }
    }
}

/**
 * Builds the editable form from the loaded market share. Edits stay in the editor until a save or
 * a publish turns it back into a MarketShare with toMarketShare and sends it up through onEvent.
 */
@Composable
private fun MarketShareContent(
    marketShare: MarketShare,
    myStore: MyStore,
    selectedDate: LocalDate,
    isLoading: Boolean,
    onEvent: (MarketShareEvent2) -> Unit,
) {
    // The header, the fields, the sections and the summary all read this one editor, so they
    // always show the same values.
    val editor = rememberMarketShareState(marketShare)
    var showSummary by remember { mutableStateOf(false) }
    var showAddCompetitor by remember { mutableStateOf(false) }
    var showCalendar by remember { mutableStateOf(false) }
    // A published market share is read-only; a draft stays editable until it is submitted.
    val enabled = editor.isDraft && !isLoading
    // Each amount edit calls this after writing its value, so editor.isValid() can reflect the
    // change before the submit button's flag is read.
    val markAsDirty = { editor.revalidate() }

    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        // The header click only opens the calendar. The date it shows comes from uiState, not from
        // the editor.
        StoreHeader(myStore, stringResource(R.string.market_share_title), { showCalendar = true }, selectedDate)
        // The first lambda stores the new amount and then revalidates. The amount is read lazily
        // through a getter rather than passed as a value.
        TotalSalesField(
            { editor.setTotalAmount(it); markAsDirty() },
            enabled,
            stringResource(R.string.total_sales_label),
            { editor.getTotalAmount() },
            Modifier.fillMaxWidth().padding(16.dp),
        )
        Divider(color = MaterialTheme.colors.onSurface.copy(alpha = 0.03f), thickness = 8.dp)

        // Each share field writes straight into its MarketValueState from editor.marketValues.
        SharesSection(enabled, editor.marketValues, markAsDirty)
        Divider(color = MaterialTheme.colors.onSurface.copy(alpha = 0.03f), thickness = 8.dp)

        CompetitorsSection(
            competitors = editor.getAllCompetitors(),
            enabled = enabled,
            onAddCompetitor = { showAddCompetitor = true },
            onMarkAsDirty = markAsDirty,
        )
        Divider()

        // Save sends a draft at once with isDraft = true. Submit only opens the summary. Save
        // needs the form enabled; submit also needs editor.isValid().
        MarketShareActions(
            { onEvent(MarketShareEvent2.OnDraft(editor.toMarketShare(isDraft = true))) },
            { showSummary = true },
            { enabled },
            { enabled && editor.isValid() },
        )
    }

    // On confirm, the dialog closes and the editor is marked submitted before toMarketShare()
    // builds the payload. The publish event therefore carries the submitted state.
    if (showSummary) {
        SummaryDialog(
            storeName = myStore.name,
            totalAmount = editor.getTotalAmount(),
            shares = editor.marketValues,
            isVisible = editor.isMarketShareVisible(),
            allCompetitors = editor.getAllCompetitors(),
            onConfirm = {
                showSummary = false
                editor.setSubmitted(true)
                onEvent(MarketShareEvent2.OnPublish(editor.toMarketShare()))
            },
            onDismiss = { showSummary = false },
        )
    }

    if (showCalendar) {
        // A picked date closes the calendar and goes to the view model as OnDateChanged. The
        // calendar also gets the store code.
        MarketShareCalendarDialog(
            briretroCode = myStore.code,
            selectedDate = selectedDate,
            onDismissRequest = { showCalendar = false },
            onSelectButtonClick = { date ->
                showCalendar = false
                onEvent(MarketShareEvent2.OnDateChanged(date))
            },
        )
    }

    if (showAddCompetitor) {
        // The trimmed name is added to the editor directly; no event reaches the view model until
        // a later save or publish.
        AddCompetitorDialog(
            onAdd = { name ->
                showAddCompetitor = false
                editor.addCustomCompetitor(name)
            },
            onDismiss = { showAddCompetitor = false },
        )
    }
}

/**
 * The store's name and code under the screen title, and the period shown. Tapping the header
 * calls [onClick] (the market share screen opens its calendar there).
 */
@Composable
internal fun StoreHeader(
    myStore: MyStore,
    title: String,
    onClick: () -> Unit,
    date: LocalDate = LocalDate.now(),
    modifier: Modifier = Modifier,
) {
    // clickable comes before padding, so the padded area is part of the touch target.
    Column(modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Text(text = title, style = MaterialTheme.typography.h6)
        Text(text = myStore.name, style = MaterialTheme.typography.subtitle1)
        Text(text = myStore.code, style = MaterialTheme.typography.body2)
        // The date is formatted by displayText. When no date is passed, it defaults to today at
        // the time of composition.
        Text(text = date.displayText(), style = MaterialTheme.typography.body2)
    }
}

/**
 * The retail sales amount of the store.
 */
@Composable
internal fun TotalSalesField(
    onValueChange: (BigDecimal) -> Unit,
    enabled: Boolean,
    label: String,
    amount: () -> BigDecimal?,
    modifier: Modifier = Modifier,
) = LabeledAmountTextField(onValueChange, enabled, label, amount, modifier, Modifier.fillMaxWidth(), true)

/**
 * One amount field for each market share value of the store.
 */
@Composable
internal fun SharesSection(
    enabled: Boolean,
    shares: List<MarketShareEditor.MarketValueState>,
    onMarkAsDirty: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.padding(vertical = 12.dp)) {
        // Builds one labelled amount field per share, in list order. An empty list leaves only the
        // padded column.
        shares.forEach { share ->
            LabeledAmountTextField(
                { share.setAmount(it); onMarkAsDirty() },
                enabled,
                share.name,
                { share.getAmount() },
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                Modifier.fillMaxWidth(),
                true,
            )
        }
    }
}

/**
 * Save as draft and submit. The enabled flags are read when the buttons compose.
 */
@Composable
internal fun MarketShareActions(
    onSave: () -> Unit,
    onSubmit: () -> Unit,
    isSaveEnabled: () -> Boolean,
    isSubmitEnabled: () -> Boolean,
    modifier: Modifier = Modifier,
    buttonsModifier: Modifier = Modifier,
) {
    // spacedBy with Alignment.End keeps both buttons at the right edge, 12 dp apart.
    Row(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.End),
    ) {
        // Each flag lambda is invoked here, so a button's enabled state changes only when this row
        // recomposes.
        TallanoOutlinedButton(onClick = onSave, modifier = buttonsModifier, enabled = isSaveEnabled()) {
            Text(stringResource(R.string.market_share_save_draft))
        }
        TallanoRoundedContentButton(
            onClick = onSubmit,
            modifier = buttonsModifier,
            enabled = isSubmitEnabled(),
            content = MarketShareComposables.buttonContent,
        )
    }
}

/**
 * The confirm action does nothing for blank input and is disabled then. Otherwise it passes the
 * trimmed name, so "  Store B " arrives as "Store B".
 */
@Composable
private fun AddCompetitorDialog(onAdd: (String) -> Unit, onDismiss: () -> Unit) {
    // The dialog leaves composition when it closes, so the name starts empty each time it opens.
    var name by remember { mutableStateOf("") }
    TallanoAlertDialog(
        onDismissRequest = onDismiss,
        onConfirmButtonClick = { if (name.isNotBlank()) onAdd(name.trim()) },
        confirmButtonText = stringResource(R.string.mss_add_competitor),
        title = stringResource(R.string.mss_add_competitor),
        dismissButtonText = stringResource(R.string.common_cancel),
        onDismissButtonClick = onDismiss,
        isConfirmButtonEnabled = name.isNotBlank(),
    ) {
        OutlinedTextField(
            value = name,
            onValueChange = { name = it },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
        )
    }
}
