/*
 * Maps performance report DTOs into entities. It flattens the nested sales volume into four fields
 * and converts nested briretro data, salesperson lists and visits with the smaller mappers below.
 * toPerformanceReportList wraps a mapped list in PerformanceReportList. toVisits is private, while
 * the other helpers are public.
 */
package app.mystore.mapping

import ph.dranerex.tallano.dsm.impl.mystore.data.dto.PerformanceReportDto
import ph.dranerex.tallano.dsm.impl.mystore.data.dto.SaListDto
import ph.dranerex.tallano.dsm.impl.mystore.data.dto.BrireTroDto
import ph.dranerex.tallano.dsm.impl.mystore.data.dto.VisitDto
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.PerformanceReport
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.PerformanceReportList
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.SaList
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.BrireTro
import ph.dranerex.tallano.dsm.impl.mystore.data.entities.Visit

/**
 * An empty DTO list yields a PerformanceReportList wrapping an empty list, and report order is
 * preserved.
 */
fun List<PerformanceReportDto>.toPerformanceReportList(): PerformanceReportList {
    return PerformanceReportList(map { it.toPerformanceReport() })
}

/**
 * Keeps only code, mall, type and start time, and is used by toPerformanceReport for the briretro
 * field.
 */
fun BrireTroDto.toBrireTro(): BrireTro {
    return BrireTro(code, mall, type, dtimeStart)
}

fun PerformanceReportDto.toPerformanceReport(): PerformanceReport {
    // Arguments are positional and must follow the PerformanceReport constructor order. A null
    // salesVolume makes all four volume fields null. A null brireTro, saList or visits stays null
    // rather than becoming an empty list.
    return PerformanceReport(
        briretroName,
        briretroCode,
        salesVolume?.run { current },
        salesVolume?.run { oneMonthAgo },
        salesVolume?.run { twoMonthAgo },
        salesVolume?.run { gpOneMonthAgo },
        totalCreatedContracts,
        totalApprovedContracts,
        totalSignedContracts,
        approvedContractsRate,
        signedContractsRate,
        fstqpdRate,
        fpdRate,
        spdRate,
        tpdRate,
        qpdRate,
        insuranceRate,
        lifeInsuranceRate,
        adldRate,
        adaRate,
        bundlingRate,
        dpRate,
        averageFinancedAmount,
        averageTerm,
        campaignRate,
        briretro?.run { toBrireTro() },
        saList?.toSaLists(),
        visits?.toVisits()
    )
}

/**
 * Each visit keeps its id, visit time and status, in list order.
 */
private fun List<VisitDto>.toVisits(): List<Visit> {
    return map { Visit(it.id, it.dtimeVisit, it.status) }
}

/**
 * Keeps the employee code and names of each entry, in list order.
 */
fun List<SaListDto>.toSaLists(): List<SaList> {
    return map { SaList(it.employeeCode, it.firstName, it.lastName) }
}
