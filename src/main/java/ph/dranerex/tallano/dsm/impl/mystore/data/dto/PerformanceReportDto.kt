/*
 * Holds a performance report as Moshi reads it from JSON. The annotation makes Moshi generate its
 * adapter, and because every property is nullable with no default, any field that is missing or
 * given as null becomes null instead of raising an error.
 */
package ph.dranerex.tallano.dsm.impl.mystore.data.dto

import java.math.BigDecimal
import com.squareup.moshi.JsonClass

/**
 * The generated adapter depends on the Moshi instance supplying adapters for BigDecimal,
 * BrireTroDto, SaListDto and VisitDto.
 */
@JsonClass(generateAdapter = true)
data class PerformanceReportDto(
    val briretroCode: String?,
    val briretroName: String?,
    val salesVolume: SalesVolumeDto?,
    val totalCreatedContracts: Int?,
    val totalApprovedContracts: Int?,
    val totalSignedContracts: Int?,
    val approvedContractsRate: BigDecimal?,
    val signedContractsRate: BigDecimal?,
    val fstqpdRate: BigDecimal?,
    val fpdRate: BigDecimal?,
    val spdRate: BigDecimal?,
    val tpdRate: BigDecimal?,
    val qpdRate: BigDecimal?,
    val insuranceRate: BigDecimal?,
    val lifeInsuranceRate: BigDecimal?,
    val adldRate: BigDecimal?,
    val adaRate: BigDecimal?,
    val bundlingRate: BigDecimal?,
    val dpRate: BigDecimal?,
    val averageFinancedAmount: BigDecimal?,
    val averageTerm: BigDecimal?,
    val campaignRate: BigDecimal?,
    val briretro: BrireTroDto?,
    val saList: List<SaListDto>?,
    val visits: List<VisitDto>?
)
