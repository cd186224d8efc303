/*
 * Builds a summary dialog of a store's market-share entries for the user to confirm before
 * submitting. SummaryDialog hosts the summary in an alert dialog. It turns the nullable total into
 * a formatted string and hands it and the lists to SummaryDialogContent. That content shows the
 * store name, the retailer sales, one line per share, an optional confirmation prompt, and then a
 * block for each competitor that has any value. Each competitor block comes from
 * CompetitorSummaryContent, which prints only the records that hold a value. Submit calls
 * onConfirm, while the back button and a dismiss request both call onDismiss.
 */
package ph.dranerex.tallano.mystore.impl.ui.marketshare

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import common.R as CommonR
import tallano.designsystem.component.TallanoAlertDialog as AlertDialog
import java.math.BigDecimal
import app.common.formatAmount
import app.common.orZero
import resources.R
import scroll.scrollbar
import theme.shadowColor

// Dialog summarizing the store's market shares and the competitors that have values.
@Composable
fun SummaryDialog(
    storeName: String,
    totalAmount: BigDecimal?,
    shares: List<MarketShareEditor.MarketValueState>,
    isVisible: Boolean,
    allCompetitors: List<MarketShareEditor.CompetitorGroupState>,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The content is capped at 350dp wide. The shadow uses the theme's shadow colour for both the
    // ambient and spot light, so the dialog's elevation matches the rest of the theme.
    AlertDialog(
        onDismissRequest = onDismiss,
        onConfirmButtonClick = onConfirm,
        title = stringResource(R.string.my_market_share_summary),
        confirmButtonText = stringResource(R.string.common_submit),
        dismissButtonText = stringResource(CommonR.string.common_back),
        onDismissButtonClick = onDismiss,
        content = {
            SummaryDialogContent(
                modifier = Modifier.widthIn(max = 350.dp),
                storeName = storeName,
                retailerSalesAmount = orZero(totalAmount).formatAmount(),
                shares = shares,
                allCompetitors = allCompetitors,
                isVisible = isVisible,
            )
        },
        shape = RoundedCornerShape(16.dp),
        modifier = modifier.shadow(
            elevation = 15.dp,
            ambientColor = MaterialTheme.colors.shadowColor,
            spotColor = MaterialTheme.colors.shadowColor,
        ),
    )
}

/**
 * The scroll state defaults to a remembered one but can be passed in by the caller. The same state
 * drives both verticalScroll and scrollbar, so the bar tracks the actual scroll offset.
 */
@Composable
fun SummaryDialogContent(
    storeName: String,
    retailerSalesAmount: String,
    shares: List<MarketShareEditor.MarketValueState>,
    allCompetitors: List<MarketShareEditor.CompetitorGroupState>,
    isVisible: Boolean,
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
) {
    // Padding comes after the scroll and scrollbar modifiers, so it insets the scrolled content
    // rather than shrinking the scrollable area the bar is drawn against.
    Column(modifier = modifier
        .fillMaxWidth()
        .verticalScroll(scrollState)
        .scrollbar(scrollState)
        .padding(horizontal = 24.dp)) {
        // Forces full-opacity text for everything below, whatever alpha the enclosing dialog
        // provides.
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
            // Store Name
            Text(
                text = storeName,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.body2,
            )
            Spacer(modifier = Modifier.height(24.dp))

            // Retailer Sales
            Text(
                text = stringResource(R.string.my_market_share_summary_1, retailerSalesAmount),
                style = MaterialTheme.typography.body2,
            )

            // Market Shares Summary
            Text(
                text = stringResource(R.string.my_market_share_summary_2),
                style = MaterialTheme.typography.body2,
            )
            // Prints one line per share. A null amount goes through orZero, so it shows as a
            // formatted zero rather than being skipped.
            shares.forEach {
                Text(
                    text = stringResource(
                        R.string.my_market_share_summary_item,
                        it.name,
                        orZero(it.getAmount()).formatAmount(),
                    ),
                    style = MaterialTheme.typography.body2,
                )
            }

            Spacer(modifier = Modifier.height(24.dp))

            // The confirmation prompt appears only when isVisible is true. The 24dp spacer above
            // it is drawn either way.
            if (isVisible) {
                Text(
                    text = stringResource(R.string.my_market_share_summary_confirm),
                    style = MaterialTheme.typography.body2,
                )
            }

            // Competitors List
            allCompetitors.forEach {
                // A competitor with no value is skipped entirely, header and total included. If no
                // competitor has a value, nothing follows the shares.
                if (it.hasAnyValue()) {
                    CompetitorSummaryContent(
                        competitor = it,
                    )
                }
            }
        }
    }
}

@Composable
private fun CompetitorSummaryContent(
    competitor: MarketShareEditor.CompetitorGroupState,
    modifier: Modifier = Modifier,
) {
    // Name and total are always shown once the caller has decided the competitor has a value, even
    // if every record below is then filtered out.
    Column(modifier = modifier) {
        Text(
            text = competitor.name,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.body2,
        )
        Text(
            text = stringResource(R.string.my_market_share_summary_5, competitor.getTotalAmountText()),
            style = MaterialTheme.typography.body2,
        )

        // Each record with a value gets start, end and amount lines followed by a 16dp gap. A null
        // start or end shows as 0. A null amount shows as a plain 0 instead of going through
        // formatAmount.
        competitor.getRecords().forEach {
            if (it.hasValue()) {
                Text(
                    text = stringResource(
                        R.string.my_market_share_summary_7,
                        it.applicationType.name,
                        it.getStartValue() ?: 0,
                    ),
                    style = MaterialTheme.typography.body2,
                )
                Text(
                    text = stringResource(R.string.my_market_share_summary_8, it.getEndValue() ?: 0),
                    style = MaterialTheme.typography.body2,
                )
                Text(
                    text = stringResource(
                        R.string.my_market_share_summary_9,
                        it.getAmount()?.formatAmount() ?: 0,
                    ),
                    style = MaterialTheme.typography.body2,
                )
                // Spacing between sections
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
