/*
 * Shows the current date and time above a single button that opens the attendance view.
 * MideLioScreen owns the state and keeps it current, refreshing it on resume and on each minute
 * tick. MideLioContent only renders what it is given: a titled scaffold holding DateAndTime and
 * ActionBelt.
 */
package midelio.ui

import android.content.Intent
import android.content.IntentFilter
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.compose.ActionButtons
import app.compose.Scaffold
import app.compose.Text
import app.theme.AppTheme
import app.util.receivesBroadcast
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import resources.R
import midelio.ui.MideLioItem as ActionItem

@Composable
fun MideLioScreen(onNavigationClick: () -> Unit, onViewAttendance: () -> Unit, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val state = rememberMideLioState()

    // Minute ticks are not collected while the screen is stopped, so the shown time could be stale
    // on return until the next tick. Refreshing on resume closes that gap.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        state.refreshNow()
    }

    // Refresh the shown date and time on every minute tick while the screen is active.
    LaunchedEffect(context, lifecycleOwner, state) {
        // flowWithLifecycle collects only while the lifecycle is at least STARTED, and
        // launchIn(this) ends the collection when the effect leaves composition.
        context.receivesBroadcast(IntentFilter(Intent.ACTION_TIME_TICK))
            .onEach { state.refreshNow() }
            .flowWithLifecycle(lifecycleOwner.lifecycle)
            .launchIn(this)
    }

    MideLioContent(onNavigationClick, onViewAttendance, state, modifier)
}

@Composable
fun MideLioContent(onNavigationClick: () -> Unit, onViewAttendance: () -> Unit, state: MideLioState, modifier: Modifier = Modifier) {
    Scaffold(title = stringResource(R.string.attendance_tools), modifier = modifier, onNavigationClick = onNavigationClick) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // Date and time are passed as lambdas, so they are read only when DateAndTime calls
            // them, not when MideLioContent runs.
            DateAndTime(date = { state.date }, time = { state.time })
            Spacer(modifier = Modifier.height(16.dp))
            ActionBelt(onViewAttendance)
        }
    }
}

@Composable
private fun ActionBelt(action: () -> Unit, modifier: Modifier = Modifier) {
    // The list has one entry: the attendance action, using MideLioItem under the alias ActionItem.
    ActionButtons(listOf(ActionItem(R.drawable.ic_attendance, stringResource(R.string.view_attendance), action)), modifier, MideLioComposables.itemComposable)
}

@Composable
private fun DateAndTime(date: () -> String, time: () -> String, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        Text(date(), style = AppTheme.typography.title)
        Spacer(modifier = Modifier.height(4.dp))
        Text(time(), style = AppTheme.typography.body, color = AppTheme.colors.textSecondary)
    }
}
