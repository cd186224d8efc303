/*
 * Drives the submit step through SubmitAttendanceViewModel events and renders its state. The
 * selfie URI from the arguments is handed over as OnUpdateSelfie, and a succeeded idle worker
 * becomes OnSelfieExpired. Submitting sends OnSubmit with the attendance type and the selected
 * room's code. Results come back as side effects: success stores the time entry info in the local
 * screen state, which opens the confirmation dialog, and an error becomes a snackbar. The room is
 * picked in a bottom sheet whose open flag survives recreation.
 */
package app.attendance.submit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.work.WorkInfo
import app.attendance.DateAndTime
import app.compose.Scaffold
import app.compose.SpinnerProgressIndicator
import app.compose.Text
import app.compose.button
import app.theme.AppTheme
import coil.compose.AsyncImage
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import ph.dranerex.tallano.R
import ph.dranerex.tallano.sa.attendance.SubmitAttendance
import tallano.designsystem.component.TallanoAlertDialog
import java.time.Clock

/**
 * Last step of an attendance: the selfie taken for [args], the current date and time and the
 * sales room to record it against. The selfie expires when the idle worker started on the preview
 * finishes; after a successful submit the entry is shown and [onSubmitClick] is called.
 */
@Composable
fun SubmitAttendanceScreen(
    onBackClick: () -> Unit,
    onSubmitClick: () -> Unit,
    args: SubmitAttendance,
    modifier: Modifier = Modifier,
    viewModel: SubmitAttendanceViewModel =
        hiltViewModel<SubmitAttendanceViewModel, SubmitAttendanceViewModel.Factory> { factory ->
            factory.create(Clock.systemDefaultZone())
        },
) {
    // Kept for the side-effect handler, which needs a Context to resolve an error into snackbar
    // text.
    val context = LocalContext.current
    val uiState by viewModel.collectAsState()
    val state = rememberSubmitAttendanceState()
    // Remembered so the same host stays across recompositions; both the Scaffold and the error
    // handler use it.
    val snackbarHostState = remember { SnackbarHostState() }
    var showBriretroSheet by rememberSaveable { mutableStateOf(false) }
    // Null until the view model's flow first emits, and the expiry check below treats null like
    // any state other than SUCCEEDED.
    val idleWorkInfo by viewModel.idleWorkInfo.collectAsState(initial = null)

    // Keyed on the URI, so the event is sent on first composition and again only when a different
    // selfie URI arrives.
    LaunchedEffect(args.selfieUri) {
        viewModel.handleEvent(SubmitAttendanceEvent.OnUpdateSelfie(args.selfieUri))
    }

    // The idle worker runs for the selfie's time to live; once it has finished the selfie is stale.
    LaunchedEffect(idleWorkInfo?.state) {
        if (idleWorkInfo?.state == WorkInfo.State.SUCCEEDED) {
            viewModel.handleEvent(SubmitAttendanceEvent.OnSelfieExpired)
        }
    }

    // Results are handled one at a time. showSnackbar suspends until the snackbar is gone, so a
    // later result waits until then.
    viewModel.collectSideEffect { result ->
        when (result) {
            is SubmitResult.SubmitSuccess -> state.timeEntryInfo = result.info
            is SubmitResult.Error -> snackbarHostState.showSnackbar(result.error.resolve(context))
        }
    }

    Scaffold(
        title = stringResource(args.type.displayResId),
        modifier = modifier,
        snackbarHostState = snackbarHostState,
        onNavigationClick = onBackClick,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // While the selfie is not valid, the content held in SubmitAttendanceLambda animates
            // in above the photo; it animates out once the selfie is valid again.
            AnimatedVisibility(visible = !uiState.isSelfieValid, content = SubmitAttendanceLambda)
            // aspectRatio(1f) makes a square as wide as the column, and clipping it to CircleShape
            // with Crop scaling shows a circle filled edge to edge.
            AsyncImage(
                model = uiState.selfieFile,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().aspectRatio(1f).clip(CircleShape),
                contentScale = ContentScale.Crop,
            )
            DateAndTime(date = { state.dateText }, time = { state.timeText })
            // With no room chosen the name is empty and the prompt string is shown. clickable
            // comes before padding, so the padded area is part of the touch target.
            Text(
                text = state.brireTroName.ifEmpty { stringResource(R.string.select_briretro) },
                modifier = Modifier.fillMaxWidth().clickable { showBriretroSheet = true }.padding(vertical = 12.dp),
                style = AppTheme.typography.bodyLarge,
            )
            // Example: with a room selected and a valid selfie, enabled turns false while
            // isLoading is true, so a second submit cannot start during the first. The early
            // return covers a click with no selection, and the date and time are updated before
            // the event is sent.
            button(
                onClick = {
                    val brireTro = state.selectedBrireTro ?: return@button
                    state.updateDateTime()
                    viewModel.handleEvent(SubmitAttendanceEvent.OnSubmit(args.type, brireTro.code))
                },
                text = stringResource(R.string.submit),
                fillMaxWidth = true,
                enabled = state.hasSelectedBrireTro && uiState.isSelfieValid && !uiState.isLoading,
            )
        }
    }

    // Driven by the same isLoading flag that disables the submit button.
    if (uiState.isLoading) {
        SpinnerProgressIndicator()
    }

    // Picking an item stores it as the selected room and closes the sheet. A dismiss request
    // closes the sheet without changing the selection, and retry sends OnRetryBriretro.
    if (showBriretroSheet) {
        BriretroBottomSheet(
            onRetry = { viewModel.handleEvent(SubmitAttendanceEvent.OnRetryBriretro) },
            onDismissRequest = { showBriretroSheet = false },
            onItemClick = { brireTro ->
                state.selectedBrireTro = brireTro
                showBriretroSheet = false
            },
            briretroState = uiState.briretroState,
        )
    }

    // The dialog's dismiss request does nothing, so it closes only through the confirm button,
    // which clears the stored info and then calls onSubmitClick.
    state.timeEntryInfo?.let { info ->
        TallanoAlertDialog(
            onDismissRequest = {},
            onConfirmButtonClick = {
                state.timeEntryInfo = null
                onSubmitClick()
            },
            text = info.displayText,
            confirmButtonText = stringResource(R.string.ok),
            title = stringResource(R.string.attendance_submitted),
        )
    }
}
