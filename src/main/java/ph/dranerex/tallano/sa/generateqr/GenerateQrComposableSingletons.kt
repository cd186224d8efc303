/*
 * Holds two composable lambdas as single shared values, so the same instances are reused rather
 * than recreated on each recomposition. One is a sticky header that draws BriretroListHeader. The
 * other is a centered column that shows the QR message text above a divider.
 */
package ph.dranerex.tallano.sa.generateqr

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import resources.StringResources

object GenerateQrComposableSingletons {
    // Content of the list's sticky header
    val stickyHeaderContent: @Composable LazyItemScope.() -> Unit = {
        BriretroListHeader()
    }

    // Full-width message text followed by a divider
    val messageContent: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment =
            Alignment.CenterHorizontally) {
            // The 24 dp horizontal padding keeps the text off the screen edges, while fillMaxWidth
            // still spans the whole column.
            Text(
                text = stringResource(StringResources.generateQrMessage),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
                style = MaterialTheme.typography.body1
            )
            Divider()
        }
    }
}
