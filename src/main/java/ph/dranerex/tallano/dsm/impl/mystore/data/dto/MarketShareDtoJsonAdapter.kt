/*
 * Converts MarketShareDto to and from JSON with Moshi, handing each field's value to an adapter
 * looked up from the Moshi instance in the constructor. Reading walks the object's keys in any
 * order and matches each against a fixed name list by index. It keeps each value in a local and
 * builds the DTO only after the closing brace, which is when absent required fields are reported.
 * Writing emits every property under its key in one fixed order, so both directions must stay in
 * step with the DTO's constructor and properties.
 */
package ph.dranerex.tallano.dsm.impl.mystore.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

public class MarketShareDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MarketShareDto>() {
  /**
   * Key list for selectName: each name's position is the index matched in fromJson's when
   * branches, so inserting or reordering a name shifts every branch after it; moving "status" off
   * index 20, for example, would send it to the wrong variable or to the skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "dtimePeriod",
      "totalRetailSalesAmount", "salesVolume", "penetrationRate", "corporateSales", "cashSales",
      "skyroSales", "salmonSales", "aeonSales", "cashaloSales", "flexiFinanceSales", "atomeSales",
      "tonikSales", "billeaseSales", "sbFinanceSales", "inhouseSales", "creditCardSales",
      "otherCompetitorsSales", "isConfidential", "status")

  /**
   * Looked up once when the adapter is created; even for the primitive Long type, fromJson returns
   * a nullable value, which is why id is null-checked when read.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "dtimePeriod")

  /**
   * The boxed Double type keeps JSON null as null; this one adapter serves all three optional
   * numeric fields.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "totalRetailSalesAmount")

  /**
   * One adapter shared by all 13 single-competitor fields, although it is labelled with only the
   * first of them; the label just names the lookup.
   */
  private val competitorDtoAdapter: JsonAdapter<CompetitorDto> =
      moshi.adapter(CompetitorDto::class.java, emptySet(), "corporateSales")

  /**
   * Built as a parameterized List<CompetitorDto> type so that each element is decoded as a
   * CompetitorDto.
   */
  private val nullableListOfCompetitorDtoAdapter: JsonAdapter<List<CompetitorDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CompetitorDto::class.java),
      emptySet(), "otherCompetitorsSales")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isConfidential")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "status")

  /**
   * A required field that is present but null throws at once, while one that never appears throws
   * only after the whole object has been read, so both cases fail but with different messages.
   */
  public override fun fromJson(reader: JsonReader): MarketShareDto {
    // Every local starts as null so that, after the loop, null means the key was absent, or
    // explicitly null for the optional fields.
    var id: Long? = null
    var dtimePeriod: OffsetDateTime? = null
    var totalRetailSalesAmount: Double? = null
    var salesVolume: Double? = null
    var penetrationRate: Double? = null
    var corporateSales: CompetitorDto? = null
    var cashSales: CompetitorDto? = null
    var skyroSales: CompetitorDto? = null
    var salmonSales: CompetitorDto? = null
    var aeonSales: CompetitorDto? = null
    var cashaloSales: CompetitorDto? = null
    var flexiFinanceSales: CompetitorDto? = null
    var atomeSales: CompetitorDto? = null
    var tonikSales: CompetitorDto? = null
    var billeaseSales: CompetitorDto? = null
    var sbFinanceSales: CompetitorDto? = null
    var inhouseSales: CompetitorDto? = null
    var creditCardSales: CompetitorDto? = null
    var otherCompetitorsSales: List<CompetitorDto>? = null
    var isConfidential: Boolean? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not in the list; if a key
      // repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> dtimePeriod = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dtimePeriod", "dtimePeriod",
            reader)
        // Optional numbers: JSON null and a missing key both leave null without an error.
        2 -> totalRetailSalesAmount = nullableDoubleAdapter.fromJson(reader)
        3 -> salesVolume = nullableDoubleAdapter.fromJson(reader)
        4 -> penetrationRate = nullableDoubleAdapter.fromJson(reader)
        5 -> corporateSales = competitorDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("corporateSales",
            "corporateSales", reader)
        6 -> cashSales = competitorDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cashSales", "cashSales",
            reader)
        7 -> skyroSales = competitorDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skyroSales",
            "skyroSales", reader)
        8 -> salmonSales = competitorDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("salmonSales",
            "salmonSales", reader)
        9 -> aeonSales = competitorDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aeonSales",
            "aeonSales", reader)
        10 -> cashaloSales = competitorDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cashaloSales",
            "cashaloSales", reader)
        11 -> flexiFinanceSales = competitorDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flexiFinanceSales",
            "flexiFinanceSales", reader)
        12 -> atomeSales = competitorDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("atomeSales",
            "atomeSales", reader)
        13 -> tonikSales = competitorDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tonikSales",
            "tonikSales", reader)
        14 -> billeaseSales = competitorDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billeaseSales",
            "billeaseSales", reader)
        15 -> sbFinanceSales = competitorDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sbFinanceSales",
            "sbFinanceSales", reader)
        16 -> inhouseSales = competitorDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inhouseSales",
            "inhouseSales", reader)
        17 -> creditCardSales = competitorDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creditCardSales",
            "creditCardSales", reader)
        // Optional list: null or missing stays null and is passed through unchanged.
        18 -> otherCompetitorsSales = nullableListOfCompetitorDtoAdapter.fromJson(reader)
        19 -> isConfidential = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isConfidential",
            "isConfidential", reader)
        20 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // The object is closed before the constructor call, so missing-property errors come only once
    // every key has been seen; an otherwise valid object that lacks "status" fails here rather
    // than partway through the loop.
    reader.endObject()
    // Required values are unwrapped with missingProperty; the three doubles and
    // otherCompetitorsSales pass through as read and may be null.
    return MarketShareDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        dtimePeriod = dtimePeriod ?: throw Util.missingProperty("dtimePeriod", "dtimePeriod", reader),
        totalRetailSalesAmount = totalRetailSalesAmount,
        salesVolume = salesVolume,
        penetrationRate = penetrationRate,
        corporateSales = corporateSales ?: throw Util.missingProperty("corporateSales", "corporateSales",
            reader),
        cashSales = cashSales ?: throw Util.missingProperty("cashSales", "cashSales", reader),
        skyroSales = skyroSales ?: throw Util.missingProperty("skyroSales", "skyroSales", reader),
        salmonSales = salmonSales ?: throw Util.missingProperty("salmonSales", "salmonSales", reader),
        aeonSales = aeonSales ?: throw Util.missingProperty("aeonSales", "aeonSales", reader),
        cashaloSales = cashaloSales ?: throw Util.missingProperty("cashaloSales", "cashaloSales", reader),
        flexiFinanceSales = flexiFinanceSales ?: throw Util.missingProperty("flexiFinanceSales", "flexiFinanceSales",
            reader),
        atomeSales = atomeSales ?: throw Util.missingProperty("atomeSales", "atomeSales", reader),
        tonikSales = tonikSales ?: throw Util.missingProperty("tonikSales", "tonikSales", reader),
        billeaseSales = billeaseSales ?: throw Util.missingProperty("billeaseSales", "billeaseSales",
            reader),
        sbFinanceSales = sbFinanceSales ?: throw Util.missingProperty("sbFinanceSales", "sbFinanceSales",
            reader),
        inhouseSales = inhouseSales ?: throw Util.missingProperty("inhouseSales", "inhouseSales", reader),
        creditCardSales = creditCardSales ?: throw Util.missingProperty("creditCardSales", "creditCardSales",
            reader),
        otherCompetitorsSales = otherCompetitorsSales,
        isConfidential = isConfidential ?: throw Util.missingProperty("isConfidential", "isConfidential",
            reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  /**
   * Writes all 21 keys in the same order as options, including the optional ones, whose null
   * values are handed to the writer as nulls.
   */
  public override fun toJson(writer: JsonWriter, value: MarketShareDto?) {
    // A null DTO is rejected rather than written as JSON null; nullable output needs the
    // nullSafe() wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("dtimePeriod")
    offsetDateTimeAdapter.toJson(writer, value.dtimePeriod)
    writer.name("totalRetailSalesAmount")
    nullableDoubleAdapter.toJson(writer, value.totalRetailSalesAmount)
    writer.name("salesVolume")
    nullableDoubleAdapter.toJson(writer, value.salesVolume)
    writer.name("penetrationRate")
    nullableDoubleAdapter.toJson(writer, value.penetrationRate)
    writer.name("corporateSales")
    competitorDtoAdapter.toJson(writer, value.corporateSales)
    writer.name("cashSales")
    competitorDtoAdapter.toJson(writer, value.cashSales)
    writer.name("skyroSales")
    competitorDtoAdapter.toJson(writer, value.skyroSales)
    writer.name("salmonSales")
    competitorDtoAdapter.toJson(writer, value.salmonSales)
    writer.name("aeonSales")
    competitorDtoAdapter.toJson(writer, value.aeonSales)
    writer.name("cashaloSales")
    competitorDtoAdapter.toJson(writer, value.cashaloSales)
    writer.name("flexiFinanceSales")
    competitorDtoAdapter.toJson(writer, value.flexiFinanceSales)
    writer.name("atomeSales")
    competitorDtoAdapter.toJson(writer, value.atomeSales)
    writer.name("tonikSales")
    competitorDtoAdapter.toJson(writer, value.tonikSales)
    writer.name("billeaseSales")
    competitorDtoAdapter.toJson(writer, value.billeaseSales)
    writer.name("sbFinanceSales")
    competitorDtoAdapter.toJson(writer, value.sbFinanceSales)
    writer.name("inhouseSales")
    competitorDtoAdapter.toJson(writer, value.inhouseSales)
    writer.name("creditCardSales")
    competitorDtoAdapter.toJson(writer, value.creditCardSales)
    writer.name("otherCompetitorsSales")
    nullableListOfCompetitorDtoAdapter.toJson(writer, value.otherCompetitorsSales)
    writer.name("isConfidential")
    booleanAdapter.toJson(writer, value.isConfidential)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  /**
   * A capacity of 36 is exactly the length of "GeneratedJsonAdapter(MarketShareDto)": 21
   * characters for the prefix with its opening parenthesis, 14 for the type name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("MarketShareDto").append(')')
      }
}
