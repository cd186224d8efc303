/*
 * Converts between JSON objects and BonusReportResponse values for Moshi. The options table maps
 * each JSON key to a numeric slot. fromJson reads keys in any order and fills one local variable
 * per property through one of four delegate adapters, which are fetched from the supplied Moshi at
 * construction. It then builds the response once the object closes. Required string properties
 * fail on an explicit null while reading and on absence after the object ends, and every other
 * property defaults to null. toJson writes the same keys back in table order.
 */
package ph.dranerex.tallano.sa.data.dto.reports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.time.OffsetDateTime

/**
 * Holds no per-call state: the delegate adapters are fetched once here and reused for every read
 * and write.
 */
public class BonusReportResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BonusReportResponse>() {
  /**
   * selectName returns the position of a matched key in this list, so the when branches in
   * fromJson depend on this exact order. For example, "flagQwartaRiskKO" is index 7 and lands in
   * branch 7. Inserting a key in the middle shifts every later branch number.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("datePeriod", "codeEmployee",
      "fullName", "categoryLevel", "monthlyThreshold", "flagDisciplinaryActionKO",
      "flagRiskKO", "flagQwartaRiskKO", "posVolume", "clxVolume", "creditCardVolume",
      "beginningBalance", "posBonusAmount", "clxBonusAmount", "creditCardBonusAmount",
      "incentiveBonusAmount", "earlyRepayment", "riskMalusAmount", "qwartaRiskMalusAmount",
      "totalBonusEarnedAmount", "productivityLevel", "nextProductivityLevel",
      "volumeNextProductivityLevel", "previousTotalBonusEarnedAmount",
      "previousQualityDeductionAmount", "previousCorrections", "previousBeginningBalance",
      "adaBonusAmount", "qwartaBonusAmount")

  /**
   * Only datePeriod uses this delegate. Fetching it in the constructor means a failed adapter
   * lookup surfaces when this adapter is built, not on the first read.
   */
  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "datePeriod")

  /**
   * Shared by the seven required string properties. It can hand back null for a JSON null, so each
   * caller in fromJson checks the result itself.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "codeEmployee")

  /**
   * Requesting javaObjectType (java.lang.Double) rather than the primitive double lets a JSON null
   * decode to null instead of failing. All nullable numeric fields share this delegate.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "monthlyThreshold")

  /**
   * Same String type as stringAdapter, but used only for flagQwartaRiskKO, whose null result is
   * kept rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "flagQwartaRiskKO")

  /**
   * Reads one JSON object, matching each key against options and decoding it into its local. A
   * repeated key overwrites the earlier value. For example, {"codeEmployee":"E1","posVolume":null}
   * sets codeEmployee and leaves posVolume null, but it still fails after the loop because
   * fullName and the other required strings never arrived.
   */
  @Suppress("NAME_SHADOWING")
  public override fun fromJson(reader: JsonReader): BonusReportResponse {
    // Locals start null so that after the loop an absent key can be told apart from a decoded
    // value. Required ones are only checked at construction.
    var datePeriod: OffsetDateTime? = null
    var codeEmployee: String? = null
    var fullName: String? = null
    var categoryLevel: String? = null
    var monthlyThreshold: Double? = null
    var flagDisciplinaryActionKO: String? = null
    var flagRiskKO: String? = null
    var flagQwartaRiskKO: String? = null
    var posVolume: Double? = null
    var clxVolume: Double? = null
    var creditCardVolume: Double? = null
    var beginningBalance: Double? = null
    var posBonusAmount: Double? = null
    var clxBonusAmount: Double? = null
    var creditCardBonusAmount: Double? = null
    var incentiveBonusAmount: Double? = null
    var earlyRepayment: Double? = null
    var riskMalusAmount: Double? = null
    var qwartaRiskMalusAmount: Double? = null
    var totalBonusEarnedAmount: Double? = null
    var productivityLevel: String? = null
    var nextProductivityLevel: String? = null
    var volumeNextProductivityLevel: Double? = null
    var previousTotalBonusEarnedAmount: Double? = null
    var previousQualityDeductionAmount: Double? = null
    var previousCorrections: Double? = null
    var previousBeginningBalance: Double? = null
    var adaBonusAmount: Double? = null
    var qwartaBonusAmount: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          datePeriod = nullableOffsetDateTimeAdapter.fromJson(reader)
        }
        1 -> {
          codeEmployee = stringAdapter.fromJson(reader)
          // Rejects an explicit JSON null for a required string immediately, with the reader's
          // path in the exception. An absent key is reported later, by missingProperty.
          if (codeEmployee == null) {
            throw Util.unexpectedNull("codeEmployee", "codeEmployee", reader)
          }
        }
        2 -> {
          fullName = stringAdapter.fromJson(reader)
          if (fullName == null) {
            throw Util.unexpectedNull("fullName", "fullName", reader)
          }
        }
        3 -> {
          categoryLevel = stringAdapter.fromJson(reader)
          if (categoryLevel == null) {
            throw Util.unexpectedNull("categoryLevel", "categoryLevel", reader)
          }
        }
        4 -> {
          // A JSON null and an absent key both leave monthlyThreshold null, so the two cases
          // cannot be told apart after reading.
          monthlyThreshold = nullableDoubleAdapter.fromJson(reader)
        }
        5 -> {
          flagDisciplinaryActionKO = stringAdapter.fromJson(reader)
          if (flagDisciplinaryActionKO == null) {
            throw Util.unexpectedNull("flagDisciplinaryActionKO",
                "flagDisciplinaryActionKO", reader)
          }
        }
        6 -> {
          flagRiskKO = stringAdapter.fromJson(reader)
          if (flagRiskKO == null) {
            throw Util.unexpectedNull("flagRiskKO", "flagRiskKO", reader)
          }
        }
        7 -> {
          // Unlike flagDisciplinaryActionKO and flagRiskKO, this flag accepts null.
          flagQwartaRiskKO = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          posVolume = nullableDoubleAdapter.fromJson(reader)
        }
        9 -> {
          clxVolume = nullableDoubleAdapter.fromJson(reader)
        }
        10 -> {
          creditCardVolume = nullableDoubleAdapter.fromJson(reader)
        }
        11 -> {
          beginningBalance = nullableDoubleAdapter.fromJson(reader)
        }
        12 -> {
          posBonusAmount = nullableDoubleAdapter.fromJson(reader)
        }
        13 -> {
          clxBonusAmount = nullableDoubleAdapter.fromJson(reader)
        }
        14 -> {
          creditCardBonusAmount = nullableDoubleAdapter.fromJson(reader)
        }
        15 -> {
          incentiveBonusAmount = nullableDoubleAdapter.fromJson(reader)
        }
        16 -> {
          earlyRepayment = nullableDoubleAdapter.fromJson(reader)
        }
        17 -> {
          riskMalusAmount = nullableDoubleAdapter.fromJson(reader)
        }
        18 -> {
          qwartaRiskMalusAmount = nullableDoubleAdapter.fromJson(reader)
        }
        19 -> {
          totalBonusEarnedAmount = nullableDoubleAdapter.fromJson(reader)
        }
        20 -> {
          productivityLevel = stringAdapter.fromJson(reader)
          if (productivityLevel == null) {
            throw Util.unexpectedNull("productivityLevel", "productivityLevel",
                reader)
          }
        }
        21 -> {
          nextProductivityLevel = stringAdapter.fromJson(reader)
          if (nextProductivityLevel == null) {
            throw Util.unexpectedNull("nextProductivityLevel",
                "nextProductivityLevel", reader)
          }
        }
        22 -> {
          volumeNextProductivityLevel = nullableDoubleAdapter.fromJson(reader)
        }
        23 -> {
          previousTotalBonusEarnedAmount = nullableDoubleAdapter.fromJson(reader)
        }
        24 -> {
          previousQualityDeductionAmount = nullableDoubleAdapter.fromJson(reader)
        }
        25 -> {
          previousCorrections = nullableDoubleAdapter.fromJson(reader)
        }
        26 -> {
          previousBeginningBalance = nullableDoubleAdapter.fromJson(reader)
        }
        27 -> {
          adaBonusAmount = nullableDoubleAdapter.fromJson(reader)
        }
        28 -> {
          qwartaBonusAmount = nullableDoubleAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also skips a nested array or object whole, which keeps the reader aligned on
          // the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so on success the reader sits just past this object for the
    // caller.
    reader.endObject()
    // Each required string uses ?: throw, which raises a JsonDataException naming the property
    // when its key never appeared. Nullable fields pass through exactly as read.
    return BonusReportResponse(
        datePeriod = datePeriod,
        codeEmployee = codeEmployee ?: throw Util.missingProperty("codeEmployee",
            "codeEmployee", reader),
        fullName = fullName ?: throw Util.missingProperty("fullName", "fullName",
            reader),
        categoryLevel = categoryLevel ?: throw
            Util.missingProperty("categoryLevel", "categoryLevel", reader),
        monthlyThreshold = monthlyThreshold,
        flagDisciplinaryActionKO = flagDisciplinaryActionKO ?: throw
            Util.missingProperty("flagDisciplinaryActionKO",
            "flagDisciplinaryActionKO", reader),
        flagRiskKO = flagRiskKO ?: throw Util.missingProperty("flagRiskKO",
            "flagRiskKO", reader),
        flagQwartaRiskKO = flagQwartaRiskKO,
        posVolume = posVolume,
        clxVolume = clxVolume,
        creditCardVolume = creditCardVolume,
        beginningBalance = beginningBalance,
        posBonusAmount = posBonusAmount,
        clxBonusAmount = clxBonusAmount,
        creditCardBonusAmount = creditCardBonusAmount,
        incentiveBonusAmount = incentiveBonusAmount,
        earlyRepayment = earlyRepayment,
        riskMalusAmount = riskMalusAmount,
        qwartaRiskMalusAmount = qwartaRiskMalusAmount,
        totalBonusEarnedAmount = totalBonusEarnedAmount,
        productivityLevel = productivityLevel ?: throw
            Util.missingProperty("productivityLevel", "productivityLevel", reader),
        nextProductivityLevel = nextProductivityLevel ?: throw
            Util.missingProperty("nextProductivityLevel", "nextProductivityLevel",
            reader),
        volumeNextProductivityLevel = volumeNextProductivityLevel,
        previousTotalBonusEarnedAmount = previousTotalBonusEarnedAmount,
        previousQualityDeductionAmount = previousQualityDeductionAmount,
        previousCorrections = previousCorrections,
        previousBeginningBalance = previousBeginningBalance,
        adaBonusAmount = adaBonusAmount,
        qwartaBonusAmount = qwartaBonusAmount
    )
  }

  /**
   * Writes every property under the key names from options, in the same order. Null nullable
   * fields still get their name written, and whether they appear as null or are dropped depends on
   * the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: BonusReportResponse?) {
    // A null value is rejected rather than written as JSON null, so callers that need nulls wrap
    // the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("datePeriod")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.datePeriod)
    writer.name("codeEmployee")
    stringAdapter.toJson(writer, value_.codeEmployee)
    writer.name("fullName")
    stringAdapter.toJson(writer, value_.fullName)
    writer.name("categoryLevel")
    stringAdapter.toJson(writer, value_.categoryLevel)
    writer.name("monthlyThreshold")
    nullableDoubleAdapter.toJson(writer, value_.monthlyThreshold)
    writer.name("flagDisciplinaryActionKO")
    stringAdapter.toJson(writer, value_.flagDisciplinaryActionKO)
    writer.name("flagRiskKO")
    stringAdapter.toJson(writer, value_.flagRiskKO)
    writer.name("flagQwartaRiskKO")
    nullableStringAdapter.toJson(writer, value_.flagQwartaRiskKO)
    writer.name("posVolume")
    nullableDoubleAdapter.toJson(writer, value_.posVolume)
    writer.name("clxVolume")
    nullableDoubleAdapter.toJson(writer, value_.clxVolume)
    writer.name("creditCardVolume")
    nullableDoubleAdapter.toJson(writer, value_.creditCardVolume)
    writer.name("beginningBalance")
    nullableDoubleAdapter.toJson(writer, value_.beginningBalance)
    writer.name("posBonusAmount")
    nullableDoubleAdapter.toJson(writer, value_.posBonusAmount)
    writer.name("clxBonusAmount")
    nullableDoubleAdapter.toJson(writer, value_.clxBonusAmount)
    writer.name("creditCardBonusAmount")
    nullableDoubleAdapter.toJson(writer, value_.creditCardBonusAmount)
    writer.name("incentiveBonusAmount")
    nullableDoubleAdapter.toJson(writer, value_.incentiveBonusAmount)
    writer.name("earlyRepayment")
    nullableDoubleAdapter.toJson(writer, value_.earlyRepayment)
    writer.name("riskMalusAmount")
    nullableDoubleAdapter.toJson(writer, value_.riskMalusAmount)
    writer.name("qwartaRiskMalusAmount")
    nullableDoubleAdapter.toJson(writer, value_.qwartaRiskMalusAmount)
    writer.name("totalBonusEarnedAmount")
    nullableDoubleAdapter.toJson(writer, value_.totalBonusEarnedAmount)
    writer.name("productivityLevel")
    stringAdapter.toJson(writer, value_.productivityLevel)
    writer.name("nextProductivityLevel")
    stringAdapter.toJson(writer, value_.nextProductivityLevel)
    writer.name("volumeNextProductivityLevel")
    nullableDoubleAdapter.toJson(writer, value_.volumeNextProductivityLevel)
    writer.name("previousTotalBonusEarnedAmount")
    nullableDoubleAdapter.toJson(writer, value_.previousTotalBonusEarnedAmount)
    writer.name("previousQualityDeductionAmount")
    nullableDoubleAdapter.toJson(writer, value_.previousQualityDeductionAmount)
    writer.name("previousCorrections")
    nullableDoubleAdapter.toJson(writer, value_.previousCorrections)
    writer.name("previousBeginningBalance")
    nullableDoubleAdapter.toJson(writer, value_.previousBeginningBalance)
    writer.name("adaBonusAmount")
    nullableDoubleAdapter.toJson(writer, value_.adaBonusAmount)
    writer.name("qwartaBonusAmount")
    nullableDoubleAdapter.toJson(writer, value_.qwartaBonusAmount)
    writer.endObject()
  }

  /**
   * Capacity 41 matches the result length exactly: 21 characters for "GeneratedJsonAdapter(", 19
   * for the class name and 1 for ")".
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("BonusReportResponse").append(')') }
}
