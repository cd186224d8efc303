/*
 * Shows a tutorial version of the store list built from string resources: one highlighted sample
 * store followed by two plain ones, inside a tooltip scaffold. The public composable builds the
 * samples and tooltip state, then hands layout to TutorialContent. Only the highlighted row
 * registers a tooltip, at index 0. When the scaffold calls onCompleted, the wrapper sets
 * showTooltip and passes the highlighted sample to onNext. An empty BackHandler swallows system
 * back presses.
 */
package ph.dranerex.tallano.mystore.impl.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ph.dranerex.tallano.mystore.impl.model.presentation.MyStore
import resources.StringIds
import app.theme.AppTheme as TallanoTheme
import app.tooltip.TooltipPosition
import app.tooltip.TooltipScaffold
import app.tooltip.TooltipState
import app.tooltip.rememberTooltipState
import app.tooltip.tooltipModifier

/**
 * Displays the my store tutorial screen.
 *
 * @param onNext callback to go to the next step.
 * @param onBack callback to return to the previous step.
 * @param modifier [Modifier] to be applied to the layout.
 */
@Composable
fun MyStoreTutorialScreen(
    onNext: (MyStore) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // rememberUpdatedState makes the lambdas passed down call the latest onNext and onBack, even
    // if a recomposition supplies new callbacks.
    val updatedOnNext by rememberUpdatedState(onNext)
    val updatedOnBack by rememberUpdatedState(onBack)
    // Back presses are consumed and ignored while the tutorial is shown.
    BackHandler(enabled = true) {}

    // Sample entries are rebuilt from string resources on every recomposition. This first one is
    // both the row the tooltip points at and the value handed to onNext.
    val selectedItem = MyStore(
        stringResource(id = StringIds.tutorialStoreTitle1),
        stringResource(id = StringIds.tutorialStoreSubtitle1),
        false
    )

    val items = listOf(
        MyStore(
            stringResource(id = StringIds.tutorialStoreTitle2),
            stringResource(id = StringIds.tutorialStoreSubtitle2),
            false
        ),
        MyStore(
            stringResource(id = StringIds.tutorialStoreTitle3),
            stringResource(id = StringIds.tutorialStoreSubtitle3),
            false
        )
    )

    // The same remembered state goes to the scaffold and to the highlighted row's tooltipModifier,
    // which ties them to one tooltip sequence.
    val tooltipState = rememberTooltipState()
    // Starts false and is set to true when the scaffold calls onCompleted. Nothing in this file
    // sets it back to false.
    var showTooltip by remember { mutableStateOf(false) }
    
    TutorialContent(
        onNext = {
            showTooltip = true
            updatedOnNext(selectedItem)
        },
        onBack = updatedOnBack,
        showTooltip = showTooltip,
        tooltipState = tooltipState,
        selectedItem = selectedItem,
        items = items,
        modifier = modifier
    )
}

@Composable
private fun TutorialContent(
    onNext: () -> Unit,
    onBack: () -> Unit,
    showTooltip: Boolean,
    tooltipState: TooltipState,
    selectedItem: MyStore,
    items: List<MyStore>,
    modifier: Modifier = Modifier
) {
    if(showTooltip) {
        TallanoTheme(
            content = {}
        )
    }
    // onNext is wired to onCompleted, so the caller's wrapper runs only when the scaffold reports
    // completion.
    TooltipScaffold(
        modifier = modifier.fillMaxSize(),
        onCompleted = onNext,
        onBack = onBack,
        state = tooltipState,
    ) {
        LazyColumn {
            addBriretroHeader()
            // The highlighted row is anchored below its tooltip at index 0, and its click handler
            // does nothing.
            item(key = "selectedItem") {
                BriretroItem(
                    myStore = selectedItem,
                    onClick = { },
                    modifier = Modifier.tooltipModifier(
                        state = tooltipState,
                        idx = 0,
                        tooltipPosition = TooltipPosition.Bottom,
                        firstText = StringIds.tutorialTooltipTitle,
                        secondText = StringIds.tutorialTooltipDescription,
                    )
                )
            }
            // Each remaining row is keyed by its MyStore value and shows no tooltip.
            items(
                count = items.size,
                key = { items[it] },
            ) { index ->
                BriretroItem(
                    myStore = items[index],
                    onClick = { }
                )
            }
        }
    }
}
