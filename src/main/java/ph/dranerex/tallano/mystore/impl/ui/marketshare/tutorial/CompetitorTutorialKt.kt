/*
 * Renders a locked sample of the competitor editor for the market-share tutorial.
 * CompetitorTutorialSection stacks a title, one CompetitorTutorialItem, every given competitor
 * group drawn locked, and a button with an empty click handler. CompetitorTutorialItem shows
 * signed, rejected and cancelled sample cards from MarketShareTutorialState. Each card area is
 * chained with tutorialTooltip for its TutorialStep values and the state's status, reject and
 * goods highlights. The cancelled card reports its column centers and its vertical offset back to
 * the state through layout callbacks, so those values exist only after that card has been laid
 * out.
 */
package ph.dranerex.tallano.mystore.impl.ui.marketshare.tutorial

import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.ActionButton as AppButton
import icons.MyStoreIcons
import androidx.compose.ui.layout.positionInParent
import ph.dranerex.tallano.mystore.impl.ui.marketshare.CompetitorItem
import ph.dranerex.tallano.mystore.impl.ui.marketshare.CompetitorStatusInputFields as CompetitorStatusCard
import ph.dranerex.tallano.mystore.impl.ui.marketshare.MarketShareEditor
import strings.MyStoreStrings
import app.tooltip.TooltipState as TutorialTooltipState
import onboarding.TooltipCategory as TutorialStep

@Composable
fun CompetitorTutorialItem(
    tutorialState: MarketShareTutorialState,
    tooltipState: TutorialTooltipState,
    isVisible: Boolean,
    modifier: Modifier = Modifier
) {
    // Faint onSurface color at 5% alpha, used for the item's first divider and its closing
    // divider.
    val dividerColor = MaterialTheme.colors.onSurface.copy(alpha = 0.05f)
    Column(modifier = modifier) {
        // The Signed steps sit on this outer column, so their tooltips cover the title row and,
        // when visible, the signed card and its spacer.
        Column(
            modifier = Modifier
                .tutorialTooltip(tooltipState, TutorialStep.Signed, tutorialState.statusHighlight)
                .tutorialTooltip(tooltipState, TutorialStep.SignedReject, tutorialState.rejectHighlight)
                .tutorialTooltip(tooltipState, TutorialStep.SignedGoods, tutorialState.goodsHighlight)
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(MyStoreStrings.competitorTutorialItemTitle),
                    style = MaterialTheme.typography.body2
                )
                Image(MyStoreIcons.competitor, null)
            }
            // With isVisible false only the title row, dividers and closing spacer render, and
            // none of the position callbacks run.
            if (isVisible) {
                CompetitorStatusCard({}, true, tutorialState.signed)
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
        Divider(color = dividerColor)
        if (isVisible) {
            val spacing = 16.dp
            Divider(modifier = Modifier.padding(horizontal = spacing))
            CompetitorStatusCard(
                {},
                true,
                tutorialState.rejected,
                Modifier
                    .tutorialTooltip(tooltipState, TutorialStep.Rejected, tutorialState.statusHighlight)
                    .tutorialTooltip(tooltipState, TutorialStep.RejectedReject, tutorialState.rejectHighlight)
                    .tutorialTooltip(tooltipState, TutorialStep.RejectedGoods, tutorialState.goodsHighlight)
                    .padding(top = spacing, bottom = 8.dp)
            )
            Divider(modifier = Modifier.padding(horizontal = spacing))
            // The parts of this sample item report their positions to the tutorial state.
            val statusModifier = Modifier.onGloballyPositioned {
                // Reports the horizontal center in root coordinates, for example bounds from 100
                // to 300 report 200. Only the cancelled card receives these three modifiers, so
                // all three anchors come from its layout.
                tutorialState.onStatusPositioned(it.boundsInRoot().center.x)
            }
            val rejectModifier = Modifier.onGloballyPositioned {
                tutorialState.onRejectPositioned(it.boundsInRoot().center.x)
            }
            val goodsModifier = Modifier.onGloballyPositioned {
                tutorialState.onGoodsPositioned(it.boundsInRoot().center.x)
            }
            // Besides the usual tooltip chain, this card reports positionInParent().y, which is
            // relative to the enclosing Column rather than the root. The three column modifiers
            // are passed positionally after the card modifier.
            CompetitorStatusCard(
                {},
                true,
                tutorialState.cancelled,
                Modifier
                    .tutorialTooltip(tooltipState, TutorialStep.Cancelled, tutorialState.statusHighlight)
                    .tutorialTooltip(tooltipState, TutorialStep.CancelledReject, tutorialState.rejectHighlight)
                    .tutorialTooltip(tooltipState, TutorialStep.CancelledGoods, tutorialState.goodsHighlight)
                    .onGloballyPositioned { tutorialState.onItemPositioned(it.positionInParent().y) }
                    .padding(vertical = 8.dp),
                statusModifier,
                rejectModifier,
                goodsModifier
            )
        }
        // The trailing spacer and faint divider close the item whether or not the sample cards are
        // visible.
        Spacer(modifier = Modifier.height(24.dp))
        Divider(color = dividerColor)
    }
}

/**
 * Wraps the sample item with the section title, the locked competitor list and the button, each
 * separated by the same 12dp spacing.
 */
@Composable
fun CompetitorTutorialSection(
    tutorialState: MarketShareTutorialState,
    tooltipState: TutorialTooltipState,
    competitors: List<MarketShareEditor.CompetitorGroupState>,
    isVisible: Boolean,
    modifier: Modifier = Modifier
) {
    // One height modifier is shared by every spacer in the section, so changing it changes all
    // gaps at once.
    val spacerModifier = Modifier.height(12.dp)
    Column(modifier = modifier.padding(vertical = 12.dp)) {
        Text(
            text = stringResource(MyStoreStrings.competitorTutorialTitle),
            modifier = Modifier.padding(16.dp),
            style = MaterialTheme.typography.h6
        )
        Spacer(modifier = spacerModifier)
        CompetitorTutorialItem(
            tutorialState = tutorialState,
            tooltipState = tooltipState,
            isVisible = isVisible,
            modifier = Modifier.tutorialTooltip(tooltipState, TutorialStep.Competitor)
        )
        Spacer(modifier = spacerModifier)
        // Each group is drawn with locked set to true and an empty dirty callback, and each is
        // followed by a spacer. An empty list leaves only the title, the sample item and the
        // button.
        competitors.forEach { competitor ->
            CompetitorItem(onMarkAsDirty = {}, locked = true, competitor = competitor)
            Spacer(modifier = spacerModifier)
        }
        // The click lambda is empty, so pressing the button here triggers nothing.
        AppButton(
            {},
            stringResource(MyStoreStrings.competitorTutorialButton),
            Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            true,
            true
        )
    }
}
