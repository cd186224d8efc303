/*
 * Renders one line of commodity text for an immediate offer, tagged so that a parent layout can
 * position it.
 */
package ph.dranerex.tallano.myapplications.impl.ui.myapplications

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import model.Offer

internal class CommodityTextContent(private val immediateOffer: Offer.ImmediateOffer) {

    @Composable
    fun drawCommodityText() {
        // The three offer values fill the format arguments of R.string.commodity in the order
        // commodity, loanDetails, immediateOffer.
        val commodity = stringResource(
            R.string.commodity,
            immediateOffer.commodity,
            immediateOffer.loanDetails,
            immediateOffer.immediateOffer
        )
        // The layout id "CommodityText" must match the id the enclosing layout uses; text that is
        // too long is cut to one line with an ellipsis.
        Text(
            commodity,
            modifier = Modifier.layoutId("CommodityText"),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.body1
        )
    }

}
