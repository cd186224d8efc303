/*
 * Renders a list of stores from a view model's state and sends clicks and refresh requests back
 * out. MyStoreScreen collects the view model's state and passes it, with the view model's event
 * handler, to MyStoreContent. MyStoreContent picks one of four list bodies by the MyStoreState
 * subtype, all inside a pull-to-refresh container. Only the Success case draws the subtitle header
 * from addBriretroHeader and one BriretroItem per store. Tapping a row calls the onStoreClick
 * passed into MyStoreScreen, while refresh and retry go back to the view model as MyStoreEvent
 * values.
 */
package ph.dranerex.tallano.mystore.impl.ui

import android.content.Context
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.compose.extension.debouncedClickable
import errors.ErrorMessages
import org.orbitmvi.orbit.compose.collectAsState
import ph.dranerex.tallano.mystore.impl.R
import ph.dranerex.tallano.mystore.impl.model.presentation.MyStore
import tallano.designsystem.R as DesignSystemR
import tallano.designsystem.component.TallanoChip
import tallano.designsystem.component.TallanoPullRefreshBox
import app.camera3.ErrorView
import tallano.designsystem.theme.chipBackground
import tallano.strings.R as StringsR

/**
 * State flows down from the view model into MyStoreContent, and events flow back through the view
 * model's handleEvent.
 */
@Composable
fun MyStoreScreen(
    onStoreClick: (MyStore) -> Unit,
    viewModel: MyStoreViewModel,
    modifier: Modifier = Modifier,
) {
    // collectAsState subscribes to the Orbit container's state, so each new MyStoreUiState
    // recomposes this screen with the latest value.
    val uiState by viewModel.collectAsState()
    // rememberUpdatedState keeps the latest onStoreClick when the caller passes a new lambda, so
    // row clicks always reach the current callback.
    val currentOnStoreClick by rememberUpdatedState(onStoreClick)

    MyStoreContent(
        onStoreClick = currentOnStoreClick,
        onEvent = viewModel::handleEvent,
        uiState = uiState,
        modifier = modifier
    )
}

/**
 * Everything shown here comes from uiState, and every user action leaves through onEvent or
 * onStoreClick. The context parameter defaults to LocalContext and is only used to resolve the
 * error message text.
 */
@Composable
private fun MyStoreContent(
    onStoreClick: (MyStore) -> Unit,
    onEvent: (MyStoreEvent) -> Unit,
    uiState: MyStoreUiState,
    modifier: Modifier = Modifier,
    context: Context = LocalContext.current,
) {
    // The refresh indicator follows uiState.isRefreshing. The pull gesture is enabled only while
    // uiState.isErrorState is true, and a pull sends OnRefresh.
    TallanoPullRefreshBox(
        onRefresh = { onEvent(MyStoreEvent.OnRefresh) },
        refreshing = uiState.isRefreshing,
        modifier = modifier,
        enabled = uiState.isErrorState,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top
        ) {
            LazyColumn {
                // Binding the state to a local val lets when smart-cast it, so each branch can
                // read cause or data. Each branch adds its own items, so the list shows one kind
                // of content at a time.
                when (val myStoreState = uiState.myStoreState) {
                    is MyStoreState.Error -> {
                        item {
                            // The cause is mapped to a message through ErrorMessages and turned
                            // into a string with the context. Retry sends OnRetry, which is a
                            // separate event from the pull-to-refresh OnRefresh.
                            ErrorView(
                                message = ErrorMessages
                                    .getErrorMessage(myStoreState.cause)
                                    .asString(context),
                                onRetry = { onEvent(MyStoreEvent.OnRetry) },
                                modifier = Modifier.fillParentMaxWidth()
                            )
                        }
                    }

                    is MyStoreState.Loading -> {
                        // While loading, the list holds only a single padded divider.
                        item { Divider(modifier = Modifier.padding(16.dp)) }
                    }

                    is MyStoreState.Empty -> {
                        // When there are no stores, the title string is shown instead of any rows.
                        item {
                            Text(
                                modifier = Modifier.padding(16.dp),
                                text = stringResource(R.string.my_store_title),
                                style = MaterialTheme.typography.h5
                            )
                        }
                    }

                    is MyStoreState.Success -> {
                        // The header item is added before the store items, so it always sits at
                        // the top of the list.
                        addBriretroHeader()
                        val data = myStoreState.data
                        // Each row's key is the MyStore value itself, so rows are matched across
                        // updates by MyStore equality. Each click lambda captures the store for
                        // its own row.
                        items(
                            items = data,
                            key = { it },
                        ) { myStore ->
                            BriretroItem(
                                onClick = { onStoreClick(myStore) },
                                myStore = myStore
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Adds a single item with the fixed key "briretroHeader". It is a LazyListScope extension so that
 * it can be called from inside the LazyColumn builder.
 */
fun LazyListScope.addBriretroHeader() {
    item(key = "briretroHeader") {
        Text(
            modifier = Modifier.padding(16.dp),
            text = stringResource(R.string.my_store_subtitle),
            style = MaterialTheme.typography.subtitle1,
        )
    }
}

/**
 * Draws one store row: an optional chip, the name and code on the left, a chevron on the right,
 * and a divider below. The opt-in covers the experimental Material chip API used here.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BriretroItem(
    onClick: () -> Unit,
    myStore: MyStore,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // mergeDescendants makes accessibility services treat the row's texts and icon as one
        // element. The clickable comes before the padding, so the 16 dp padding lies inside the
        // tappable area.
        Row(
            modifier = Modifier
                .semantics(mergeDescendants = true) {}
                .fillMaxWidth()
                .debouncedClickable(
                    onClick = onClick
                )
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column the width left over after the chevron, so a long
            // name is ellipsized on one line rather than pushing the icon out.
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The chip and its 8 dp gap appear only when hasDraftToday is true, so on
                    // those rows the name starts further right by the chip width plus 8 dp.
                    if (myStore.hasDraftToday) {
                        TallanoChip(
                            modifier = Modifier.height(26.dp),
                            colors = ChipDefaults.chipColors(
                                backgroundColor = MaterialTheme.colors.chipBackground,
                                contentColor = Color.White
                            ),
                            content = {
                                Text(
                                    text = stringResource(R.string.my_store_chip),
                                    style = MaterialTheme.typography.caption
                                )
                            }
                        )

                        Spacer(modifier = Modifier.width(8.dp))
                    }
                    Text(
                        text = myStore.name,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.subtitle1
                    )
                }

                Spacer(modifier = Modifier.height(4.dp))

                // Medium content alpha draws the code dimmer than the name above it.
                CompositionLocalProvider(
                    value = LocalContentAlpha provides ContentAlpha.medium,
                    content = {
                        Text(text = myStore.code, style = MaterialTheme.typography.body2)
                    }
                )
            }

            // The chevron is tinted with onSurface so it follows the theme's text colour.
            Image(
                painter = painterResource(DesignSystemR.drawable.ic_chevron_right),
                contentDescription = stringResource(StringsR.string.content_description_chevron),
                modifier = Modifier.padding(horizontal = 16.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.onSurface)
            )
        }

        // The divider is inset 16 dp on both sides, matching the row's padding.
        Divider(modifier = Modifier.padding(horizontal = 16.dp))
    }
}
