/*
 * Draws the contract number and the last-updated text as two separately tagged texts for a parent
 * layout to place.
 */
package ph.dranerex.tallano.myapplications.impl.ui.myapplications

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId

internal class ContractInfoTextContent(
    private val contractNumber: String?,
    private val lastUpdated: String
) {

    @Composable
    fun drawContractInfo() {
        // A null contract number shows as empty text, so the "ContractNumberText" child still
        // exists for the layout to position.
        Text(
            contractNumber ?: "",
            modifier = Modifier.layoutId("ContractNumberText"),
            style = MaterialTheme.typography.body1
        )
        Text(
            lastUpdated,
            modifier = Modifier.layoutId("LastUpdatedTimeText"),
            style = MaterialTheme.typography.caption,
        )
    }

}
