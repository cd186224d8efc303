/*
 * Remembers one MarketShareTutorialState across recomposition and saved-instance restoration,
 * creating a new one on first use.
 */
package ph.dranerex.tallano.mystore.impl.ui.marketshare.tutorial

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
internal fun rememberMarketShareTutorialState(): MarketShareTutorialState = rememberSaveable(
    saver = MarketShareTutorialState.Saver,
    init = { MarketShareTutorialState() },
)
