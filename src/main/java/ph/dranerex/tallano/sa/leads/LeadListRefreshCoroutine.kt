package ph.dranerex.tallano.sa.leads

import G.tBUA

/**
 * Calls QMKE(), unlike refreshLeadsCoroutine, and suspends until it returns.
 */
internal suspend fun leadListRefreshCoroutine(refresher: tBUA) =
    refresher.QMKE()
