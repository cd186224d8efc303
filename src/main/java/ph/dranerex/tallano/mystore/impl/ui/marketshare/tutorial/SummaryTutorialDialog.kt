/*
 * Draws a fixed sample of the market share summary dialog for the tutorial. Sample store names
 * from string resources are paired with sample amounts into MarketValueState rows, and the
 * competitors from tutorialState go into one group. Both are passed to SummaryDialogContent under
 * a header inside a rounded Surface. ActionButtons then adds a back and a confirm button in a row
 * at the bottom.
 */
package ph.dranerex.tallano.mystore.impl.ui.marketshare.tutorial

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import tallano.designsystem.component.DialogDefaults
import tallano.designsystem.component.TallanoLabeledTextButton as SnappLabeledTextButton
import designsystem.SnappTextButton
import ph.dranerex.tallano.mystore.impl.ui.marketshare.MarketShareEditor
import ph.dranerex.tallano.mystore.impl.ui.marketshare.SummaryDialogContent
import resources.R

/**
 * The top-level marketValues list is named in full because the local val of the same name shadows
 * it. zip stops at the shorter list, so 4 label ids with 3 amounts give 3 rows.
 */
@Composable
internal fun SummaryTutorialDialog(
    tutorialState: MarketShareTutorialState,
    modifier: Modifier = Modifier
) {
    // Pairs each sample store name with its sample market share.
    val marketValues = marketValueLabelIds.zip(ph.dranerex.tallano.mystore.impl.ui.marketshare.tutorial.marketValues).map { (nameId, amount) ->
        MarketShareEditor.MarketValueState(
            name = stringResource(id = nameId),
            amount = amount
        )
    }
    // One group with a null id, labelled with the market_share_others string, holds the list that
    // tutorialState.getCompetitors() returns.
    val competitorGroups = listOf(
        MarketShareEditor.CompetitorGroupState(
            id = null,
            name = stringResource(id = R.string.market_share_others),
            competitorRecordStates = tutorialState.getCompetitors()
        )
    )
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp)
    ) {
        Column(
            modifier = Modifier.padding(
                top = DialogDefaults.ContentSpacing,
                bottom = DialogDefaults.ButtonSpacing
            )
        ) {
            // The header is drawn at high content alpha and the summary below it at medium, so the
            // header stands out.
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                Text(text = stringResource(id = R.string.summary_tutorial_header))
            }
            Spacer(Modifier.height(16.dp))
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                // The title and subtitle strings fill the storeName and retailerSalesAmount slots,
                // and heightIn caps the content at 250dp however many rows it has.
                SummaryDialogContent(
                    storeName = stringResource(R.string.market_share_summary_title),
                    retailerSalesAmount = stringResource(R.string.market_share_summary_subtitle),
                    shares = marketValues,
                    allCompetitors = competitorGroups,
                    isVisible = true,
                    modifier = Modifier.heightIn(max = 250.dp)
                )
            }
            ActionButtons()
        }
    }
}

@Composable
private fun ActionButtons(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = DialogDefaults.ButtonPaddingEnd),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SnappTextButton(
            onClick = {},
            compact = true
        ) {
            Text(text = stringResource(id = R.string.summary_tutorial_back))
        }
        SnappLabeledTextButton(
            text = stringResource(id = R.string.summary_tutorial_confirm),
            onClick = {},
            compact = true
        )
    }
}
