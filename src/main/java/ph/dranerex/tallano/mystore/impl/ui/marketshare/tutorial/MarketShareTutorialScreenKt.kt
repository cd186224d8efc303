/*
 * Builds a non-interactive walkthrough of the market share editor out of sample data, with one
 * tooltip step at a time drawn over it. The public MarketShareTutorialScreen builds the editor
 * from resolved string resources, remembers the scroll, tutorial and tooltip states, and watches
 * tooltipState.count. Each count change fills in or clears sample values in the tutorial state and
 * scrolls the column to the section for that step. The private overload wraps the content in a
 * TooltipScaffold and adds the overlay tooltips that have no anchor in the layout. The content
 * reports the on-screen positions of its sections back into the tutorial state through
 * onGloballyPositioned callbacks.
 */
package ph.dranerex.tallano.mystore.impl.ui.marketshare.tutorial

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import onboarding.TooltipCategory
import ph.dranerex.tallano.mystore.impl.model.presentation.Competitor
import ph.dranerex.tallano.mystore.impl.model.presentation.MarketShare
import ph.dranerex.tallano.mystore.impl.model.presentation.MarketValue
import ph.dranerex.tallano.mystore.impl.model.presentation.MyStore
import ph.dranerex.tallano.mystore.impl.ui.marketshare.MarketShareActions
import ph.dranerex.tallano.mystore.impl.ui.marketshare.MarketShareEditor
import ph.dranerex.tallano.mystore.impl.ui.marketshare.MarketShareOverview
import ph.dranerex.tallano.mystore.impl.ui.marketshare.SharesSection
import ph.dranerex.tallano.mystore.impl.ui.marketshare.StoreHeader
import ph.dranerex.tallano.mystore.impl.ui.marketshare.TotalSalesField
import ph.dranerex.tallano.mystore.impl.ui.marketshare.toMarketShareState
import resources.R
import theme.divider
import app.tooltip.Tooltip as TooltipContainer
import app.tooltip.TooltipScaffold
import app.tooltip.TooltipState
import app.tooltip.rememberTooltipState
import app.tooltip.tooltipModifier as tooltipTarget
import java.math.BigDecimal
import java.time.LocalDate

@Composable
internal fun MarketShareTutorialScreen(
    onBack: () -> Unit,
    onNext: () -> Unit,
    myStore: MyStore,
    modifier: Modifier = Modifier,
) {
    // rememberUpdatedState lets the callbacks handed down always be the latest lambdas from the
    // caller, without rebuilding the remembered objects below when they change.
    val currentOnBack by rememberUpdatedState(onBack)
    val currentOnNext by rememberUpdatedState(onNext)
    // The empty handler is enabled, so a system back press is consumed here and does nothing while
    // this screen is shown.
    BackHandler(enabled = true) {}

    // Resource ids are resolved on every composition; the resulting lists compare by content, so
    // the remember below rebuilds the editor only when the resolved texts change.
    val marketValueNames = marketValueLabelIds.map { id -> stringResource(id) }
    val competitorNames = competitorLabelIds.map { id -> stringResource(id) }
    // The sample market share is a draft with no id, no retail amount, an empty amount for each of
    // the four market values and one competitor per label. Each competitor's code is the resource
    // id written as a string, so a different id gives a different code.
    val editor = remember(marketValueNames, competitorNames) {
        MarketShare(
            marketShareId = null,
            period = LocalDate.now(),
            status = MarketShare.Status.DRAFT,
            isConfidential = false,
            retailSalesAmount = null,
            shares = marketValueNames.map { name -> MarketValue(name = name, amount = null) },
            competitors = competitorLabelIds.zip(competitorNames) { id, name ->
                Competitor(code = "$id", name = name, competitorRecords = emptyList())
            },
            emptyList(),
        ).toMarketShareState()
    }
    val scrollState = rememberScrollState()
    val state = rememberMarketShareTutorialState()
    val tooltipState = rememberTooltipState()

    // Fills in the sample values and scrolls to the section that belongs to the current step.
    LaunchedEffect(tooltipState.count) {
        // Steps are matched by comparing count with enum ordinals, so the order of the
        // TooltipCategory entries is the order of the steps. Counts that match no branch do
        // nothing. Most branches clear the value that the following step fills in, so if the count
        // moves back, a later step's input is undone. For example, SignedReject clears the goods
        // condition that SignedGoods sets to 3.
        when (tooltipState.count) {
            TooltipCategory.Scroll.ordinal -> scrollState.animateScrollTo(0)
            TooltipCategory.Competitor.ordinal -> {
                state.showSigned(false)
                scrollState.animateScrollTo(state.competitorsOffset)
            }
            TooltipCategory.Signed.ordinal -> {
                state.signed.setRejectReason(null)
                state.showSigned(true)
            }
            TooltipCategory.SignedReject.ordinal -> {
                state.signed.setRejectReason(10)
                state.signed.setGoodsCondition(null)
            }
            TooltipCategory.SignedGoods.ordinal -> {
                state.signed.setAmount(null)
                state.signed.setGoodsCondition(3)
            }
            TooltipCategory.Rejected.ordinal -> {
                state.rejected.setRejectReason(null)
                state.signed.setAmount(BigDecimal.valueOf(21235L))
                // Hiding the summary here covers a step back from Summary through the steps in
                // between to Rejected, since only Summary shows it again.
                editor.showSummary(false)
            }
            TooltipCategory.RejectedReject.ordinal -> {
                state.rejected.setGoodsCondition(null)
                state.rejected.setRejectReason(4)
            }
            TooltipCategory.RejectedGoods.ordinal -> {
                state.rejected.setAmount(null)
                state.rejected.setGoodsCondition(1)
                // Scrolling back to the competitors offset keeps the rejected section in view
                // after the earlier steps.
                scrollState.animateScrollTo(state.competitorsOffset)
            }
            TooltipCategory.Cancelled.ordinal -> {
                state.rejected.setAmount(BigDecimal.TEN)
                state.cancelled.setRejectReason(null)
                scrollState.animateScrollTo(state.cancelledOffset)
            }
            TooltipCategory.CancelledReject.ordinal -> {
                state.cancelled.setGoodsCondition(null)
                state.cancelled.setRejectReason(8)
            }
            TooltipCategory.CancelledGoods.ordinal -> {
                state.cancelled.setAmount(null)
                state.cancelled.setGoodsCondition(2)
            }
            TooltipCategory.ScrollBottom.ordinal -> {
                state.cancelled.setAmount(BigDecimal.TEN)
                scrollState.animateScrollTo(state.cancelledOffset)
            }
            // Brings the action row into view before its tooltip, which is anchored with
            // state.nextTooltipOffset.
            TooltipCategory.Next.ordinal -> scrollState.animateScrollTo(state.nextOffset)
            TooltipCategory.Summary.ordinal -> editor.showSummary(true)
        }
    }

    // Delegates to the private overload with the same name; overload resolution picks it by its
    // state, tooltipState, editor and scrollState parameters.
    MarketShareTutorialScreen(
        onBack = currentOnBack, onNext = currentOnNext, state = state, tooltipState = tooltipState,
        editor = editor, scrollState = scrollState, myStore = myStore, modifier = modifier
    )
}

/**
 * Lays out the editor sections in one scrolling column and tags the ones that act as tooltip
 * anchors. It also reports their positions so the scroll steps can find them.
 */
@Composable
private fun MarketShareTutorialContent(
    myStore: MyStore,
    state: MarketShareTutorialState,
    tooltipState: TooltipState,
    editor: MarketShareEditor,
    scrollState: ScrollState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize().verticalScroll(scrollState)
    ) {
        StoreHeader(myStore, stringResource(R.string.market_share_title), {})
        MarketShareOverview(editor)
        // The total is passed as a lambda, so editor.getTotalAmount() is read where the field uses
        // it rather than once here.
        TotalSalesField(
            {},
            true,
            stringResource(R.string.total_sales_label),
            { editor.getTotalAmount() },
            Modifier.tutorialTooltip(tooltipState, TooltipCategory.Retailer).fillMaxWidth().padding(16.dp),
        )
        // An 8 dp band of onSurface at 3% alpha separates the sections.
        Divider(color = MaterialTheme.colors.onSurface.copy(alpha = 0.03f), thickness = 8.dp)

        SharesSection(
            editor.isDraft,
            editor.marketValues,
            editor::revalidate,
            Modifier.tutorialTooltip(tooltipState, TooltipCategory.Shares),
        )
        Divider(color = MaterialTheme.colors.onSurface.copy(alpha = 0.03f), thickness = 8.dp)

        // Whether the signed part is shown comes from state.isSignedShown, which the Competitor
        // and Signed steps switch off and on.
        CompetitorTutorialSection(
            state,
            tooltipState,
            editor.getAllCompetitors(),
            state.isSignedShown,
            Modifier.onGloballyPositioned { state.onCompetitorsPositioned(it.positionInRoot().y) },
        )
        Divider(color = MaterialTheme.colors.divider)

        // The enabled flags are given as lambdas, so they are read when the actions need them and
        // follow the editor's current state.
        MarketShareActions(
            { editor.showConfirmation(true) },
            { editor.showSummary(true) },
            { editor.isSaveEnabled },
            { editor.isSubmitEnabled },
            Modifier.tutorialTooltip(tooltipState, TooltipCategory.Next, state.nextTooltipOffset)
                .onGloballyPositioned { state.onNextPositioned(it.positionInRoot().y) },
            Modifier.onGloballyPositioned { state.onActionsPositioned(it.boundsInRoot().center.x) },
        )
    }
}

/**
 * Adds the tooltip scaffold and the overlays that have no target in the layout: the two scroll
 * hints and the summary dialog.
 */
@Composable
private fun MarketShareTutorialScreen(
    onBack: () -> Unit,
    onNext: () -> Unit,
    state: MarketShareTutorialState,
    tooltipState: TooltipState,
    editor: MarketShareEditor,
    scrollState: ScrollState,
    myStore: MyStore,
    modifier: Modifier = Modifier,
) {
    val transition = rememberInfiniteTransition(label = "infinite scroll")
    // The hint image moves linearly from 0 to -150 px on the y axis in 1000 ms and back again,
    // without end. For example, 500 ms into a cycle it sits near y = -75 px.
    val offset by transition.animateValue(
        initialValue = IntOffset.Zero,
        targetValue = IntOffset(0, -150),
        typeConverter = IntOffset.VectorConverter,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "scroll vertical",
    )
    TooltipScaffold(onNext, onBack, tooltipState, modifier.fillMaxSize()) {
        MarketShareTutorialContent(myStore, state, tooltipState, editor, scrollState)

        // The same animated offset drives both scroll hints; only the step decides which one is
        // visible.
        ScrollTooltip(tooltipState = tooltipState, tooltipCategory = TooltipCategory.Scroll, imageOffset = offset)
        ScrollTooltip(tooltipState = tooltipState, tooltipCategory = TooltipCategory.ScrollBottom, imageOffset = offset)

        Tooltip(tooltipState, TooltipCategory.Summary, Arrangement.Bottom) {
            SummaryTutorialDialog(state, modifier = Modifier.fillMaxWidth().padding(horizontal = 40.dp))
        }
    }
}

/**
 * Four labels, one MarketValue each in the sample editor, in this order.
 */
val marketValueLabelIds = listOf(
    R.string.market_value_1,
    R.string.market_value_2,
    R.string.market_value_3,
    R.string.market_value_4
)

/**
 * Nine competitor labels; their ids also become the competitors' codes.
 */
private val competitorLabelIds = listOf(
    R.string.competitor_1,
    R.string.competitor_2,
    R.string.competitor_3,
    R.string.competitor_4,
    R.string.competitor_5,
    R.string.competitor_6,
    R.string.competitor_7,
    R.string.competitor_8,
    R.string.competitor_9,
)

/**
 * Four sample amounts, the same count as marketValueLabelIds.
 */
val marketValues = listOf(
    BigDecimal.valueOf(1250L),
    BigDecimal.valueOf(2290L),
    BigDecimal.valueOf(4000L),
    BigDecimal.valueOf(3000L)
)

/**
 * Marks this element as the target of the tooltip shown for [tooltipCategory].
 */
fun Modifier.tutorialTooltip(
    state: TooltipState,
    tooltipCategory: TooltipCategory,
    offset: Float? = null,
): Modifier {
    // The ordinal is passed as the step number, the same value the LaunchedEffect compares
    // tooltipState.count with. The optional offset is forwarded unchanged.
    val ordinal = tooltipCategory.ordinal
    val title = tooltipCategory.title
    val subTitle = tooltipCategory.subTitle
    return tooltipTarget(state, ordinal, tooltipCategory.tooltipPosition, title, subTitle, offset)
}

/**
 * Shows the animated scroll hint in the middle of the screen for the given step.
 */
@Composable
private fun ScrollTooltip(tooltipState: TooltipState, tooltipCategory: TooltipCategory, imageOffset: IntOffset) {
    Tooltip(tooltipState, tooltipCategory, Arrangement.Center) {
        // The spacer pushes the hint image 100 dp below the tooltip's text.
        Spacer(Modifier.height(100.dp))
        // The offset lambda reads the animated value during placement, so each frame moves the
        // image without recomposing this tooltip.
        Image(
            painter = painterResource(R.drawable.ic_scroll_hint),
            contentDescription = null,
            modifier = Modifier.offset { imageOffset }.align(Alignment.CenterHorizontally),
        )
    }
}

/**
 * Unpacks a TooltipCategory into the ordinal, position, title and subtitle that the tooltip
 * container takes, for overlays that are not anchored to an element.
 */
@Composable
private fun Tooltip(
    tooltipState: TooltipState,
    tooltipCategory: TooltipCategory,
    verticalArrangement: Arrangement.Vertical,
    content: @Composable ColumnScope.() -> Unit,
) {
    val ordinal = tooltipCategory.ordinal
    val tooltipPosition = tooltipCategory.tooltipPosition
    val title = tooltipCategory.title
    val subTitle = tooltipCategory.subTitle
    TooltipContainer(
        tooltipState,
        ordinal,
        tooltipPosition,
        title,
        subTitle,
        verticalArrangement = verticalArrangement,
        content = content,
    )
}
