/*
 * Remembers a SalesLeadsStateHolder across recomposition and saved-state restoration, saving and
 * restoring it with the holder's own saver.
 */
package ph.dranerex.tallano.sa.leads

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
fun rememberSalesLeadsState() = rememberSaveable(saver = SalesLeadsStateHolder.createSaver()) {
    SalesLeadsStateHolder()
}
