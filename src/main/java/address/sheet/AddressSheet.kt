/*
 * Renders a scrollable list of addresses for a given LocationRequest and passes the tapped Address
 * back through a callback. SheetContent observes the view model's Orbit state and asks the view
 * model to fetch whenever the request changes. It draws a sticky SheetHeader, then exactly one of
 * three things: an error row with retry, a loading row, or one text row per address. Fetching and
 * retrying both send the same OnFetchAddress event, so the view model alone decides which Resource
 * is shown.
 */
package address.sheet

import address.sheet.AddressSheetEvent.OnFetchAddress
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.common.Resource
import app.camera3.ErrorView
import app.common.Loading
import errors.ErrorMessages
import org.orbitmvi.orbit.compose.collectAsState
import ph.dranerex.tallano.form.impl.model.presentation.Address
import ph.dranerex.tallano.form.impl.model.presentation.LocationRequest

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SheetContent(
    onItemClick: (address: Address) -> Unit,
    header: String,
    addressSheet: LocationRequest,
    modifier: Modifier = Modifier,
    viewModel: AddressSheetViewModel = hiltViewModel()
) {
    // Reading state.value during composition makes the list recompose whenever the view model
    // publishes a new addressState.
    val state = viewModel.collectAsState()
    val context = LocalContext.current
    // Shared by the error and loading items
    val stateModifier = Modifier.padding(vertical = 56.dp)

    // Only the Success case adds the 256 dp minimum height to the caller's modifier; Error and
    // Loading pass it through unchanged.
    val modifierWithTopPaddingValues = modifier.run {
        if (state.value.addressState is Resource.Success) {
            heightIn(min = 256.dp)
        } else {
            this
        }
    }

    // Keyed on addressSheet, this fetches on first composition and again only when a request
    // unequal to the previous one arrives, so recompositions with the same request do not refetch.
    LaunchedEffect(key1 = addressSheet) {
        viewModel.onEvent(OnFetchAddress(addressSheet))
    }

    LazyColumn(modifier = modifierWithTopPaddingValues.heightIn(min = 256.dp).fillMaxWidth()) {
        stickyHeader {
            SheetHeader(header)
        }

        when (val addressState = state.value.addressState) {
            is Resource.Error -> {
                item {
                    val message = addressState.error
                        .let(ErrorMessages::getErrorMessage)
                        .resolve(context)

                    ErrorView(
                        message = message,
                        onRetry = {
                            viewModel.onEvent(OnFetchAddress(addressSheet))
                        },
                        modifier = stateModifier.fillMaxWidth()
                    )
                }
            }

            is Resource.Loading -> {
                item {
                    Loading(modifier = stateModifier.fillMaxWidth())
                }
            }

            is Resource.Success -> {
                val items = addressState.data
                // An empty list emits no rows, so only the sticky header stays visible.
                items(items.size) { index ->
                    val item = items[index]
                    Text(
                        text = item.name,
                        modifier = Modifier
                            .clickable { onItemClick(item) }
                            .padding(vertical = 12.dp, horizontal = 16.dp)
                            .fillMaxWidth(),
                        style = MaterialTheme.typography.body1
                    )
                }
            }
        }
    }
}

@Composable
fun SheetHeader(value: String, modifier: Modifier = Modifier) {
    // Surface paints the theme's surface background, which keeps rows scrolling under the sticky
    // header from showing through the title.
    Surface(modifier = modifier) {
        Column(Modifier.fillMaxWidth()) {
            // Forces full content alpha so the title keeps high emphasis even if an ancestor
            // lowered LocalContentAlpha.
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                Text(
                    text = value,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 12.dp, horizontal = 16.dp),
                    style = MaterialTheme.typography.h6
                )
            }
            Spacer(Modifier.height(8.dp))
        }
    }
}
