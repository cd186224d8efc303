/*
 * Shows a busy-status dialog, with a loading indicator while the state says so, and hands
 * navigation back to the caller through three callbacks. Two sources can end the screen: the
 * unique work "ChatStatusNotifierWorker", observed as Compose state, and side effects emitted by
 * the view model. The view model's state flows down into VeldaRioContent, whose retry and dismiss
 * buttons send Choice values back up to viewModel.onEvent.
 */
package veldario

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.work.WorkInfo
import androidx.work.WorkManager
import chat.core.R
import tallano.designsystem.component.AlertDialogs
import app.compose.components.LoadingIndicator
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

@Composable
fun VeldaRioScreen(
    onStatusAvailable: () -> Unit,
    onDismiss: () -> Unit,
    onError: (Throwable) -> Unit,
    viewModel: VeldaRioViewModel,
    workManager: WorkManager,
    modifier: Modifier = Modifier
) {
    // Without an initial value this reads null until the LiveData first emits, so the effect below
    // waits for real data.
    val workInfosState = workManager.getWorkInfosForUniqueWorkLiveData("ChatStatusNotifierWorker").observeAsState()
    val workInfos = getWorkInfos(workInfosState)

    // Dismisses once every run of the unique work has succeeded (also when there are none).
    LaunchedEffect(workInfos) {
        val currentWorkInfos = getWorkInfos(workInfosState)
        if (currentWorkInfos == null) return@LaunchedEffect
        val allSucceeded = currentWorkInfos.all { workInfo ->
            workInfo.state == WorkInfo.State.SUCCEEDED
        }
        if (!allSucceeded) return@LaunchedEffect
        onDismiss()
    }

    // Each side effect maps to exactly one caller callback, carrying the error through for
    // OnError.
    viewModel.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is StatusEvent.OnStatusAvailable -> onStatusAvailable()
            is StatusEvent.OnDismiss -> onDismiss()
            is StatusEvent.OnError -> onError(sideEffect.error)
        }
    }

    val stateSnapshot = viewModel.collectAsState()
    val state = unwrapState(stateSnapshot)

    VeldaRioContent(
        modifier = modifier,
        onEvent = viewModel::onEvent,
        state = state
    )
}

@Composable
private fun VeldaRioContent(
    onEvent: (Choice) -> Unit,
    state: VeldaRioState,
    modifier: Modifier = Modifier
) {
    // The indicator is drawn in addition to the dialog, not in place of it.
    if (state.isLoading) {
        LoadingIndicator()
    }

    val retryText = stringResource(R.string.retry)
    val dismissText = stringResource(R.string.dismiss)
    val title = stringResource(R.string.still_busy)
    val description = stringResource(R.string.chat_is_too_busy_we_ll_review_your_case_be_patient)

    AlertDialogs.alertDialogWithText(
        dismiss = { sendDismiss(onEvent) },
        retry = { sendRetryEvent(onEvent) },
        title = title,
        description = description,
        modifier = modifier,
        retryText = retryText,
        dismissText = dismissText,
        onDismiss = {}
    )
}

private fun getWorkInfos(state: State<List<WorkInfo>?>) = state.value

private fun unwrapState(stateSnapshot: State<VeldaRioState>) = stateSnapshot.value

/**
 * The dismiss button is reported to the view model as a "no" answer.
 */
private fun sendDismiss(onEvent: (Choice) -> Unit) {
    onEvent(Choice.OnNo)
}

/**
 * The retry button is reported as a "yes" answer.
 */
private fun sendRetryEvent(onEvent: (Choice) -> Unit) {
    onEvent(Choice.OnYes)
}
