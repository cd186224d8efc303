/*
 * Fetches the bonus report from ReportApi and maps the response's data field to a list of
 * BonusReport.
 */
package app.attendance2

import ph.dranerex.tallano.sa.data.entities.reports.BonusReport
import reportmappers.toBonusReports
import tallano.api.ReportApi

class BonusRepositoryImpl(
    private val bonusService:ReportApi
):BonusRepository {
    override suspend fun getSaBonusReport(): List<BonusReport> {
        return bonusService.getBonusReport().data.toBonusReports()
    }
}
