/*
 * Shows one row with the form's status on the left and the running total of its shares on the
 * right. Both values are read from the editor each time the row composes.
 */
package ph.dranerex.tallano.mystore.impl.ui.marketshare

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.formatAmount
import app.common.orZero
import java.math.BigDecimal
import resources.R

/**
 * Whether the market share is still a draft, and the sum of the shares entered so far.
 */
@Composable
internal fun MarketShareOverview(editor: MarketShareEditor, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A draft shows the draft label; any other state shows the published label.
        val status = if (editor.isDraft) R.string.market_share_overview_draft else R.string.market_share_overview_published
        Text(text = stringResource(status), style = MaterialTheme.typography.subtitle2)
        // The fold starts at BigDecimal.ZERO, so an empty share list shows zero. Each amount
        // passes through orZero before it is added. For example, amounts 1200 and 300.50 give
        // 1500.50.
        val sharesTotal = editor.marketValues.fold(BigDecimal.ZERO) { acc, share -> acc.add(orZero(share.getAmount())) }
        Text(text = sharesTotal.formatAmount(), style = MaterialTheme.typography.body2)
    }
}
