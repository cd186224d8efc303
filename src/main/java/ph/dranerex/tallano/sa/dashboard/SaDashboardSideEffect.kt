/*
 * Sealed root for one-off dashboard events passed to SaDashboardFragment.handleSideEffect.
 */
package ph.dranerex.tallano.sa.dashboard

import mvi.SideEffect

sealed class SaDashboardSideEffect : SideEffect()
