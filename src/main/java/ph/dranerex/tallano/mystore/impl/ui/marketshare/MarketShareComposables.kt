/*
 * Holds a composable lambda that draws the market share button's label from a string resource with
 * 24 dp of horizontal padding, for use as a row-scoped button content slot.
 */
package ph.dranerex.tallano.mystore.impl.ui.marketshare

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import res.R
import androidx.compose.foundation.layout.RowScope as ButtonScope

/**
 * Being an object, the lambda is created once and every caller shares that same instance.
 */
object MarketShareComposables {
  // Label shown inside the rounded filled button of the market share screen
  val buttonContent: @Composable ButtonScope.() -> Unit = {
    Text(
      stringResource(R.string.market_share_button),
      modifier = Modifier.padding(horizontal = 24.dp),
    )
  }
}
