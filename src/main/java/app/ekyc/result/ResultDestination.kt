package app.ekyc.result

import androidx.annotation.IdRes
import ph.dranerex.tallano.R

/**
 * The navigation destination the eKYC flow returns from once its result is set: popping it
 * inclusively leaves the flow.
 */
object ResultDestination {
    @IdRes
    val destinationId: Int = R.id.ekycGraph
}
