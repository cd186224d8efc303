/*
 * Reads and writes PerformanceReportDto as one JSON object of 25 names with Moshi. Each name is
 * matched by its position in one options table and handed to one of seven typed adapters fetched
 * once in the constructor. fromJson starts every field at null, fills names in whatever order they
 * arrive, and builds the data class only after the closing brace. toJson writes all 25 names back
 * in the table's order, whatever order they were read in.
 */
package ph.dranerex.tallano.dsm.impl.mystore.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.math.BigDecimal

public class PerformanceReportDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<PerformanceReportDto>() {
  /**
   * A name's index in this table is its branch number in fromJson, so the two must stay in step:
   * "dpRate" sits at 18 and "visits" at 24, and inserting a name in the middle shifts every later
   * index by one.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("briretroCode", "briretroName",
      "salesVolume", "totalCreatedContracts", "totalApprovedContracts", "totalSignedContracts",
      "approvedContractsRate", "signedContractsRate", "fstqpdRate", "fpdRate", "spdRate", "tpdRate",
      "qpdRate", "insuranceRate", "lifeInsuranceRate", "adldRate", "adaRate", "bundlingRate",
      "dpRate", "averageFinancedAmount", "averageTerm", "campaignRate", "briretro", "saList",
      "visits")

  /**
   * One adapter serves every String field. The field name given is only a label and does not tie
   * it to briretroCode.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "briretroCode")

  private val nullableSalesVolumeDtoAdapter: JsonAdapter<SalesVolumeDto?> =
      moshi.adapter(SalesVolumeDto::class.java, emptySet(), "salesVolume")

  /**
   * javaObjectType asks for java.lang.Integer rather than the primitive, so a JSON null or a
   * missing count stays null instead of failing, while a fractional value such as 2.5 still makes
   * the read fail.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "totalCreatedContracts")

  /**
   * Moshi has no built-in BigDecimal support and rejects platform classes it has no adapter for,
   * so the Moshi passed in must already handle BigDecimal or construction fails here. All 16 rate
   * and average fields share this adapter.
   */
  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "approvedContractsRate")

  /**
   * Unless the Moshi passed in registers another adapter for BrireTroDto, this resolves to
   * BrireTroDtoJsonAdapter, so a nested briretro object is read by the same rules: unknown names
   * skipped, absent names null.
   */
  private val nullableBrireTroDtoAdapter: JsonAdapter<BrireTroDto?> =
      moshi.adapter(BrireTroDto::class.java, emptySet(), "briretro")

  /**
   * Types.newParameterizedType builds List<SaListDto> at runtime because a class literal cannot
   * carry the element type. Moshi then reads a JSON array and converts each element with the
   * adapter for SaListDto.
   */
  private val nullableListOfSaListDtoAdapter: JsonAdapter<List<SaListDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SaListDto::class.java), emptySet(),
      "saList")

  private val nullableListOfVisitDtoAdapter: JsonAdapter<List<VisitDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VisitDto::class.java), emptySet(),
      "visits")

  /**
   * Capacity 42 is the exact length of the result: 21 + 20 for "PerformanceReportDto" + 1.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PerformanceReportDto").append(')')
      }

  override fun fromJson(reader: JsonReader): PerformanceReportDto {
    var briretroCode: String? = null
    var briretroName: String? = null
    var salesVolume: SalesVolumeDto? = null
    var totalCreatedContracts: Int? = null
    var totalApprovedContracts: Int? = null
    var totalSignedContracts: Int? = null
    var approvedContractsRate: BigDecimal? = null
    var signedContractsRate: BigDecimal? = null
    var fstqpdRate: BigDecimal? = null
    var fpdRate: BigDecimal? = null
    var spdRate: BigDecimal? = null
    var tpdRate: BigDecimal? = null
    var qpdRate: BigDecimal? = null
    var insuranceRate: BigDecimal? = null
    var lifeInsuranceRate: BigDecimal? = null
    var adldRate: BigDecimal? = null
    var adaRate: BigDecimal? = null
    var bundlingRate: BigDecimal? = null
    var dpRate: BigDecimal? = null
    var averageFinancedAmount: BigDecimal? = null
    var averageTerm: BigDecimal? = null
    var campaignRate: BigDecimal? = null
    var briretro: BrireTroDto? = null
    var saList: List<SaListDto>? = null
    var visits: List<VisitDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index or -1. Because each branch overwrites its variable,
      // a repeated name keeps only its last value, and an explicit JSON null leaves the field null
      // just as if it were absent.
      when (reader.selectName(options)) {
        0 -> briretroCode = nullableStringAdapter.fromJson(reader)
        1 -> briretroName = nullableStringAdapter.fromJson(reader)
        2 -> salesVolume = nullableSalesVolumeDtoAdapter.fromJson(reader)
        3 -> totalCreatedContracts = nullableIntAdapter.fromJson(reader)
        4 -> totalApprovedContracts = nullableIntAdapter.fromJson(reader)
        5 -> totalSignedContracts = nullableIntAdapter.fromJson(reader)
        6 -> approvedContractsRate = nullableBigDecimalAdapter.fromJson(reader)
        7 -> signedContractsRate = nullableBigDecimalAdapter.fromJson(reader)
        8 -> fstqpdRate = nullableBigDecimalAdapter.fromJson(reader)
        9 -> fpdRate = nullableBigDecimalAdapter.fromJson(reader)
        10 -> spdRate = nullableBigDecimalAdapter.fromJson(reader)
        11 -> tpdRate = nullableBigDecimalAdapter.fromJson(reader)
        12 -> qpdRate = nullableBigDecimalAdapter.fromJson(reader)
        13 -> insuranceRate = nullableBigDecimalAdapter.fromJson(reader)
        14 -> lifeInsuranceRate = nullableBigDecimalAdapter.fromJson(reader)
        15 -> adldRate = nullableBigDecimalAdapter.fromJson(reader)
        16 -> adaRate = nullableBigDecimalAdapter.fromJson(reader)
        17 -> bundlingRate = nullableBigDecimalAdapter.fromJson(reader)
        18 -> dpRate = nullableBigDecimalAdapter.fromJson(reader)
        19 -> averageFinancedAmount = nullableBigDecimalAdapter.fromJson(reader)
        20 -> averageTerm = nullableBigDecimalAdapter.fromJson(reader)
        21 -> campaignRate = nullableBigDecimalAdapter.fromJson(reader)
        22 -> briretro = nullableBrireTroDtoAdapter.fromJson(reader)
        23 -> saList = nullableListOfSaListDtoAdapter.fromJson(reader)
        24 -> visits = nullableListOfVisitDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped too; otherwise the next selectName would land on a value
          // instead of a name and fail.
          reader.skipValue()
        }
      }
    }
    // Reached only once hasNext reports no more names. It consumes the closing brace, leaving the
    // reader after this object for the caller, such as a list adapter moving to its next element.
    reader.endObject()
    return PerformanceReportDto(
        briretroCode = briretroCode,
        briretroName = briretroName,
        salesVolume = salesVolume,
        totalCreatedContracts = totalCreatedContracts,
        totalApprovedContracts = totalApprovedContracts,
        totalSignedContracts = totalSignedContracts,
        approvedContractsRate = approvedContractsRate,
        signedContractsRate = signedContractsRate,
        fstqpdRate = fstqpdRate,
        fpdRate = fpdRate,
        spdRate = spdRate,
        tpdRate = tpdRate,
        qpdRate = qpdRate,
        insuranceRate = insuranceRate,
        lifeInsuranceRate = lifeInsuranceRate,
        adldRate = adldRate,
        adaRate = adaRate,
        bundlingRate = bundlingRate,
        dpRate = dpRate,
        averageFinancedAmount = averageFinancedAmount,
        averageTerm = averageTerm,
        campaignRate = campaignRate,
        briretro = briretro,
        saList = saList,
        visits = visits
    )
  }

  override fun toJson(writer: JsonWriter, value_: PerformanceReportDto?) {
    // A null report throws instead of writing JSON null; wrap the adapter with nullSafe() where
    // null must be written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is written even when its value is null. Moshi's JsonWriter drops such a pair
    // unless serializeNulls is on, so the output shape depends on the writer's setting.
    writer.name("briretroCode")
    nullableStringAdapter.toJson(writer, value_.briretroCode)
    writer.name("briretroName")
    nullableStringAdapter.toJson(writer, value_.briretroName)
    writer.name("salesVolume")
    nullableSalesVolumeDtoAdapter.toJson(writer, value_.salesVolume)
    writer.name("totalCreatedContracts")
    nullableIntAdapter.toJson(writer, value_.totalCreatedContracts)
    writer.name("totalApprovedContracts")
    nullableIntAdapter.toJson(writer, value_.totalApprovedContracts)
    writer.name("totalSignedContracts")
    nullableIntAdapter.toJson(writer, value_.totalSignedContracts)
    writer.name("approvedContractsRate")
    nullableBigDecimalAdapter.toJson(writer, value_.approvedContractsRate)
    writer.name("signedContractsRate")
    nullableBigDecimalAdapter.toJson(writer, value_.signedContractsRate)
    writer.name("fstqpdRate")
    nullableBigDecimalAdapter.toJson(writer, value_.fstqpdRate)
    writer.name("fpdRate")
    nullableBigDecimalAdapter.toJson(writer, value_.fpdRate)
    writer.name("spdRate")
    nullableBigDecimalAdapter.toJson(writer, value_.spdRate)
    writer.name("tpdRate")
    nullableBigDecimalAdapter.toJson(writer, value_.tpdRate)
    writer.name("qpdRate")
    nullableBigDecimalAdapter.toJson(writer, value_.qpdRate)
    writer.name("insuranceRate")
    nullableBigDecimalAdapter.toJson(writer, value_.insuranceRate)
    writer.name("lifeInsuranceRate")
    nullableBigDecimalAdapter.toJson(writer, value_.lifeInsuranceRate)
    writer.name("adldRate")
    nullableBigDecimalAdapter.toJson(writer, value_.adldRate)
    writer.name("adaRate")
    nullableBigDecimalAdapter.toJson(writer, value_.adaRate)
    writer.name("bundlingRate")
    nullableBigDecimalAdapter.toJson(writer, value_.bundlingRate)
    writer.name("dpRate")
    nullableBigDecimalAdapter.toJson(writer, value_.dpRate)
    writer.name("averageFinancedAmount")
    nullableBigDecimalAdapter.toJson(writer, value_.averageFinancedAmount)
    writer.name("averageTerm")
    nullableBigDecimalAdapter.toJson(writer, value_.averageTerm)
    writer.name("campaignRate")
    nullableBigDecimalAdapter.toJson(writer, value_.campaignRate)
    writer.name("briretro")
    nullableBrireTroDtoAdapter.toJson(writer, value_.briretro)
    writer.name("saList")
    nullableListOfSaListDtoAdapter.toJson(writer, value_.saList)
    writer.name("visits")
    nullableListOfVisitDtoAdapter.toJson(writer, value_.visits)
    // Names skipped by fromJson are not kept, so reading a report and writing it back drops them.
    writer.endObject()
  }
}
