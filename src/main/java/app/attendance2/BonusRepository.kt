/*
 * Declares a single call that fetches the SA bonus report list.
 */
package app.attendance2

import ph.dranerex.tallano.sa.data.entities.reports.BonusReport

interface BonusRepository{
    suspend fun getSaBonusReport():List<BonusReport>
}
