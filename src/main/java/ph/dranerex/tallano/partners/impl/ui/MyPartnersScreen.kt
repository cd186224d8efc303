/*
 * Shows a partner list screen in Compose, driven by a view model's state. The public entry point
 * collects that state and passes it, with the view model's event handler, to a stateless overload.
 * That overload stacks a row of two enrollment buttons above a lazy list, inside a pull-to-refresh
 * container. The list's content state picks one of three views: a full-size loading indicator, one
 * row per partner with a status chip, or an error view whose retry sends OnRetry back through the
 * same event callback.
 */
package ph.dranerex.tallano.partners.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ChipDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.camera3.ErrorView as ErrorContent
import designsystem.SnappChip
import app.compose.components.LoadingIndicator as SnappLoadingIndicator
import designsystem.SnappOutlinedButton
import app.compose.PullToRefreshBox as SnappPullRefreshBox
import errors.toErrorText
import app.compose.extension.debouncedClickable
import app.partners.MyPartnerItem as Merchant
import app.partners.PartnerStatus as MerchantStatus
import org.orbitmvi.orbit.compose.collectAsState
import resources.R

@Composable
fun MyPartnersScreen(viewModel: MyPartnersViewModel, modifier: Modifier = Modifier) {
    // The delegated value is read on each recomposition, so any new state emitted by the view
    // model redraws the screen.
    val state by viewModel.collectAsState()

    // Only the callback and the state reach the overload below, so nothing beneath this point
    // touches the view model directly.
    MyPartnersScreen(
        onEvent = viewModel::handleEvent,
        state = state,
        modifier = modifier,
    )
}

@Composable
private fun MyPartnersScreen(
    onEvent: (MyPartnersAction) -> Unit,
    state: MyPartnersUiState,
    modifier: Modifier = Modifier,
) {
    // The pull gesture is enabled only while state.isErrorState is true; a pull sends OnRefresh,
    // and isRefreshing controls the spinner.
    SnappPullRefreshBox(
        onRefresh = { onEvent(MyPartnersAction.OnRefresh) },
        isRefreshing = state.isRefreshing,
        modifier = modifier,
        enabled = state.isErrorState,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Both enrollment click handlers are passed as empty lambdas here.
            EnrollmentSection(
                onPrimaryClick = {},
                onSecondaryClick = {},
            )
            MerchantContent(
                onMerchantClick = {},
                onRetry = { onEvent(MyPartnersAction.OnRetry) },
                state = state.contentState,
            )
        }
    }
}

@Composable
private fun MerchantContent(
    onMerchantClick: (Merchant) -> Unit,
    onRetry: () -> Unit,
    state: PartnersUiState,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
    ) {
        // Uninitialized and Loading share one branch, so both show the same loading item.
        when (state) {
            is PartnersUiState.Uninitialized, is PartnersUiState.Loading -> {
                item {
                    // fillParentMaxSize makes this single item take the LazyColumn's full
                    // viewport, so the centered indicator sits in the middle of the list area
                    // rather than at its top.
                    LoadingContent(modifier = Modifier.fillParentMaxSize())
                }
            }

            is PartnersUiState.Success -> {
                // Keys must be unique within a LazyColumn, so the position is part of the key and
                // partners sharing a name still get distinct keys.
                itemsIndexed(
                    items = state.partners,
                    key = { index, merchant -> "$index:${merchant.name}" },
                ) { _, merchant ->
                    MerchantItem(
                        onClick = { onMerchantClick(merchant) },
                        name = merchant.name,
                        status = merchant.status,
                    )
                }
            }

            is PartnersUiState.Error -> {
                item {
                    // The error text is turned into a String with asString, which needs a Context,
                    // so the context is read inside the item's composable scope.
                    val context = LocalContext.current
                    ErrorContent(
                        message = state.cause.toErrorText().asString(context),
                        onRetry = onRetry,
                        modifier = Modifier.fillParentMaxSize(),
                    )
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun MerchantItem(
    onClick: () -> Unit,
    name: String,
    status: MerchantStatus,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // The clickable modifier comes before padding, so the tap area includes the 16dp padding
        // around the row's content.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .debouncedClickable(onClick = onClick)
                    .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight gives the name all the width the chip and spacer leave over, which keeps
            // the chip at the row's end whatever the name's length.
            Text(
                text = name,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.body1,
            )

            Spacer(modifier = Modifier.width(8.dp))
            // The chip's background and text colors come from the status value, so every status
            // shows its own colors; the height is fixed at 26dp.
            SnappChip(
                modifier = Modifier.height(26.dp),
                colors =
                    ChipDefaults.chipColors(
                        backgroundColor = status.chipBackgroundColor,
                        contentColor = status.chipTextColor,
                    ),
            ) {
                Text(
                    text = status.status,
                    style = MaterialTheme.typography.caption,
                )
            }
        }

        // Each row ends with a divider inset 16dp on both sides, so a divider also follows the
        // last row.
        Divider(modifier = Modifier.padding(horizontal = 16.dp))
    }
}

@Composable
private fun EnrollmentSection(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
    ) {
        // One weighted modifier is shared by both buttons, so they split the width equally; for
        // example, a 360dp row minus 32dp of side padding and the 16dp spacer leaves 312dp, giving
        // 156dp per button.
        val buttonModifier = Modifier.weight(1f)

        EnrollmentButton(
            onClick = onPrimaryClick,
            text = stringResource(R.string.enrollment_primary_button),
            modifier = buttonModifier,
        )

        Spacer(modifier = Modifier.width(16.dp))

        EnrollmentButton(
            onClick = onSecondaryClick,
            text = stringResource(R.string.enrollment_secondary_button),
            modifier = buttonModifier,
        )
    }
}

@Composable
private fun EnrollmentButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
) {
    SnappOutlinedButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        Icon(
            imageVector = Icons.Filled.Add,
            contentDescription = null,
        )

        // The weighted, center-aligned text fills the space left after the icon, so the label is
        // centered in that space.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
internal fun LoadingContent(
    modifier: Modifier = Modifier,
) {
    // The indicator is centered both ways within whatever size the caller's modifier gives this
    // column.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SnappLoadingIndicator()
    }
}
