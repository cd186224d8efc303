/*
 * Builds the profile screen from a view model's state: a spinner while loading, the SA's details
 * plus DSM and POS assignment cards on success, or an error view with retry on failure.
 * ProfileScreen collects the orbit state and hands it, together with a retry callback and the app
 * version, to ProfileContent, which takes all its data as parameters. ProfileContent chooses the
 * branch by the Resource subtype held in profileViewState. On success the three private section
 * composables all read from the same Profile. The version text is laid out after the branch, so it
 * shows under every state.
 */
package ph.dranerex.tallano.sa.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.common.Resource
import app.camera3.ErrorView as ErrorContent
import tallano.designsystem.component.TallanoCircularProgressIndicator
import designsystem.SnappCard
import errors.ErrorMessages
import app.layout.CenterArrangement
import org.orbitmvi.orbit.compose.collectAsState
import ph.dranerex.tallano.sa.data.entities.Profile
import resources.R
import app.util.ContextUtils

/**
 * Connects the view model to the UI: each state emission recomposes ProfileContent, and the retry
 * button calls fetchProfile on the same view model through a method reference.
 */
@Composable
fun ProfileScreen(
    viewModel: ProfileViewModel,
    modifier: Modifier = Modifier
) {
    // Lifecycle-aware state collection
    val state by viewModel.collectAsState()

    // orEmpty turns a null version from ContextUtils into an empty string, so the version Text
    // gets a String either way and just renders blank.
    ProfileContent(
        state = state,
        onRetry = viewModel::fetchProfile,
        versionName = ContextUtils.getAppVersion(LocalContext.current).orEmpty(),
        modifier = modifier
    )
}

/**
 * Takes the state and callbacks as parameters and holds no state of its own except the remembered
 * scroll position, so any ProfileUiState can be rendered directly.
 */
@Composable
private fun ProfileContent(
    state: ProfileUiState,
    onRetry: () -> Unit,
    versionName: String,
    modifier: Modifier = Modifier
) {
    // The outer Column fills the screen, centres its children horizontally and scrolls vertically,
    // so long profile content stays reachable on small screens.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = CenterArrangement,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Binding the subject to viewState lets each branch smart-cast it, which is how the
        // Success branch reads data and the Error branch reads error.
        when (val viewState = state.profileViewState) {
            is Resource.Loading -> {
                TallanoCircularProgressIndicator()
            }
            is Resource.Success -> {
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // SA Information Section
                    SaInfoSection(profile = viewState.data)

                    Spacer(modifier = Modifier.height(16.dp))

                    // DSM Section
                    DsmSection(dsmInfo = viewState.data.dsmInfo)

                    Spacer(modifier = Modifier.height(16.dp))

                    // POS Assignment Section
                    PosAssignmentSection(posAssignments = viewState.data.posAssignments)
                }
            }
            is Resource.Error -> {
                // The error object is first mapped by ErrorMessages.getErrorMessage and then
                // resolved against the current context to a displayable string; retry goes back to
                // the caller's onRetry.
                ErrorContent(
                    message = ErrorMessages.getErrorMessage(viewState.error).resolve(LocalContext.current),
                    onRetry = onRetry
                )
            }
        }

        // This spacer and the version text sit outside the when, so they appear below the spinner,
        // the profile or the error alike.
        Spacer(modifier = Modifier.height(16.dp))
        // version
        Text(text = versionName, style = MaterialTheme.typography.body2)
    }
}

/**
 * Emits its avatar and two texts straight into the caller's Column rather than wrapping them, so
 * they stack and centre with the success layout; the modifier parameter reaches only the avatar
 * Box.
 */
@Composable
private fun SaInfoSection(profile: Profile, modifier: Modifier = Modifier) {
    // A 64dp circle filled with the theme's primary colour, with the profile's initials centred in
    // white.
    Box(
        modifier = modifier
            .size(64.dp)
            .clip(CircleShape)
            .background(MaterialTheme.colors.primary),
        contentAlignment = Alignment.Center
    ) {
        Text(text = profile.initials, color = Color.White, style = MaterialTheme.typography.h6)
    }
    Spacer(modifier = Modifier.height(8.dp))
    Text(text = profile.fullName, style = MaterialTheme.typography.h6)
    Text(text = profile.employeeCode, style = MaterialTheme.typography.h6)
}

/**
 * Shows the DSM in a card as an icon, a vertical divider and a column of header, display name and
 * employee code; the modifier parameter goes to the inner Row.
 */
@Composable
private fun DsmSection(dsmInfo: Profile.DsmInfo, modifier: Modifier = Modifier) {
    SnappCard {
        // IntrinsicSize.Min sizes the Row to its children's minimum intrinsic height, so the
        // fillMaxHeight divider below matches the tallest child instead of stretching;
        // mergeDescendants makes accessibility services read the whole row as one element.
        Row(
            modifier = modifier
                .semantics(mergeDescendants = true) { }
                .height(IntrinsicSize.Min)
                .fillMaxWidth()
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription marks the icon as decorative, so screen readers skip it.
            Image(
                painter = painterResource(R.drawable.ic_dsm),
                contentDescription = null,
                modifier = Modifier.size(64.dp)
            )
            Spacer(modifier = Modifier.width(16.dp))
            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(2.dp)
            )
            Spacer(modifier = Modifier.width(16.dp))
            Column {
                Text(text = stringResource(R.string.dsm_header), style = MaterialTheme.typography.body1)
                Text(
                    text = dsmInfo.displayName,
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.body1
                )
                Text(
                    text = dsmInfo.employeeCode,
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.body1
                )
            }
        }
    }
}

/**
 * Renders a card with a header row (accent bar, icon, title and a count badge) followed by a lazy
 * list giving each assignment's name and code.
 */
@Composable
private fun PosAssignmentSection(posAssignments: List<Profile.PosAssignment>, modifier: Modifier = Modifier) {
    SnappCard {
        Column(modifier = modifier) {
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 5dp bar in the secondary colour; because the Row uses IntrinsicSize.Min,
                // fillMaxHeight makes it exactly as tall as the header.
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(5.dp),
                    color = MaterialTheme.colors.secondary
                )
                Spacer(modifier = Modifier.width(16.dp))
                // Decorative 32dp icon, hidden from accessibility by its null contentDescription.
                Image(
                    painter = painterResource(R.drawable.ic_pos_assignment),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp)
                )
                Spacer(modifier = Modifier.width(16.dp))
                // Header
                Column(
                    modifier = Modifier
                        .semantics(mergeDescendants = true) { }
                        .weight(1f)
                ) {
                    Text(
                        text = stringResource(R.string.pos_assignment_suffix),
                        style = MaterialTheme.typography.body1
                    )
                    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                    }
                }
                // Total count
                Column(
                    modifier = Modifier
                        .semantics(mergeDescendants = true) { }
                        .background(MaterialTheme.colors.secondary)
                        .padding(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The badge number is the list size, so an empty list shows 0; for example
                    // three assignments show 3 above the terminals label.
                    Text(
                        text = posAssignments.size.toString(),
                        color = Color.White,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.h5
                    )
                    Text(
                        text = stringResource(R.string.assigned_terminals_suffix),
                        color = Color.White,
                        style = MaterialTheme.typography.body2
                    )
                }
            }
            // List of POS
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // One merged accessibility node per assignment, listing the name above the code;
                // with no key given, items are identified by their position, and an empty list
                // emits no rows.
                items(posAssignments) { posAssignment ->
                    Column(modifier = Modifier.semantics(mergeDescendants = true) { }) {
                        Text(text = posAssignment.name, style = MaterialTheme.typography.body1)
                        Text(
                            text = posAssignment.code,
                            color = MaterialTheme.colors.onSurface,
                            style = MaterialTheme.typography.body2
                        )
                    }
                }
            }
        }
    }
}
