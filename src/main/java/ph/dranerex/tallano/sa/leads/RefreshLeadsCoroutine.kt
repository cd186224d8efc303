package ph.dranerex.tallano.sa.leads

import G.tBUA

/**
 * Suspends until refresher.GsEb() returns, so it must be called from a coroutine.
 */
internal suspend fun refreshLeadsCoroutine(refresher: tBUA) =
    refresher.GsEb()
